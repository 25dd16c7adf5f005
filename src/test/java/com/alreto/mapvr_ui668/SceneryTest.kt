/*
 * Tests the scenery tab, SceneryFragment: its three home lists, VIP gating and badges, and the
 * more, country and search pages it opens, all fed by StubServers. The lists load asynchronously,
 * so each test waits on adapter data before asserting. fromTheTab hosts the fragment, taps a
 * button and builds the started intent into a real activity. The next page therefore gets exactly
 * the extras the tab put in.
 */
package com.alreto.mapvr_ui668

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alreto.mapvr_ui668.ui.scenery.CountryListActivity
import com.alreto.mapvr_ui668.ui.scenery.SceneryAdapter
import com.alreto.mapvr_ui668.ui.scenery.SceneryFragment
import com.alreto.mapvr_ui668.ui.scenery.SceneryHomeAdapter
import com.alreto.mapvr_ui668.ui.scenery.ScenicSpotActivity
import com.alreto.mapvr_ui668.ui.scenery.SearchScenicSpotActivity
import com.solneto.awqjdt.R
import com.solneto.xbqpanorama.WebPanoramaActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import unnamed.AppComponent
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
class SceneryTest {

    @Before
    fun setUp() {
        StubServers.startAll()
        VipStateHolder.reload()
    }

    /**
     * Finds a list by view id on the fragment. names maps that list's SceneryHomeAdapter data to
     * spot names.
     */
    private fun SceneryFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun SceneryFragment.names(id: Int) = (list(id).adapter as SceneryHomeAdapter).data.map { it.name }
    /**
     * Visibility of the VIP logo on the item at position. The view holder must already be laid
     * out, or the !! fails.
     */
    private fun badge(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.img_vip_logo).visibility

    @Test
    fun tabListsTwoOfEachKindGatesVipSpotsAndRedrawsBadges() {
        val fragment = host(SceneryFragment())
        // Each of the domestic, foreign and VR lists must hold two spots.
        waitFor { listOf(R.id.demostic_recyclerview, R.id.foreign_recyclerview, R.id.vr_recyclerview).all { fragment.names(it).size == 2 } }
        assertEquals(listOf("故宫博物院", "天坛公园"), fragment.names(R.id.demostic_recyclerview))
        assertEquals(listOf("埃菲尔铁塔", "卢浮宫"), fragment.names(R.id.foreign_recyclerview))
        assertEquals(listOf("黄山云海", "张家界天门山"), fragment.names(R.id.vr_recyclerview))
        val domestic = fragment.list(R.id.demostic_recyclerview)
        val adapter = domestic.adapter as SceneryHomeAdapter
        // For a non-VIP user, the second domestic spot shows the VIP message. The first spot opens
        // WebPanoramaActivity with that spot's page URL.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, domestic, 1)
        fragment.requireActivity().waitForText("需要VIP会员才能查看全部景点")
        adapter.getOnItemClickListener()!!.onItemClick(adapter, domestic, 0)
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebPanoramaActivity::class.java.name, viewer.component!!.className)
        assertEquals(StubServers.backend.baseUrl + "/panorama/1.html", viewer.getStringExtra("url"))

        // The badge on the gated spot stays visible until jane becomes VIP for a day and
        // checkLogin reloads the state. After idling the looper, the badge must be gone.
        assertEquals(View.VISIBLE, badge(domestic, 1))
        loggedIn("jane")
        StubServers.backend.accounts.getValue("jane").apply { vip = true; vipExpireTime = System.currentTimeMillis() + 86_400_000 }
        runBlocking { AppComponent.of(RuntimeEnvironment.getApplication()).userRepository.checkLogin() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, badge(domestic, 1))

        val lists = listOf(R.id.demostic_recyclerview, R.id.foreign_recyclerview, R.id.vr_recyclerview)
        // Empties the adapters, then detaches and reattaches the fragment, so the lists must load
        // again when the view is recreated.
        lists.forEach { (fragment.list(it).adapter as SceneryHomeAdapter).setList(null) }
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitFor { lists.all { fragment.names(it).size == 2 } }

