// Stand-in for HMS Scan Kit (com.huawei.hms.ml.scan, not served): which code types to look for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int scanTypes = HmsScan.ALL_SCAN_TYPE;

        /**
         * Keeps only the first type; Scan Kit combines all given types.
         */
        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
