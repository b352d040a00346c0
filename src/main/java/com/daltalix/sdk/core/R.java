package com.daltalix.sdk.core;

public final class R {
    public static final class string {
        private string() {
        }
        public static final int db_error = 2131820655;
        public static final int error = 2131820667;
        public static final int network_error = 2131820846;
        public static final int platform_compatible = 2131820942;
        public static final int platform_large = 2131820943;
        public static final int platform_small = 2131820944;
    }

    private R() {
    }
}
