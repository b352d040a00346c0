/*
 * Runs the assistant screen against an in-process HTTP server that answers the dialogue and speech
 * paths, and reads the chat list's rendered rows. setUp starts the server on a free port and
 * writes its address into the EnvironmentVariable preferences. Only then are the module entry and
 * Koin set up, so the screen's clients are configured with the local server. The test waits for
 * the opening prompt, switches to the keyboard, sends a message and expects the echoed answer
 * under it.
 */
package com.landalin.module_aiui

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.landalin.basecode.BaseContext
import com.landalin.fsmobile.Backend
import com.landalin.module_aiui.ui.AIUIActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The voice assistant screen (/aiui/main) against a dialogue service on this machine: the assistant's
 * opening line shows, and a typed message goes to the dialogue and its answer shows under it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.iflytek.aipsdk.audio", "com.landalin.shareddatamodule"])
class AIUIScreenTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the chosen one is read back from server.address
        // when the preferences are written.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // dialogue: the opening prompt, then the user's words echoed back
        server.createContext("/channel") { ex ->
            val body = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
            // A body whose inparams carry no input is the opening turn and gets the greeting. Any
            // other input comes back after a prefix: input 我要出差 gives 收到：我要出差.
            val input = body["inparams"].asJsonObject["input"]?.asString
            val out = """{"outaction":9,"ret":0,"userid":"u1","outparams":{"prompt_text":"${if (input == null) "去哪里出差？" else "收到：$input"}"}}"""
            val bytes = out.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // speech: a short silence per text
        server.createContext("/tts") { ex ->
            ex.requestBody.readBytes()
            // The length given to sendResponseHeaders matches the 320 zero bytes written, so the
            // response is complete once the body stream closes.
            ex.sendResponseHeaders(200, 320)
            ex.responseBody.use { it.write(ByteArray(320)) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        BaseContext.application = app
        com.landalin.shareddatamodule.AppContext.setsInstances(app)
        val address = "127.0.0.1:" + server.address.port
        // commit writes synchronously, so the speak, listen and http addresses are stored before
        // the module entry is initialised below.
        app.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE).edit()
            .putString("aiSpeakUrl", address).putString("aiListenerUrl", address)
            .putString("aiYanZhiUrl", "http://$address").commit()
        val apl = AIUIModuleApl()
        apl.init(app)
        startKoin {
            androidContext(app)
            modules(apl.loadAppModules())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
    }

    /** the texts of the chat rows shown, "<" for the assistant's side and ">" for the user's */
    private fun AIUIActivity.rows(): List<String> {
        val list = mDataBinding.recyclerView
        return (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i) as android.view.ViewGroup
            // Child 1 of a row is read as the assistant's text and child 2 as the user's. Only
            // visible ones count, so a row with one side hidden yields one entry.
            listOf(1 to "<", 2 to ">").mapNotNull { (at, side) ->
                (row.getChildAt(at) as TextView).takeIf { it.visibility == View.VISIBLE }?.let { side + it.text }
            }
        }
    }

    @Test
    fun theAssistantGreetsAndAnswersATypedMessage() {
        val controller = Robolectric.buildActivity(AIUIActivity::class.java).setup()
        val activity = controller.get()
        // The server answers on its own thread, so rows appear later. This polls every 20 ms, up
        // to the 20000 limit, until the greeting is the only row.
        Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { activity.rows() == listOf("<去哪里出差？") }

        // switch to the keyboard, type and send
        activity.mDataBinding.ivChangeInput.performClick()
        assertEquals(View.VISIBLE, activity.mDataBinding.clBottomInputParent.visibility)
        activity.mDataBinding.editInput.setText("我要出差")
        activity.mDataBinding.ivSend.performClick()
        // Sending clears the input field at once, before the answer arrives.
        assertEquals("", activity.mDataBinding.editInput.text.toString())
        Backend.waitFor(20000, java.time.Duration.ofMillis(20)) { activity.rows() == listOf("<去哪里出差？", ">我要出差", "<收到：我要出差") }
        // Ends the activity's lifecycle before tearDown stops Koin and the server.
        controller.pause().stop().destroy()
    }
}
