/*
 * Builds the message tab's rows from the IM engine's local chat table. loadChatList reads and maps
 * the rows on the IO dispatcher, then publishes them to mMessageList, which MessageFragment
 * observes. Each row also looks up whether its user is an official account.
 */
package com.landalin.fsmobile.ui.main.messagefragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jaltatec.db.WeChatDBManager
import com.landalin.basecode.base.BaseViewModel
import com.landalin.fsmobile.R
import com.landalin.fsmobile.bean.MessageFragmentItemBean
import com.landalin.fsmobile.bean.MessageItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 消息页: the chat list kept by the IM engine's local database, newest first.
 */
class MessageViewModule(private val mDBManager: WeChatDBManager) : BaseViewModel() {

    val titleName: String = getString(R.string.text_message_title)

    val mMessageList = MutableLiveData<MutableList<MessageFragmentItemBean>>()

    fun loadChatList() {
        viewModelScope.launch {
            val items = withContext(Dispatchers.IO) {
                // Rows are sorted newest first by last message time. A chat with no last message
                // counts as time 0 and sinks to the end.
                mDBManager.allChatList
                    .sortedByDescending { it.struct002?.time ?: 0L }
                    .map {
                        // A row is official only when a record exists and its type is 1; a missing
                        // record gives false.
                        val official = mDBManager.getOneOfficialNumber(it.userId)?.type == 1
                        MessageFragmentItemBean(
                            chatUserId = it.userId,
                            chatType = it.chatType,
                            title = it.name,
                            // An official number's notice is a JSON payload (as the message centre reads it): its title shows.
                            subTitle = if (official) runCatching {
                                // A parse failure, a missing message or an empty title all yield
                                // null, so the raw message text is shown instead.
                                Gson().fromJson(it.struct002?.message, MessageItemBean::class.java).title.ifEmpty { null }
                            }.getOrNull() ?: it.struct002?.message else it.struct002?.message,
                            dateTime = it.struct002?.time?.takeIf { t -> t > 0 }
                                ?.let { t -> SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(t)) },
                            unReadCount = it.badgernum,
                            iconUrl = it.avatar,
                            iconRes = R.drawable.ic_user_default_header,
                            official = official
                        )
                    }.toMutableList()
            }
            // The value is set directly rather than posted, because the coroutine is back on
            // viewModelScope's main dispatcher at this point.
            mMessageList.value = items
        }
    }
}
