package com.alreto.mapvr_ui668

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alreto.mapvr_ui668.ui.home.Home2Fragment
import com.alreto.mapvr_ui668.ui.home.SearchActivity
import com.alreto.mapvr_ui668.ui.home.TdtSearchActivity
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmap2d.XbqMap2DInstance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers
import unnamed.SearchRefreshListener
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class SearchTest {

    @Before
    fun setUp() {
        StubServers.startAll()
        VipStateHolder.reload()
    }

    private fun names(activity: SearchActivity) = activity.adapter.data.map { it.name }

    @Test
    fun baiduSearchTipsPagesAndReturnsThePick() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.binding.imgSearch.tap()
        activity.waitForText("请输入关键字")
        assertEquals(0, activity.adapter.data.size)
        activity.binding.etKeyword.setText("区")
        activity.binding.imgSearch.tap()
        waitFor { activity.adapter.data.size == 10 }
        SearchRefreshListener(activity).onLoadMore(activity.binding.refreshLayout)
        waitFor { activity.adapter.data.size == 16 }
        assertEquals("故宫博物院", names(activity)[0])
        activity.adapter.getOnItemClickListener()!!.onItemClick(activity.adapter, activity.binding.rvResult, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("天坛公园", shadowOf(activity).resultIntent.getParcelableExtra<PoiBean>("poi")!!.name)
    }

    @Test
    fun overseasResultsAskANonVipToUnlockAndListNothing() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.binding.isInternationalGroup.tap()
        assertEquals("国外", activity.binding.tvInternational.text.toString())
        activity.binding.etKeyword.setText("铁塔")
        activity.binding.imgSearch.tap()
        activity.waitForText("全球搜索功能仅供会员使用")
        assertEquals(0, activity.adapter.data.size)
    }

    @Test
    fun tiandituCountsRegionsThenListsThePickedOne() {
        val activity = Robolectric.buildActivity(TdtSearchActivity::class.java).setup().get()
        activity.binding.imgSearch.tap()
        activity.waitForText("请输入地址名称")
        activity.binding.editSearch.setText("公园")
        activity.binding.imgSearch.tap()
        waitFor { activity.adminAdapter.data.size == 3 }
        assertEquals("在中国为您搜索到5条数据", activity.binding.tvTip.text.toString())
        assertEquals(View.VISIBLE, activity.binding.recyclerAdmin.visibility)
        activity.adminAdapter.getOnItemClickListener()!!.onItemClick(activity.adminAdapter, activity.binding.recyclerAdmin, 0)
        waitFor { activity.searchAddressAdapter.data.size == 3 }
        assertEquals("在北京市为您搜索到3条数据", activity.binding.tvTip.text.toString())
        activity.searchAddressAdapter.getOnItemClickListener()!!.onItemClick(activity.searchAddressAdapter, activity.binding.recycler, 2)
        assertEquals("景山公园", shadowOf(activity).resultIntent.getParcelableExtra<PoiBean>("poi")!!.name)
    }

    @Test
    fun thePickedPlaceShowsOnTheMap() {
        val fragment = host(Home2Fragment())
        runBlocking { XbqMap2DInstance.initialize(fragment.requireContext()) }
        fragment.binding.btnSearch.tap()
        val request = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, request.intent.component!!.className)
        val poi = PoiBean().apply { name = "外滩"; address = "黄浦区中山东一路"; latitude = 31.2397; longitude = 121.4905 }
        shadowOf(fragment.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("poi", poi))
        assertEquals("xbqmap.centerAndZoom(31.2397,121.4905,14)", RecordingWebView.scripts.last())
        assertEquals("外滩", fragment.binding.tvPoiName.text.toString())
        assertEquals("黄浦区中山东一路", fragment.binding.tvPoiAddress.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.poiContentView.visibility)
    }
}
