package com.landalin.basecode

import android.content.Context
import com.landalin.basecode.language.MultiLanguageUtils
import kotlin.properties.Delegates

open class BaseContext {

    companion object {
        private var sInstances: Context by Delegates.notNull()

        var application: Context
            get() = sInstances
            set(context) {
                // The raw context is stored first, then replaced by the language-wrapped one.
                sInstances = context
                // 按当前语言设置重新包装Context
                sInstances = MultiLanguageUtils.attachBaseContext(context)
            }

        // 调用方也以 getApplication() 的形式读取
        @JvmName("getApplicationContext")
        fun getApplication(): Context = application

        /**
         * Call after the language changes so the stored context is rewrapped with the new locale.
         */
        fun updateApplication() {
            // 按当前语言设置重新包装Context: the application itself is wrapped again, as changing the wrapped
            // context's resources would give its old locale's cached resources the new language
            sInstances = MultiLanguageUtils.attachBaseContext(sInstances.applicationContext)
        }
    }

}
