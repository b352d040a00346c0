/*
 * Captures the generic List<DialogDateBean> type so Gson can parse the day options asset.
 */
package com.landalin.me.ui.messagenotification.model

import com.google.gson.reflect.TypeToken
import com.landalin.me.ui.messagenotification.model.data.DialogDateBean

class DayDataListType : TypeToken<List<DialogDateBean>>()
