package com.landalin.fsmobile

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import com.google.gson.Gson
import com.jaltatec.chat.EnvironmentVariable
import com.jaltatec.manager.JFMessageManager
import com.jaltatec.struct.IMStruct002
import com.jaltatec.struct.StructFactory
import com.landalin.basecode.BaseContext
import com.landalin.fsmobile.bean.MessageApproveNoticeBean
import com.landalin.fsmobile.bean.MessageItemBean
import com.landalin.fsmobile.bean.Style
import com.landalin.fsmobile.ui.message.MessageCenterViewModule
import com.landalin.fsmobile.ui.message.MessageStyleFactory
import com.landalin.shareddatamodule.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app shell's message centre: a chat's notices as the IM engine received them, and the styles they carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellOtherJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.setsInstances(app)
        BaseContext.application = app
        com.jaltatec.chat.AppContext().onCreate(app)
    }

    @After
    fun tearDown() {
        JFMessageManager.getInstance().isSendMessageThreadRunning = false
        JFMessageManager.dealloc()
    }

    @Test
    fun messageCentreShowsTheNoticesOfAChat_andSkipsOneThatIsNotJson() {
        EnvironmentVariable.setProperty("chatUserId", "1001")
        fun receive(body: String, time: Long) {
            val message: IMStruct002 = StructFactory.getInstance().createTextStruct(body, 0.toByte())
            message.fromUserId = 2001
            message.toUserId = 1001
            message.time = time
            JFMessageManager.getInstance().messageReceive(message)
        }
        receive("""{"StyleType":"99","title":"新增提醒","Data":"请补充发票"}""", 1_000L)
        receive("not json", 2_000L)
        receive("""{"StyleType":"4","title":"审批通知","subtitle":"已通过","Data":{"djbh":"BX0001","sy":"出差","ywlx":"差旅报销"}}""", 3_000L)

        val centre = MessageCenterViewModule()
        centre.loadMessageList(2001, 0, false)
        val list = centre.mMessageListData.value!!
        assertEquals(listOf("99", "4"), list.map { it.StyleType })
        assertEquals("请补充发票", list[0].itemBean)
        val notice = list[1].itemBean as MessageApproveNoticeBean
        assertEquals(listOf("审批通知", "已通过", "BX0001", "出差", "差旅报销"),
            listOf(notice.title, notice.message, notice.billNo, notice.billMatter, notice.businessType))
        assertEquals(0, JFMessageManager.getInstance().getUnReadCount(2001, 0.toByte()))
    }

    @Test
    fun messageStylesFormatTheTitleAndTheColumnsOfANotice() {
        val style = """{"FontSize":"16","color":"#FF0000","columnType":"1","dateFormat":"","isBold":"1","isOblique":"0","numFormat":"%s","numberPrecision":"2","textAlign":"left","mask":{}}"""
        val title = MessageStyleFactory.parseMessageStyle(Gson().fromJson(style.format("1"), Style::class.java), "1234.5")
        assertEquals("1,234.50", title.value)
        assertEquals(listOf(true, false, Color.RED, Gravity.START), listOf(title.isBold, title.isOblique, title.color, title.textAlign))
        val item = MessageItemBean(Data = mapOf("je" to "0.1234", "bz" to "x"),
            viewColumn = """[{"Style":${style.format("2")},"caption":"比例","id":"je"},{"caption":"备注","id":"bz"}]""")
        // a column with no style is left out
        assertEquals(listOf("比例" to "12.34%"), MessageStyleFactory.buildMessageStyle(item).map { it.name to it.value })
    }
}