        fragment.requireView().findViewById<View>(R.id.btn_more_foreign).tap()
        val more = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The foreign more button must pass tag 200 and the title shown.
        assertEquals(200, more.getIntExtra("tag", 0))
        assertEquals("国外", more.getStringExtra("title"))
    }

    private fun ScenicSpotActivity.adapter() = binding.recyclerView.adapter as SceneryAdapter

    /** Taps the scenery tab's button [id] and opens the screen that it starts, as the app built it. */
    private fun <T : android.app.Activity> fromTheTab(id: Int, type: Class<T>): T {
        val fragment = host(SceneryFragment())
        fragment.requireView().findViewById<View>(id).tap()
        return Robolectric.buildActivity(type, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
    }

    @Test
    fun moreListsPageOnEachPullAndCountriesListTheirSpots() {
        // The domestic more page must load four spots, four more on the first pull-up and one on
        // the second. That makes nine in all, ending with the named spot.
        val domestic = fromTheTab(R.id.btn_more_demostic, ScenicSpotActivity::class.java)
        waitFor { domestic.adapter().data.size == 4 }
        domestic.binding.refreshLayout.pullUp()
        waitFor { domestic.adapter().data.size == 8 }
        domestic.binding.refreshLayout.pullUp()
        waitFor { domestic.adapter().data.size == 9 }
        assertEquals("中山陵", domestic.adapter().data.last().name)

        domestic.binding.tvCountry1.tap()
        val france = shadowOf(domestic).nextStartedActivity
        // The first country label starts a spot list with countryId 8. Built from that intent, the
        // list must hold the two foreign spots.
        assertEquals(8L, france.getLongExtra("countryId", 0))
        val franceList = Robolectric.buildActivity(ScenicSpotActivity::class.java, france).setup().get()
        waitFor { franceList.adapter().data.map { it.name } == listOf("埃菲尔铁塔", "卢浮宫") }

        val countries = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        waitFor { countries.adapter.data.size == 4 }
        // In the country list, the item at position 1 starts a spot list with that country's title
        // and countryId 4.
        countries.adapter.getOnItemClickListener()!!.onItemClick(countries.adapter, countries.binding.recyclerView, 1)
        val usa = shadowOf(countries).nextStartedActivity
        assertEquals("美国", usa.getStringExtra("title"))
        assertEquals(4L, usa.getLongExtra("countryId", 0))
    }

    @Test
    fun searchFromTheTabFindsByKeywordPagesAndSwitchesRegion() {
        val activity = fromTheTab(R.id.btn_search, SearchScenicSpotActivity::class.java)
        val adapter = activity.binding.recyclerview.adapter as SceneryAdapter
        // Types a keyword and taps the search icon; each call replaces the earlier results.
        fun search(keyword: String) {
            activity.binding.etSearch.setText(keyword)
            activity.binding.imgSearch.tap()
        }
        // A keyword matching six spots gives four on the first page and the last two after a
        // pull-up.
        search("山")
        waitFor { adapter.data.size == 4 }
        activity.binding.refreshLayout.pullUp()
        waitFor { adapter.data.map { it.name }.takeLast(2) == listOf("峨眉山", "庐山") }
        assertEquals(6, adapter.data.size)
        search("黄山")
        waitFor { adapter.data.map { it.name } == listOf("黄山云海") }
        // A domestic search that finds nothing leaves the adapter empty with its empty view. After
        // switching the region to overseas, the same keyword finds the foreign spot.
        search("铁塔")
        waitFor { adapter.hasEmptyView() && adapter.data.isEmpty() }
        activity.binding.isInternationalGroup.tap()
        assertEquals("国外", activity.binding.tvIsInternational.text.toString())
        search("铁塔")
        waitFor { adapter.data.map { it.name } == listOf("埃菲尔铁塔") }
        // An unknown keyword must show the no-data text and leave the list empty.
        search("没有这个地方")
        activity.waitForText("暂无数据")
        assertTrue(adapter.data.isEmpty())
    }
}
