/*
 * Captures the generic List<DialogDateBean> type so Gson can parse the week options asset.
 */
package com.landalin.me.ui.messagenotification.model

import com.google.gson.reflect.TypeToken
import com.landalin.me.ui.messagenotification.model.data.DialogDateBean

class WeekDataListType : TypeToken<List<DialogDateBean>>()
