/*
 * Checks how the HttpResult envelope parsed by Gson is unwrapped. getResult returns the data or
 * throws typed exceptions whose messages come from the library's string resources,
 * callResultWithCode splits on the code, and httpLaunch shows a failure's message as a toast on
 * the main looper. setUp hands the application to BaseContext and AppContext before each test.
 */
package com.landalin.baselibs.http

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.http.HttpResultErrorException
import com.landalin.basecode.http.HttpResultNullException
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.callResultWithCode
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.basecode.ex.httpLaunch
import android.os.Looper
import com.landalin.shareddatamodule.AppContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpResultTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BaseContext.application = app
        AppContext.setsInstances(app)
    }

    /**
     * The anonymous TypeToken keeps the generic Map argument, so data deserializes as a map of
     * strings.
     */
    private fun parse(json: String): HttpResult<Map<String, String>> =
        Gson().fromJson(json, object : TypeToken<HttpResult<Map<String, String>>>() {}.type)

    /**
     * runBlocking is used because getResult is a suspend call; runCatching gives back the thrown
     * exception, or null when data was returned.
     */
    private fun failure(result: HttpResult<Map<String, String>>?): Throwable? =
        runCatching { runBlocking { result.getResult() } }.exceptionOrNull()

    @Test
    fun getResultGivesDataOnlyForCodeZeroWithData() {
        val ok = parse("""{"code":"0","message":"","data":{"name":"x"}}""")
        assertEquals("x", runBlocking { ok.getResult() }["name"])

        // Code "0" without data is not a success: it throws the null-data exception carrying the
        // data-empty text.
        val empty = failure(parse("""{"code":"0"}"""))
        assertTrue(empty is HttpResultNullException)
        assertEquals(app.getString(R.string.text_baselibs_data_empty), empty!!.message)

        val refused = failure(parse("""{"code":"7","message":"refused","data":{"name":"x"}}""")) as HttpResultErrorException
        assertEquals("7", refused.errorCode)
        assertEquals("refused", refused.message)

        // With no code field the error code becomes "-1" and the message is the unknown-error
        // text, while a message the server sent is used as is, as "refused" shows.
        val noCode = failure(parse("""{"data":{"name":"x"}}""")) as HttpResultErrorException
        assertEquals("-1", noCode.errorCode)
        assertEquals(app.getString(R.string.text_baselibs_unknow_error), noCode.message)

        // The receiver itself is null; getResult is an extension on a nullable HttpResult and
        // reports the missing response with its own text.
        val nothing = failure(null)
        assertTrue(nothing is HttpResultErrorException)
        assertEquals(app.getString(R.string.text_travel_net_data_empty), nothing!!.message)
    }

    @Test
    fun callResultWithCodeTreatsOnlyMinusOneAsError() {
        var seen = ""
        // Code "3" reaches the success callback together with the data, so any code other than
        // "-1" counts as success here.
        parse("""{"code":"3","data":{"name":"x"}}""").callResultWithCode({ _, code -> seen = "ok $code" }, { seen = "error $it" })
        assertEquals("ok 3", seen)
        parse("""{"code":"-1","message":"stop","data":{"name":"x"}}""").callResultWithCode({ _, _ -> seen = "ok" }, { seen = "error $it" })
        assertEquals("error stop", seen)
    }

    /** The text a Toasty toast shows (its own view's text). */
    private fun toastText(): String? {
        // Depth-first search for the first TextView, because the toast's own view nests its text.
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    /** httpLaunch shows a server refusal's own message, and a null result stops the work there with its own text. */
    @Test
    fun httpLaunchShowsTheRefusalAndANullResultStopsTheWork() {
        httpLaunch({ parse("""{"code":"7","message":"refused"}""").getResult() })
        // httpLaunch's work does not finish inline; idling the main looper lets it complete and
        // post its toast before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("refused", toastText())

        var reached = false
        httpLaunch({
            // The elvis branch calls httpResultNull(); reached staying false shows that call ends
            // the work instead of returning a value.
            val data = (null as HttpResult<Map<String, String>>?) ?: httpResultNull()
            reached = data.code != null
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, reached)
        assertEquals(app.getString(R.string.text_baselibs_return_data_error), toastText())
    }
}
