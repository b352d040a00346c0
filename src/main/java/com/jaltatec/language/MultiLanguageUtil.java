package com.jaltatec.language;

import android.content.Context;
import android.os.Build;

import com.jaltatec.chat.EnvironmentVariable;

import java.util.Locale;

/**
 * 应用语言：设置项 "language"（如 zh_CN、en）优先，未设置时用系统语言。
 */
public class MultiLanguageUtil {

    public static Locale getSetLanguageLocale(Context context) {
        String language = EnvironmentVariable.getProperty("language");
        if (language != null) {
            String[] parts = language.split("_");
            return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }
}
