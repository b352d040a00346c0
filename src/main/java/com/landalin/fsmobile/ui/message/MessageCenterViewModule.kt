/*
 * Loads one conversation's stored chat messages, turns each message's JSON into a MessageItemBean
 * ready for display, and publishes the list through mMessageListData. Each call to loadMessageList
 * either starts a fresh page or appends an older page. mLastMsgID holds the cursor between calls:
 * each fetched batch sets it, and loadHistoryMessage reads it. Style JSON for titles and subtitles
 * is turned into display values through MessageStyleFactory. onClickGoBillInfo reads an item's
 * Data JSON to open the bill detail page.
 */
package com.landalin.fsmobile.ui.message

import androidx.lifecycle.MutableLiveData
import com.jaltatec.chat.EnvironmentVariable
import com.jaltatec.manager.JFMessageManager
import com.jaltatec.model.RefreshChatItemEvent
import com.jaltatec.struct.IMStruct002
import com.google.gson.Gson
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.toJsonObject
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.fsmobile.R
import com.landalin.fsmobile.bean.MessageApproveNoticeBean
import com.landalin.fsmobile.bean.MessageItemBean
import com.landalin.fsmobile.bean.Style
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 消息中心
 */
class MessageCenterViewModule : BaseViewModel(), ViewHolderOptCallback {

    /**
     * 消息列表
     */
    val mMessageListData = MutableLiveData<MutableList<MessageItemBean>>()
    /**
     * Paging cursor: the messageID of index 0 in the last non-empty batch. It is passed to
     * getPersonalHistoryMessage so the next load-more request follows on from that message.
     */
    private var mLastMsgID: String? = null

