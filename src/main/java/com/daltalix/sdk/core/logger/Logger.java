/*
 * Routes SDK log calls through Timber, backed by logback writing to logcat and to daily rolling
 * files in the app's external files directory. init stores the context and option, takes DEBUG
 * from the option, then resets logback and plants one Timber tree. initialized turns true only
 * when all of that succeeds; until then d calls fall back to android.util.Log, and only while
 * DEBUG is true. Each message is prefixed with user or device info, and p calls log the same way,
 * then pass text or a wrapped throwable to the option's report provider.
 */
package com.daltalix.sdk.core.logger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedFNATP;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import ch.qos.logback.core.util.FileSize;

import com.daltalix.sdk.core.utils.HardwareUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.LoggerFactory;

import timber.log.Timber;

public final class Logger {

    /**
     * Picks the Timber tree during configuration and gates the Log fallback; only init with a
     * non-null option replaces the starting true.
     */
    public static boolean DEBUG = true;

    private static final String TAG = "Logger";
    private static Context context;
    private static LoggerOption option;
    private static boolean initialized;// 是否Timber的初始化，如果false走原始的 debug报告

    private Logger() {
    }

    /**
     * init Logger
     */
    public static void init(Context context) {
        init(context, null);
    }

    /**
     * init Logger
     */
    public static void init(Context context, LoggerOption option) {
        Logger.context = context;
        Logger.option = option;
        if (option != null) {
            DEBUG = option.isDebug();
        }
        // Must run after context is stored, because configureLogback returns early on a null
        // context.
        configureLogback();
    }

    /**
     * 释放 Logger 持有的 context 和配置
     */
    public static void destroy() {
        // The planted tree and initialized stay in place, so d calls still go through Timber, but
        // the device prefix becomes empty and p stops reporting.
        option = null;
        context = null;
    }

    /**
     * 配置 logback 的日志输出格式
     */
    private static void configureLogback() {
        if (context == null) {
            return;
        }

        try {
            //重置 logback 当前的配置
            final LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
            // Reset removes earlier appenders, so a repeated init does not stack duplicate
            // outputs.
            loggerContext.reset();

            //添加logger，使Logcat可以输出logback产出的日志
            final LogcatAppender logcatAppender = new LogcatAppender();
            logcatAppender.setContext(loggerContext);
            logcatAppender.start();
            final ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT");
            // TRACE means logback itself drops no event; level filtering is left to the Timber
            // tree.
            rootLogger.setLevel(Level.TRACE);
            rootLogger.addAppender(logcatAppender);

            //创建 file appender
            String filePath = context.getExternalFilesDir(null).getAbsolutePath();
            // The active file is named after the day configuration runs, in yyyy-MM-dd form.
            String fileName = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            final RollingFileAppender<ILoggingEvent> fileAppender = new RollingFileAppender<>();
            fileAppender.setAppend(true);
            fileAppender.setFile(filePath + File.separator + fileName + ".log");
            fileAppender.setContext(loggerContext);

            // 创建一个PatternLayoutEncoder, 并将encoder的内容写到文件中
            PatternLayoutEncoder encoder = new PatternLayoutEncoder();
            encoder.setPattern("%d{HH:mm:ss.SSS} [%thread] %-5level %logger{36} [%file:%M:%line] - %msg%n");
            encoder.setParent(fileAppender);
            encoder.setContext(loggerContext);
            encoder.start();
            fileAppender.setEncoder(encoder);

            //设置日志rolling的规则-按天保存
            final TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new TimeBasedRollingPolicy<>();
            // Rolled files get the date plus a size index %i, so one day can give several parts;
            // setMaxHistory(3) keeps three daily periods.
            rollingPolicy.setFileNamePattern(filePath + File.separator + "/%d{yyyy-MM-dd}.%i.log");
            // 可以保留多长时间的日志
            rollingPolicy.setMaxHistory(3);

            // 单个日志文件最大10兆
            SizeAndTimeBasedFNATP<ILoggingEvent> triggeringPolicy = new SizeAndTimeBasedFNATP<>();
            // 1024 * 1024 * 10 = 10,485,760 bytes; passing this within a day moves to the next %i.
            triggeringPolicy.setMaxFileSize(new FileSize(1024 * 1024 * 10));
            triggeringPolicy.setContext(loggerContext);
            // The size trigger is attached before rollingPolicy.start so that the policy starts
            // with it.
            rollingPolicy.setTimeBasedFileNamingAndTriggeringPolicy(triggeringPolicy);

            rollingPolicy.setParent(fileAppender);
            rollingPolicy.setContext(loggerContext);
            rollingPolicy.start();
            fileAppender.setRollingPolicy(rollingPolicy);

            fileAppender.start();
            final ch.qos.logback.classic.Logger fileLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("file");
            // Only the logger named file writes to disk; under logback's default additivity its
            // events also reach the root logcat appender.
            fileLogger.addAppender(fileAppender);

            {//配置 Timber
                Timber.tag(TAG);
                // Drops trees from an earlier init so that each message is logged once.
                Timber.uprootAll();

                // With DEBUG, output goes only to logcat through DebugTree; otherwise
                // FileLoggingTree feeds the file logger.
                if (DEBUG) {
                    Timber.plant(new Timber.DebugTree());
                } else {
                    Timber.plant(new FileLoggingTree());
                }
            }

            initialized = true;
        } catch (Throwable e) {
            // On any failure initialized keeps its old value, so logging may fall back to Log.
            Log.d(TAG, "fail to init timber", e);
        }
    }

