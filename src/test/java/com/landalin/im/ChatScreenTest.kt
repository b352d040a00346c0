/*
 * Runs ChatActivity against an in-process ImServer. User 1001 logs in through
 * WeChatHttpLoginManager and uses the screen; other users are bare sockets that log in over HTTP
 * and then read and write the server's binary frames directly. setUp initialises the chat engine's
 * globals, the database, ARouter and Koin, and points the engine at the server. tearDown stops the
 * socket, the send thread and the singletons, so each test starts them again against the same
 * server. The tests cover emoticon text both ways, history from before the chat opened, another
 * user's card, and drafts kept between visits.
 */
package com.landalin.im

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaltatec.chat.AppContext
import com.jaltatec.chat.EnvironmentVariable
import com.jaltatec.chat.JFSocketManager
import com.jaltatec.chat.WeChatHttpLoginManager
import com.jaltatec.db.GetDBHelper
import com.jaltatec.db.MessageDBManager
import com.jaltatec.manager.JFMessageManager
import com.jaltatec.struct.IMStruct001
import com.jaltatec.struct.IMStruct002
import com.jaltatec.struct.StructFactory
import com.jaltatec.utils.ChatListHelper
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.dbmodule.DBModuleApl
import com.landalin.fsmobile.Backend
import com.landalin.im.ui.chat.ChatActivity
import com.landalin.im.ui.emoticon.core.ExpressionTextView
import imserver.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.DataInputStream
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

