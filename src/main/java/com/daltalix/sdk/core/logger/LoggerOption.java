/*
 * Read-only settings for Logger, built through the nested Builder: an optional user-info provider,
 * an optional report provider and a debug flag. Anything left unset stays null or false, and
 * Logger checks the providers for null before using them. A default-built option therefore sets
 * DEBUG to false at init, which plants the file-logging tree.
 */
package com.daltalix.sdk.core.logger;

import android.content.Context;

public final class LoggerOption {

    private DataProvider<String> userDataProvider;
    private ReportProvider reportProvider;
    private boolean debug;

    private LoggerOption(LoggerOption.Builder builder) {
        userDataProvider = builder.userDataProvider;
        reportProvider = builder.reportProvider;
        debug = builder.debug;
    }

    public DataProvider<String> getUserDataProvider() {
        return userDataProvider;
    }

    public ReportProvider getReportProvider() {
        return reportProvider;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Called for each message Logger builds; a null or empty result falls back to the device
     * fingerprint.
     */
    public interface DataProvider<T> {
        T getData();
    }

    public interface ReportProvider {
        void report(Context context, String message);

        void report(Context context, Throwable throwable);
    }

    public static class Builder {

        private DataProvider<String> userDataProvider;
        private ReportProvider reportProvider;
        private boolean debug;

        public Builder setUserDataProvider(DataProvider<String> userDataProvider) {
            this.userDataProvider = userDataProvider;
            return this;
        }

        public Builder setReportProvider(ReportProvider reportProvider) {
            this.reportProvider = reportProvider;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public LoggerOption build() {
            return new LoggerOption(this);
        }
    }
}