    /**
     * 读取消息
     * @param chatUserId 会话对方的用户id
     * @param chatType 会话类型
     * @param isLoadMore 是否为加载更多（追加历史消息）
     */
    fun loadMessageList(chatUserId: Int, chatType: Int, isLoadMore: Boolean) {
        // Works on the list held in mMessageListData, so entries from earlier calls stay in place
        // unless this is a fresh load.
        val listData = mMessageListData.getOrCreateListValue()
        // The "0" default keeps the value non-null. A property that is not numeric makes toInt
        // throw NumberFormatException, which aborts the whole load.
        val myContactId =
            EnvironmentVariable.getProperty("chatUserId", "0")!!.toInt()
        val messageManager = JFMessageManager.getInstance()

        var personalHistoryMessage: MutableList<IMStruct002?>
        if (isLoadMore) {
            personalHistoryMessage = loadHistoryMessage(messageManager, myContactId, chatUserId)
        } else {
            // A fresh load drops the old cursor, so any history fallback below starts with a null
            // cursor.
            mLastMsgID = null
            personalHistoryMessage = messageManager.getMessageList(chatUserId, chatType.toByte())
            // If the conversation list from getMessageList is empty, it falls back to one page of
            // history fetched from the current cursor.
            if (personalHistoryMessage.size == 0) {
                personalHistoryMessage = loadHistoryMessage(messageManager, myContactId, chatUserId)
            }
        }
        if (personalHistoryMessage.size > 0) {
            // The cursor only moves when something came back. An empty page keeps the previous
            // cursor, so a repeated load-more asks for the same position.
            mLastMsgID = personalHistoryMessage[0]?.messageID
        }
        // 该条数据在列表中已读
        if (JFMessageManager.getInstance().getUnReadCount(chatUserId, 0.toByte()) > 0) {
            // Clears the unread count and posts RefreshChatItemEvent so other subscribers can
            // refresh. The event is posted only when the count was above zero.
            JFMessageManager.getInstance().unreadZero(chatUserId, 0.toByte())
            EventBus.getDefault().post(RefreshChatItemEvent(0))
        }

        if (!isLoadMore) {
            // This clear runs after fetching, so the old entries stay visible until the new batch
            // has been parsed.
            listData.clear()
        }
        // Walks the batch backwards while inserting each item at index 0, so the batch keeps its
        // fetched order and sits ahead of the existing entries. For example, batch [a,b,c] with
        // existing [x] gives [a,b,c,x].
        for (historyMessage in personalHistoryMessage.asReversed()) {
            try {
                // A null message body is parsed as "{}", so the row is still built from a bean
                // with default fields.
                var json = historyMessage?.message
                if (json == null) {
                    json = "{}"
                }
                // A parse or formatting failure here is caught below. Only that message is
                // skipped, and the rest of the batch still loads.
                val messageItemBean = Gson().fromJson(json, MessageItemBean::class.java)
                // 设置界面显示的时间等
                messageItemBean.apply {
                    // If the message has no timestamp, both display times fall back to the current
                    // time.
                    messageDate = TimeUtils.dateToFormat("MM月dd日", historyMessage?.time ?: Date().time)
                    receiveTime = TimeUtils.getMessageListDateTime(historyMessage?.time ?: Date().time)
                    placeholderRes = R.drawable.ic_vector_pay_wages
                }
                when (messageItemBean.StyleType) {
                    "3" -> {
                        // A sendTime of 0 falls back to the message time, so the title prefix
                        // below is based on when the message arrived.
                        if (messageItemBean.sendTime == 0L) {
                            messageItemBean.sendTime = historyMessage?.time ?: Date().time
                        }
                        //设置消息标题如 今日、昨日、本周等中文，只有日，周，月，季，年需要换标题
                        val sendDate = Date(messageItemBean.sendTime)
                        // Only style "3" messages get a title prefix, chosen by sType and how
                        // recent sendTime is. For example, sType "1" with title "X" sent in the
                        // current week becomes "本周X". Older reports get the generic "审批…" prefix,
                        // and unknown sType values keep the title unchanged.
                        when (messageItemBean.sType) {
                            "0" -> { //日报
                                if (TimeUtils.isToday(sendDate)) {
                                    messageItemBean.title = "今日${messageItemBean.title}"
                                } else if (TimeUtils.isYesterday(sendDate)) {
                                    messageItemBean.title = "昨日${messageItemBean.title}"
                                } else {
                                    messageItemBean.title = "审批日报${messageItemBean.title}"
                                }
                            }
                            "1" -> { //周报
                                if (TimeUtils.isCurrentWeek(sendDate)) {
                                    messageItemBean.title = "本周${messageItemBean.title}"
                                } else if (TimeUtils.isLastWeek(sendDate)) {
                                    messageItemBean.title = "上周${messageItemBean.title}"
                                } else {
                                    messageItemBean.title = "审批周报${messageItemBean.title}"
                                }
                            }
                            "2" -> { //月报
                                if (TimeUtils.isThisMonth(sendDate)) {
                                    messageItemBean.title = "本月${messageItemBean.title}"
                                } else if (TimeUtils.isLastMonth(sendDate)) {
                                    messageItemBean.title = "上月${messageItemBean.title}"
                                } else {
                                    messageItemBean.title = "审批月报${messageItemBean.title}"
                                }
                            }
                            "3" -> { //季报
                                if (TimeUtils.isThisQuarter(sendDate)) {
                                    messageItemBean.title = "本季度${messageItemBean.title}"
                                } else if (TimeUtils.isLastQuarter(sendDate)) {
                                    messageItemBean.title = "上季度${messageItemBean.title}"
                                } else {
                                    messageItemBean.title = "审批季报${messageItemBean.title}"
                                }
                            }
                            "4" -> { //年报
                                if (TimeUtils.isThisYear(sendDate)) {
                                    messageItemBean.title = "今年${messageItemBean.title}"
                                } else if (TimeUtils.isLastYear(sendDate)) {
                                    messageItemBean.title = "去年${messageItemBean.title}"
                                } else {
                                    messageItemBean.title = "审批年报${messageItemBean.title}"
                                }
                            }
                        }
                    }
                    "4" -> {
                        // Keys missing from the Data JSON, or a Data value that yields no object,
                        // become empty strings in the approval notice.
                        val dataJsonObj = messageItemBean.Data.toJsonObject()
                        messageItemBean.itemBean = MessageApproveNoticeBean(
                            time = TimeUtils.getMessageListDateTime(historyMessage?.time ?: Date().time)!!,
                            title = messageItemBean.title,
                            message = messageItemBean.subtitle,
                            billNo = dataJsonObj?.get("djbh")?.asString ?: "",
                            billMatter = dataJsonObj?.get("sy")?.asString ?: "",
                            businessType = dataJsonObj?.get("ywlx")?.asString ?: ""
                        )
                    }
                    "99" -> {
                        //对于新增消息提醒，则把附言数据当成值放进去
                        messageItemBean.itemBean = "${messageItemBean.Data}"
                    }
                }

                //初始化标题样式
                messageItemBean.titleStyle?.let {
                    // The title style JSON is converted to a Style and combined with the title
                    // text. Any titleStyle or subtitleStyle that is null skips this step, and the
                    // UI style field stays unset.
                    messageItemBean.titleUIStyle = MessageStyleFactory.parseMessageStyle(
                        Gson().fromJson(it ?: "{}", Style::class.java),
                        messageItemBean.title
                    )
                }

                //初始化副标题样式
                messageItemBean.subtitleStyle?.let {
                    messageItemBean.subtitleUIStyle = MessageStyleFactory.parseMessageStyle(
                        Gson().fromJson(it ?: "{}", Style::class.java),
                        messageItemBean.subtitle
                    )
                }
                listData.add(0, messageItemBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Assigning value notifies observers, and LiveData only allows this assignment on the main
        // thread, so this method must run there.
        mMessageListData.value = listData
    }

    private fun loadHistoryMessage(
        messageManager: JFMessageManager,
        myContactId: Int,
        chatUserId: Int
    ): MutableList<IMStruct002?> {
        // Requests at most 8 messages between the two contact ids, starting from the current
        // cursor.
        return messageManager.getPersonalHistoryMessage(
            myContactId,
            chatUserId,
            mLastMsgID,
            8,
            null
        )
    }

    //点击去单据明细页面
    fun onClickGoBillInfo(messageItemBean: MessageItemBean) {
        // Maps the Data JSON keys onto the parameter names used by the bill detail page. A missing
        // key becomes an empty string, except UNIT_ID, which falls back to the stored unit id.
        val data = messageItemBean.Data.toJsonObject()
        LogUtils.d("当前数据 = $data")
        val billMap = mutableMapOf<String, String>()
        billMap["MDL_ID"] = data?.get("mdl_id")?.asString ?: ""
        billMap["OBJ_GUID"] = data?.get("guid")?.asString ?: ""
        billMap["PFLOW_ID"] = data?.get("pflow_id")?.asString ?: ""
        billMap["FLOW_ID"] = data?.get("flow_id")?.asString ?: ""
        billMap["BIZ_DJBH"] = data?.get("djbh")?.asString ?: ""
        billMap["EXT_STR02"] = data?.get("ywlx")?.asString ?: ""
        billMap["UNIT_ID"] = data?.get("unitid")?.asString ?: EnvironmentPreference.unitID
        val billInfoJson = Gson().toJson(billMap)
        // The parameters are passed on as one JSON string rather than as separate values.
        ARouterNavigationUtils.onClickGoBillInfoFromMessage(billInfoJson)
    }

    fun onMessageItemClick(position: Int) {
    }
}