/**
 * The 1:1 chat screen (/im/ChatActivity) against the IM server stand-in: Alice (1001) uses the screen,
 * Bob (1002) a bare socket speaking the same frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule", "com.landalin.baselibs.preference"])
class ChatScreenTest {
    companion object {
        /** one server for the class: the engine reads its address once */
        private val server: ImServer by lazy { ImServer(90_000).apply { start(0, 0) } }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // All of these receive the same Robolectric application before any manager or screen is
        // created.
        AppContext().onCreate(app)
        com.jaltatec.chat.Utils.init(app)
        BaseContext.application = app
        com.landalin.shareddatamodule.AppContext.setsInstances(app)
        DBModuleApl().init(app)
        // The route index ARouter reads when it cannot scan the APK: the library's own services (autowiring).
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // commit writes synchronously, so the route set and the package's own version name and
        // code are stored before ARouter.init reads them.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
        // Granting these permissions makes the screen's checks for them succeed in the test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // The engine reaches the server through IMBaseUrl and acts as user 1001; the id is set
        // both in the engine's properties and in the preferences.
        EnvironmentVariable.setProperty("IMBaseUrl", server.baseUrl)
        EnvironmentVariable.setProperty("chatUserId", "1001")
        EnvironmentPreference.IMUserId = "1001"
        // Creates the message-manager singleton that tearDown later stops and deallocates.
        JFMessageManager.getInstance()
        startKoin {
            androidContext(app)
            modules(IMModuleApl().loadAppModules())
        }
    }

    @After
    fun tearDown() {
        // Koin, the socket, the send loop and the manager, chat-list and database singletons are
        // all released, so the next setUp builds them afresh.
        stopKoin()
        JFSocketManager.getInstance().stop()
        JFMessageManager.getInstance().isSendMessageThreadRunning = false
        JFMessageManager.dealloc()
        ChatListHelper.release()
        GetDBHelper.getInstance().release()
    }

    private fun loginAlice() {
        // Stays null until a listener callback fires; the wait ends on either outcome, and the
        // assertion then demands success.
        var ok: Boolean? = null
        val manager = WeChatHttpLoginManager.getInstance(RuntimeEnvironment.getApplication())
        manager.addLoginListener(object : WeChatHttpLoginManager.LoginListener {
            override fun onLoginSuccess() { ok = true }
            override fun onLoginFail(info: String?) { ok = false }
        })
        manager.httpLogin("1001", "alice123")
        // Waits up to 20000 ms, polling every 20 ms.
        Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { ok != null }
        assertEquals(true, ok)
    }

    /** Bob (or another user) logs in over HTTP and opens his own socket */
    private fun connect(imUserId: Int, password: String): Socket {
        // The login reply is read as text and the token is cut out by hand.
        val json = (URL(server.baseUrl + "/IMServer/user/login?userId=$imUserId&passWord=$password").openConnection()
                as HttpURLConnection).inputStream.use { String(it.readAllBytes()) }
        // 9 is the length of "token":" including the value's opening quote, so at points at the
        // token's first character, and the value runs to the next quote.
        val at = json.indexOf("\"token\":\"") + 9
        val bob = Socket("127.0.0.1", server.tcpPort)
        // The first frame on the new socket is an IMStruct001 carrying the token as clientId; the
        // wait below confirms the server then counts the user as online.
        bob.getOutputStream().write(IMStruct001().apply { clientId = json.substring(at, json.indexOf('"', at)) }.toByteArray())
        Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { server.isOnline(imUserId) }
        return bob
    }

    /**
     * Opens ChatActivity with the same extras a caller passes, defaulting to user 1002; setup()
     * takes it through create, start and resume.
     */
    private fun open(toId: Int = 1002, toName: String = "Bob"): ActivityController<ChatActivity> = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("toChatIMUserId", toId).putExtra("toChatUserName", toName)).setup()

    /**
     * Collects every descendant of the given type depth first, excluding the group itself, so
     * grids and message views are found anywhere in a layout.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): List<T> = (0 until childCount).flatMap {
        val child = getChildAt(it)
        (if (type.isInstance(child)) listOf(type.cast(child)!!) else emptyList()) +
                (if (child is ViewGroup) child.find(type) else emptyList())
    }

    @Test
    fun aMessageWithAnEmoticonGoesToBobAndHisReplyShowsInTheList() {
        loginAlice()
        connect(1002, "bob123").use { bob ->
            val activity = open().get()
            val binding = activity.mDataBinding
            assertEquals("Bob", activity.findViewById<android.widget.TextView>(com.landalin.basecode.R.id.tv_title).text.toString())

            // the emoticon button opens the panel; a picked emoticon goes into the input box
            val emoticonButton = (binding.etChatText.parent as ViewGroup).getChildAt(1)
            emoticonButton.performClick()
            // The panel fills in after the click, so the wait covers both its visibility and a
            // populated GridView.
            Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { binding.flChatEmoticon.visibility == View.VISIBLE && binding.flChatEmoticon.find(GridView::class.java).isNotEmpty() }
            binding.etChatText.setText("hi ")
            // With the cursor at 3, after "hi ", the picked emoticon's code is appended to give
            // "hi [e01]", 8 characters, which is why spans are looked for in 0..8.
            binding.etChatText.setSelection(3)
            val grid = binding.flChatEmoticon.find(GridView::class.java).first()
            grid.performItemClick(grid.getChildAt(0), 0, 0)
            assertEquals("hi [e01]", activity.mViewModel.sendText.value)
            assertTrue((binding.etChatText.text as Spanned).getSpans(0, 8, ImageSpan::class.java).isNotEmpty())

            binding.btChatSend.performClick()
            val bobIn = DataInputStream(bob.getInputStream())
            // User 1002's frame starts with type byte 2, then an int and a short that go
            // unchecked, then sender 1001 and receiver 1002.
            assertEquals(2, bobIn.readByte().toInt())
            bobIn.readInt()
            bobIn.readShort()
            assertEquals(1001, bobIn.readInt())
            assertEquals(1002, bobIn.readInt())
            // The next 8+8+4+1+2 = 23 bytes are skipped, leaving an int length and then that many
            // body bytes.
            bobIn.skipBytes(8 + 8 + 4 + 1 + 2)
            val body = ByteArray(bobIn.readInt())
            bobIn.readFully(body)
            assertEquals("hi [e01]", String(body))
            // The input box empties only after the send goes through, so the test waits for it.
            Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { binding.etChatText.text.toString().isEmpty() }

            // A second click on the button closes the panel again.
            emoticonButton.performClick()
            Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { binding.flChatEmoticon.visibility == View.GONE }

            // Bob answers; the reply shows on the left with its emoticon as a picture
            val reply = StructFactory.getInstance().createTextStruct("ok [e02]", 0.toByte())
            reply.fromUserId = 1002
            reply.toUserId = 1001
            reply.time = System.currentTimeMillis()
            bob.getOutputStream().write(reply.toByteArray())
            // Two ExpressionTextViews mean both the sent and the received message are shown; each
            // must hold exactly one ImageSpan for its single emoticon code.
            Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { binding.rcvChatList.find(ExpressionTextView::class.java).size == 2 }
            val shown = binding.rcvChatList.find(ExpressionTextView::class.java).map { it.text as Spanned }
            assertEquals(listOf("hi [e01]", "ok [e02]"), shown.map { it.toString() })
            assertTrue(shown.all { it.getSpans(0, it.length, ImageSpan::class.java).size == 1 })
        }
    }

    /** a message that came before the chat opened shows once after the reply (the opened chat's history holds it too) */
    @Test
    fun aMessageReceivedBeforeTheChatOpensShowsOnceAfterTheReply() {
        loginAlice()
        // Carol (1003) writes first, so this message stays out of the chat with Bob
        connect(1003, "carol123").use { carol ->
            val earlier = StructFactory.getInstance().createTextStruct("the bill is fine", 0.toByte())
            earlier.fromUserId = 1003
            earlier.toUserId = 1001
            earlier.time = System.currentTimeMillis()
            carol.getOutputStream().write(earlier.toByteArray())
            Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { MessageDBManager.getInstance().queryPersonalLessThan(1001, 1003, null, 10).isNotEmpty() }
            val binding = open(1003, "Carol").get().mDataBinding
            binding.etChatText.setText("thanks")
            binding.btChatSend.performClick()
            val shown = { binding.rcvChatList.find(ExpressionTextView::class.java).map { it.text.toString() } }
            Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { shown().contains("thanks") }
            // The order and count show the earlier message exactly once, before the reply.
            assertEquals(listOf("the bill is fine", "thanks"), shown())
        }
    }

    /** the message tab's rows take a sender's name and picture from the IM server's card of the user */
    @Test
    fun anotherUsersCardCarriesTheBackendsNameAndAPicture() {
        loginAlice()
        var user: com.jaltatec.chat.User? = null
        // Fetches user 3002's card; only the success callback sets user, so a failure ends in the
        // wait's timeout.
        com.jaltatec.http.RequestHttpDataUtil.getUserInfo(3002, RuntimeEnvironment.getApplication(), object : com.jaltatec.chat.GetHttpUtil.GetUserListener {
            override fun onGetUserSuccess(found: com.jaltatec.chat.User) { user = found }
            override fun onGetUserFail() {}
        })
        Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { user != null }
        assertEquals("李四", user!!.nickName)
        // The avatar URL must serve an image that decodes to a bitmap of positive width.
        assertTrue(android.graphics.BitmapFactory.decodeStream(URL(user!!.avatar).openStream()).width > 0)
    }

    @Test
    fun textLeftInTheBoxIsKeptAsADraftForTheNextVisit_untilItIsSent() {
        loginAlice()
        val first = open()
        first.get().mDataBinding.etChatText.setText("see you")
        // The first visit leaves text in the box and is driven through pause, stop and destroy
        // before the second visit opens.
        first.pause().stop().destroy()
        val again = open()
        assertEquals("see you", again.get().mDataBinding.etChatText.text.toString())
        // A restored, non-empty draft also brings back the send button.
        assertEquals(View.VISIBLE, again.get().mDataBinding.btChatSend.visibility)

        // Sending empties the box, so once this visit ends the third visit finds no draft.
        again.get().mDataBinding.btChatSend.performClick()
        again.pause().stop().destroy()
        assertEquals("", open().get().mDataBinding.etChatText.text.toString())
    }
}
