/*
 * Application entry point that gives Tinker's base application the delegate class name and the
 * loader class name to start with.
 */
package com.landalin.fsmobile;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(15, "com.landalin.fsmobile.SampleApplicationLikeNew",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
