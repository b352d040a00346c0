/*
 * Remote failure for lost connectivity; the throwable form sets code IAM-ERROR-NETWORK and the
 * network_error message.
 */
package com.daltalix.sdk.core.exception;

import com.daltalix.sdk.core.R;

public class NetWorkDisAvailableException extends RemoteException {

    public NetWorkDisAvailableException() {

    }

    public NetWorkDisAvailableException(Throwable e) {
        super("IAM-ERROR-NETWORK", R.string.network_error, e);
    }

}
