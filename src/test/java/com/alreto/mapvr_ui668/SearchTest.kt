/*
 * Tests the place search opened from the map tab's search button, where the search-provider config
 * chooses SearchActivity or TdtSearchActivity. search applies a config, builds MainActivity and
 * taps the button. It then checks that the started intent names the expected class and resolves
 * through the package manager, and builds that activity from the same intent. pickedShowsOnTheMap
 * feeds the search page's result back through receiveResult, so the return path to the map is
 * covered too. setUp resets SearchCache.FORBIDDEN_WORDS, so a forbidden-word list from an earlier
 * test does not carry over.
 */
package com.alreto.mapvr_ui668

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alreto.mapvr_ui668.ui.home.Home2Fragment
import com.alreto.mapvr_ui668.ui.home.SearchActivity
import com.alreto.mapvr_ui668.ui.home.TdtSearchActivity
import com.solneto.xbqmap2d.XbqMap2DInstance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers
import unnamed.SearchCache
import unnamed.SysConfigUtils
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class SearchTest {
    /**
     * Set by each call to search and read by map and pickedShowsOnTheMap; they always refer to the
     * latest search.
     */
    private lateinit var main: MainActivity
    private lateinit var request: Intent
    /**
     * The map tab is the first of MainActivity's fragments.
     */
    private val map get() = main.fragments[0] as Home2Fragment

    @Before
    fun setUp() {
        StubServers.startAll()
        VipStateHolder.reload()
        SearchCache.FORBIDDEN_WORDS = null
        runBlocking { XbqMap2DInstance.initialize(RuntimeEnvironment.getApplication()) }
    }

    /** Taps 搜索地点 on the map tab with [config]; opens the screen it starts once that resolves. */
    private fun <T : Activity> search(type: Class<T>, config: Map<String, String>): T {
        SysConfigUtils.update(config)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        map.binding.btnSearch.tap()
        request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(type.name, request.component!!.className)
        assertNotNull(main.packageManager.resolveActivity(request, 0))
        return Robolectric.buildActivity(type, request).setup().get()
    }

    /**
     * An empty config opens SearchActivity. tianditu sets the provider key and merges any extra
     * pairs into the same config.
     */
    private fun baidu() = search(SearchActivity::class.java, emptyMap())
    private fun tianditu(vararg config: Pair<String, String>) =
        search(TdtSearchActivity::class.java, mapOf("mapvr_china_search_provider" to "tianditu", *config))

    /** The picked place comes back to the map, which centres on it and shows its panel. */
    private fun pickedShowsOnTheMap(screen: Activity, name: String) {
        // Hands the search page's result intent to the map's pending request. The map must then
        // centre at zoom 14 and show the place name in its POI panel.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertTrue(RecordingWebView.scripts.last(), RecordingWebView.scripts.last().matches(Regex("""xbqmap\.centerAndZoom\([\d.]+,[\d.]+,14\)""")))
        assertEquals(name, map.binding.tvPoiName.text.toString())
        assertEquals(View.VISIBLE, map.binding.poiContentView.visibility)
    }

    @Test
    fun baiduSearchTipsPagesAndShowsThePickOnTheMap() {
        val activity = baidu()
        // An empty search must show a prompt. The keyword then returns ten results, and one
        // pull-up adds six more for sixteen.
        activity.binding.imgSearch.tap()
        activity.waitForText("请输入关键字")
        activity.binding.etKeyword.setText("区")
        activity.binding.imgSearch.tap()
        waitFor { activity.adapter.data.size == 10 }
        activity.binding.refreshLayout.pullUp()
        waitFor { activity.adapter.data.size == 16 }
        assertEquals("故宫博物院", activity.adapter.data[0].name)
        // Picking the item at position 1 must bring that place back to the map.
        activity.adapter.getOnItemClickListener()!!.onItemClick(activity.adapter, activity.binding.rvResult, 1)
        pickedShowsOnTheMap(activity, "天坛公园")
    }

    @Test
    fun baiduOverseasResultsAskANonVipToUnlockAndListNothing() {
        val activity = baidu()
        // Searching overseas as a non-VIP must show the members-only message and list nothing.
        activity.binding.isInternationalGroup.tap()
        assertEquals("国外", activity.binding.tvInternational.text.toString())
        activity.binding.etKeyword.setText("铁塔")
        activity.binding.imgSearch.tap()
        activity.waitForText("全球搜索功能仅供会员使用")
        assertEquals(0, activity.adapter.data.size)
    }

    @Test
    fun tiandituCountsRegionsThenShowsThePickOnTheMap() {
        val activity = tianditu()
        activity.binding.imgSearch.tap()
        activity.waitForText("请输入地址名称")
        activity.binding.editSearch.setText("公园")
        activity.binding.imgSearch.tap()
        waitFor { activity.adminAdapter.data.size == 3 }
        // The region list shows three regions and a total count of five. Picking the first region
        // lists its three places and updates the count.
        assertEquals("在中国为您搜索到5条数据", activity.binding.tvTip.text.toString())
        activity.adminAdapter.getOnItemClickListener()!!.onItemClick(activity.adminAdapter, activity.binding.recyclerAdmin, 0)
        waitFor { activity.searchAddressAdapter.data.size == 3 }
        assertEquals("在北京市为您搜索到3条数据", activity.binding.tvTip.text.toString())
        // With the tianditu server stopped, a pull-up must still end loading. After a restart,
        // another pull-up must also end, and the list stays at three places.
        StubServers.tianditu.stop()
        activity.binding.refreshLayout.pullUp()
        waitFor { !activity.binding.refreshLayout.isLoading }
        StubServers.tianditu.start()
        activity.binding.refreshLayout.pullUp()
        waitFor { !activity.binding.refreshLayout.isLoading }
        assertEquals(3, activity.searchAddressAdapter.data.size)
        activity.searchAddressAdapter.getOnItemClickListener()!!.onItemClick(activity.searchAddressAdapter, activity.binding.recycler, 2)
        pickedShowsOnTheMap(activity, "景山公园")
    }

    @Test
    fun tiandituOverseasSwitchRefusesForbiddenWordsAndGatesResults() {
        // The forbidden words come as one config string separated by a full-width comma.
        val activity = tianditu("mapvr_forbbiden_search_words" to "铁塔，卢浮宫")
        activity.binding.editSearch.setText("铁塔")
        activity.binding.isInternationalGroup.tap()
        assertEquals("国外", activity.binding.tvIsInternational.text.toString())
        // Switching to overseas with a forbidden keyword must show the empty view without the
        // members-only message. A permitted keyword then gets that message and still no results.
        waitFor { activity.binding.refreshLayout.visibility == View.VISIBLE && activity.searchAddressAdapter.hasEmptyView() }
        assertTrue(activity.searchAddressAdapter.data.isEmpty())
        assertTrue(visibleTexts().none { "全球搜索功能仅供会员使用" in it })
        activity.binding.editSearch.setText("自由女神")
        activity.binding.imgSearch.tap()
        activity.waitForText("全球搜索功能仅供会员使用")
        assertTrue(activity.searchAddressAdapter.data.isEmpty())

        // With world search disabled, the overseas switch leaves the region domestic.
        val disabled = tianditu("mapvr_disable_world_search" to "true")
        disabled.binding.isInternationalGroup.tap()
        assertEquals("国内", disabled.binding.tvIsInternational.text.toString())
        assertFalse(disabled.isInternational)
    }
}
