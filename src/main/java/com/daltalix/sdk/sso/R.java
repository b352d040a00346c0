package com.daltalix.sdk.sso;

/**
 * anquanling-sso R原始类
 */

@SuppressWarnings("WeakerAccess")
public final class R {

    private R() {

    }

    public static final class string {
        private string() {

        }

        /*
         * internal string.
         */

        public static final int db_error = 0x7f12006f;
        public static final int error = 0x7f12007b;

        /*
         * sso app.
         */

        public static final int platform_compatible = 0x7f12018e;
        public static final int platform_large = 0x7f12018f;
        public static final int platform_small = 0x7f120190;

        public static final int network_error = 0x7f12012e;
    }

}