    /**
     * All d overloads end in dWithTag; an empty tag becomes Logger, and a null message becomes
     * "unknown message".
     */
    public static void d(String message) {
        dWithTag(null, message, null);
    }

    public static void dWithTag(String tag, String message) {
        dWithTag(tag, message, null);
    }

    public static void d(Throwable throwable) {
        dWithTag(null, null, throwable);
    }

    public static void dWithTag(String tag, Throwable throwable) {
        dWithTag(tag, null, throwable);
    }

    public static void d(String message, Throwable throwable) {
        dWithTag(null, message, throwable);
    }

    public static void dWithTag(String tag, String message, Throwable throwable) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        // getLogExtra returns null, so joinLines keeps only the built message; user info u1 and
        // message hi give u1，hi.
        String format = joinLines(buildMessage(message), getLogExtra());

        if (initialized) {
            // A Timber tag applies only to the next log call on this thread, so it is set right
            // before logging.
            Timber.tag(tag);
            if (throwable == null) {
                Timber.d(format);
            } else {
                // A throwable always goes out at error level, even through d.
                Timber.e(throwable, format);
            }
        } else {
            if (DEBUG) {
                if (throwable == null) {
                    Log.d(tag, format);
                } else {
                    Log.e(tag, format, throwable);
                    throwable.printStackTrace();
                }
            }
        }
    }

    public static void p(String message) {
        pWithTag(null, message, null);
    }

    public static void pWithTag(String tag, String message) {
        pWithTag(tag, message, null);
    }

    public static void p(Throwable throwable) {
        pWithTag(null, null, throwable);
    }

    public static void pWithTag(String tag, Throwable throwable) {
        pWithTag(tag, null, throwable);
    }

    public static void p(String message, Throwable throwable) {
        pWithTag(null, message, throwable);
    }

    public static void pWithTag(String tag, String message, Throwable throwable) {
        dWithTag(tag, message, throwable);
        // Reporting needs a stored context, an option and a report provider; if any is missing,
        // this is only a debug log.
        if (context != null && option != null && option.getReportProvider() != null) {
            String format = joinLines(buildMessage(message), getReportExtra());
            try {
                if (throwable == null) {
                    option.getReportProvider().report(context, format);
                } else {
                    // The original throwable stays as the cause, while the built text, including
                    // user info, becomes the reported message.
                    throwable = new Throwable(format, throwable);
                    option.getReportProvider().report(context, throwable);
                }
            } catch (Exception e) {
                // A failing provider is logged instead of rethrown, so its exception does not
                // reach the caller.
                d(e);
            }
        }
    }

    /**
     * Joins the non-empty parts with newlines and trims one trailing newline, so (a, null, b)
     * gives a\nb; a part that is exactly \n gets no extra newline.
     */
    private static String joinLines(String... msgLines) {
        StringBuilder sb = new StringBuilder();

        for (String line : msgLines) {
            if (!TextUtils.isEmpty(line)) {
                sb.append(line);
                // 如果这个并不是换行符
                if (!TextUtils.equals(line, "\n")) {
                    sb.append("\n");
                }
            }
        }
        return trimTrailingNewline(sb);
    }

    private static String buildMessage(String msg) {
        StringBuilder sb = new StringBuilder();
        String whoInfo = getUserInfo();
        if (!TextUtils.isEmpty(whoInfo)) {
            sb.append(whoInfo).append("，");
        }

        if (TextUtils.isEmpty(msg)) {
            sb.append("unknown message");
        } else {
            sb.append(msg);
        }
        return sb.toString();
    }

    /**
     * Uses the user data provider's value when it is non-empty, otherwise the device fingerprint,
     * which is null when there is no context.
     */
    private static String getUserInfo() {

        String info = getDeviceFingerprint();
        LoggerOption option = Logger.option;
        if (option == null) {
            return info;
        }

        LoggerOption.DataProvider<String> provider = option.getUserDataProvider();
        if (provider == null) {
            return info;
        }

        String userInfo = provider.getData();
        if (!TextUtils.isEmpty(userInfo)) {
            return userInfo;
        }
        return info;
    }

    private static String getDeviceFingerprint() {
        if (context == null) {
            return null;
        }
        return HardwareUtils.getDeviceFingerPrint(context);
    }

    /**
     * Removes at most one trailing newline; an empty builder gives "".
     */
    private static String trimTrailingNewline(StringBuilder stringBuilder) {
        String s = stringBuilder.toString();
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.endsWith("\n")) {
            return s.substring(0, s.length() - 1);
        }
        return s;
    }

    private static String getReportExtra() {
        return null;
    }

    private static String getLogExtra() {
        return null;
    }

    /**
     * 自定义的Tree，用于将输出的日志记录到文件
     */
    private static class FileLoggingTree extends Timber.DebugTree {
        /**
         * Same logger named file that configureLogback gives the rolling file appender; it is
         * looked up when this class first loads.
         */
        private static org.slf4j.Logger logger = LoggerFactory.getLogger("file");

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {

            // Verbose is dropped and ASSERT matches no case, so only debug, info, warn and error
            // are written.
            if (priority == Log.VERBOSE) {
                return;
            }

            // slf4j calls take no tag, so the tag is folded into the text: tag Logger and message
            // hi give "Logger: hi".
            String format = tag + ": " + message;

            switch (priority) {

                case Log.DEBUG:
                    logger.debug(format, t);
                    break;
                case Log.ERROR:
                    logger.error(format, t);
                    break;
                case Log.INFO:
                    logger.info(format, t);
                    break;
                case Log.WARN:
                    logger.warn(format, t);
                    break;
            }

        }
    }
}
