/*
 * Saves cities through LatestCityLoader in a Robolectric application context and reads the recent
 * list back as ids, checking its order rules: the located city stays first, a city saved again
 * moves instead of repeating, and the list keeps at most six entries.
 */
package com.landalin.commonviews

import com.landalin.commonviews.bean.CityItemBean
import com.landalin.commonviews.utils.LatestCityLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LatestCityLoaderTest {

    /**
     * Builds a CityItemBean with the given id and name; located sets isLocation, which marks the
     * city that stays at the top.
     */
    private fun city(id: String, name: String, located: Boolean = false) = CityItemBean().apply {
        this.id = id
        setName(name, false)
        isLocation = located
    }

    @Test
    fun recentCitiesKeepTheLocatedCityFirstNoRepeatsAndAtMostSix() {
        val context = RuntimeEnvironment.getApplication()
        listOf("1" to "北京", "2" to "上海", "3" to "广州").forEach { LatestCityLoader.saveCity(context, city(it.first, it.second)) }
        LatestCityLoader.saveCity(context, city("9", "杭州", located = true))
        // A picked city goes under the located one; picking it again moves it, it is not repeated.
        LatestCityLoader.saveCity(context, city("2", "上海"))
        assertEquals(listOf("9", "2", "3", "1"), LatestCityLoader.getAllList(context).map { it.id })

        listOf("4", "5", "6").forEach { LatestCityLoader.saveCity(context, city(it, "城$it")) }
        // Each of 4, 5 and 6 goes straight under 9, which would make seven entries, so the oldest,
        // 1, drops out.
        assertEquals(listOf("9", "6", "5", "4", "2", "3"), LatestCityLoader.getAllList(context).map { it.id })
    }
}
