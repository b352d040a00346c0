/*
 * Exercises AIManager's dialogue and wake-word paths against real audio and HTTP plumbing under
 * Robolectric. setUp starts a local HttpServer with three handlers, for dialogue turns, speech
 * synthesis and recognition. It writes the server's address into the "EnvironmentVariable"
 * preferences and only then initialises AIManager, so each request the manager sends to those
 * addresses lands in the shared requests log. microphone installs a ShadowAudioRecord source that
 * plays canned 16 kHz PCM to the recorder. Each test waits on Backend.waitFor for the callbacks
 * and requests it expects, then asserts their exact order. tearDown shuts the manager down before
 * clearing the audio source and stopping the server.
 */
package com.landalin.psailibrary

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.gson.JsonParser
import com.landalin.fsmobile.Backend
import com.landalin.psailibrary.bean.UserInfo
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import java.net.InetSocketAddress

// PcmRecorder.run logs getStackTrace()[2], which exists on ART; instrumenting the package gives the JVM the same depth
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.iflytek.aipsdk.audio"])
class AIManagerTest {
    /**
     * Bound to port 0 so the system picks a free port; setUp reads the real port back from its
     * address.
     */
    private lateinit var server: HttpServer
    /** added to on the server's thread while waitFor counts them on the test's: a list that iterates a snapshot */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** 16 kHz 16-bit mono tone */
    private fun tone(ms: Int, amplitude: Int) = ByteArray(ms * 32).also {
        // 32 bytes per millisecond is 16000 samples a second at 2 bytes each, so 600 ms gives
        // 19200 bytes and 9600 samples. Each sample of the 440 Hz sine is stored low byte first.
        for (i in 0 until it.size / 2) {
            val s = (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0)).toInt()
            it[2 * i] = s.toByte()
            it[2 * i + 1] = (s shr 8).toByte()
        }
    }

    /** the microphone hears these utterances, each followed by a second of silence */
    private fun microphone(vararg utterances: ByteArray) {
        // 32000 bytes is one second at 32 bytes per millisecond, so each utterance is followed by
        // that much silence.
        val input = utterances.fold(ByteArray(0)) { all, u -> all + u + ByteArray(32000) }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var pos = 0
            // Copies what is left of the input, zero-fills the rest of the requested span and
            // always reports the full size. Once the input runs out, the recorder keeps reading
            // silence instead of seeing an end.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                val n = minOf(size, input.size - pos)
                if (n > 0) System.arraycopy(input, pos, data, offset, n)
                data.fill(0, offset + maxOf(n, 0), offset + size)
                pos += maxOf(n, 0)
                return size
            }
        })
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // dialogue: the opening prompt, then the user's words echoed back; "bye" ends it
        server.createContext("/channel") { ex ->
            val body = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
            // Logs the action number so the tests can check which dialogue step was sent. A
            // request without inparams.input is the opening turn and gets the fixed prompt.
            requests.add("channel " + body["inaction"].asInt)
            val input = body["inparams"].asJsonObject["input"]?.asString
            val out = if (input == null) """{"outaction":9,"ret":0,"userid":"u1","outparams":{"prompt_text":"Where to?"}}"""
            else """{"outaction":9,"ret":0,"userid":"u1","outparams":{"prompt_text":"Heard: $input"}}"""
            val bytes = out.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // speech: 10 ms of tone per character of the text
        server.createContext("/tts") { ex ->
            val text = ex.requestBody.reader(Charsets.UTF_8).readText()
            requests.add("tts $text")
            // At 10 ms a character, "Where to?" (9 characters) comes back as 90 ms, or 2880 bytes,
            // of a quieter tone than the 8000 amplitude the microphone plays.
            val pcm = tone(10 * text.length, 3000)
            ex.sendResponseHeaders(200, pcm.size.toLong())
            ex.responseBody.use { it.write(pcm) }
        }
        // recognition: reports how long the speech it was sent lasts
        server.createContext("/iat") { ex ->
            val ms = ex.requestBody.readBytes().size / 32
            requests.add("iat")
            val json = """{"bg":0,"cut":0,"ed":$ms,"eg":0.0,"pgs":1,"result":"${ms / 100 * 100}ms","sid":"s1"}""".toByteArray()
            ex.sendResponseHeaders(200, json.size.toLong())
            ex.responseBody.use { it.write(json) }
        }
        server.start()
        val address = "127.0.0.1:" + server.address.port
        // commit writes synchronously, so the addresses are stored before AIManager.init runs. The
        // two speech keys take a host and port, while the third takes a full http URL.
        RuntimeEnvironment.getApplication().getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE).edit()
            .putString("aiSpeakUrl", address).putString("aiListenerUrl", address)
            .putString("aiYanZhiUrl", "http://$address").commit()
        AIManager.init(RuntimeEnvironment.getApplication(), false)
    }

    @After
    fun tearDown() {
        // Stops the manager and its wake-up listening first, so nothing is still recording or
        // requesting when the audio source and server go away.
        AIManager.onDestroy()
        AIManager.destroyWeakUp()
        ShadowAudioRecord.clearSource()
        server.stop(0)
    }

    @Test
    fun dialogueSpeaksThePromptListensAndSendsWhatWasRecognized() {
        // One loud 600 ms utterance, which the recognition handler turns into the text "600ms".
        microphone(tone(600, 8000))
        val responses = mutableListOf<String>()
        AIManager.bindUserInfo(UserInfo(userId = "u1", code = "C1", level = "L1", unitid = "unit1"))
        AIManager.startBegin { text, _, status ->
            responses.add("$status $text")
            false
        }
        // Three callbacks plus two synthesis requests mean the reply to the recognized input has
        // also been sent for speech.
        Backend.waitFor(8000) { responses.size >= 3 && requests.count { it.startsWith("tts") } == 2 }

        // In this order, status 1 carries a prompt from the dialogue and status 2 carries the
        // recognized text.
        assertEquals(listOf("1 Where to?", "2 600ms", "1 Heard: 600ms"), responses.take(3))
        // Inaction 8 opens the dialogue and 9 sends the recognized input back, with each prompt
        // going to synthesis in between.
        assertEquals(listOf("channel 8", "tts Where to?", "iat", "channel 9", "tts Heard: 600ms"), requests)
    }

    /** the words as the backend stand-in's voice says them */
    private fun said(words: String): ByteArray {
        // Fetches synthesized PCM for the words from Backend's server, the same address the
        // wake-up test sets as aiListenerUrl.
        val c = java.net.URL(Backend.server.api() + "/tts").openConnection() as java.net.HttpURLConnection
        c.doOutput = true
        c.outputStream.use { it.write(words.toByteArray()) }
        return c.inputStream.use { it.readBytes() }
    }

    @Test
    fun wakeUpFiresForTheWakeWordOnly() {
        RuntimeEnvironment.getApplication().getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE).edit()
            .putString("aiListenerUrl", Backend.server.api()).commit()
        // Only the third utterance is expected to wake the manager; the first two must not.
        microphone(said("你好"), said("出差"), said("小爱你好"))
        var wakes = 0
        AIManager.startWeakUp { wakes++ }
        Backend.waitFor(10000) { wakes == 1 }
        // Waits past the first wake and drains the main looper, so a late second callback would be
        // counted before the assertion.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wakes)
    }
}
