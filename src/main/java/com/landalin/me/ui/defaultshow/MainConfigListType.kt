/*
 * Gson type token for List<MainConfigResponse>, used to parse mainConfig.
 */
package com.landalin.me.ui.defaultshow

import com.google.gson.reflect.TypeToken
import com.landalin.me.bean.MainConfigResponse

class MainConfigListType : TypeToken<List<MainConfigResponse>>() {
}
