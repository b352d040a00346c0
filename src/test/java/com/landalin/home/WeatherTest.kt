/*
 * Checks WeatherView's weather lookup against a StubServer. requestGetWeatherInfo takes a located
 * city and district, the view fills in its temperature and district texts, and the server's store
 * shows whether a result was cached. look builds a fresh activity and view every time, so a second
 * look can only get an old value from the server-side cache, never from view state.
 */
package com.landalin.home

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.home.widget.weather.WeatherView
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home tab's weather card: the located city's weather from the backend's cache, else from the provider the
 * config names (then cached for the next look); a provider that does not know the city leaves the card at "--".
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox: HomeRetrofitClient builds its services once, against this class's server.
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule", "com.landalin.baselibs.preference", "com.landalin.home.http"])
class WeatherTest {
    /**
     * A new server is started in setUp and stopped in tearDown for every test.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        Backend.useBackend(server = server)
    }

    @After
    fun tearDown() = server.stop()

    private fun look(city: String): String {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = WeatherView(activity)
        // The city is passed with the 市 suffix, yet the cache is later found under the bare name,
        // so the view's lookup must strip it for the cache to match.
        view.requestGetWeatherInfo(AMapLocation("gps").apply { this.city = "${city}市"; district = "玄武区" })
        val text = view.findViewById<TextView>(R.id.tvWeatherTemperature)
        // "--  --" is the empty card; the wait ends once either part changes, and the whole
        // temperature text is returned.
        Backend.waitFor { text.text.toString() != "--  --" }
        return text.text.toString()
    }

    @Test
    fun theCitysWeatherShowsAndIsCachedForTheNextLook_andAnUnknownProviderCityShowsDashes() {
        // weatherUrl carries the provider's query, city included; this first look has nothing
        // cached and yields 8 and 晴.
        EnvironmentPreference.weatherUrl = server.settings()["API"] + "/weather/api?version=v6&city=南京"
        assertEquals("8  晴", look("南京"))
        Backend.waitFor { server.store.find("weatherCache", "City", "南京") != null }

        // Raising the provider's temperature to 30 proves the second look reads the cache, because
        // it still shows 8.
        server.store.find("weather", "city", "南京")!!.put("tem", "30")
        assertEquals("8  晴", look("南京"))

        // The provider is now asked about 拉萨 while the location says 上海市, so it returns nothing
        // for the located city.
        EnvironmentPreference.weatherUrl = server.settings()["API"] + "/weather/api?version=v6&city=拉萨"
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = WeatherView(activity)
        view.requestGetWeatherInfo(AMapLocation("gps").apply { city = "上海市"; district = "黄浦区" })
        val district = view.findViewById<TextView>(R.id.tvWeatherDistrict)
        // The wait is on the district, because here the temperature never leaves its dashes;
        // nothing is cached under 上海 either.
        Backend.waitFor { district.text.toString() == "黄浦区" }
        assertEquals("--  --", view.findViewById<TextView>(R.id.tvWeatherTemperature).text.toString())
        assertNull(server.store.find("weatherCache", "City", "上海"))
    }
}
