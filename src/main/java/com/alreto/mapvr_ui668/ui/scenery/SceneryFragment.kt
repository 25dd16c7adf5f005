/*
 * A home screen that shows three two-column grids of scenic spots. Each grid is filled by its own
 * coroutine when the view is created, and each keeps only the first two results. A tap on any item
 * first passes through a VIP check, with the item's isVip flag, before panoramaUtils opens that
 * spot. The "more" buttons launch ScenicSpotActivity with a section label, and the search button
 * opens SearchScenicSpotActivity. An EventBus subscriber pushes the current VIP status into all
 * three adapters whenever user info changes.
 */
package com.alreto.mapvr_ui668.ui.scenery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solneto.awqjdt.R
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.launchInViewLifecycle
import com.solneto.xbqsdk.util.eventBusRegister
import com.alreto.mapvr_ui668.databinding.FragmentSceneryBinding
import com.alreto.mapvr_ui668.vip.checkVipFragmentWithHint
import com.alreto.mapvr_ui668.vip.hasVipAccess
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.StatusBarUtils
import unnamed.onClick
import unnamed.viewBinding

class SceneryFragment : Hilt_SceneryFragment(R.layout.fragment_scenery) {

    private val binding by viewBinding(FragmentSceneryBinding::bind)

    @Inject
    lateinit var mapVrApi: MapVrApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * These hold the at most two items each grid ends up showing; each is cleared before being
     * refilled, so a repeated load does not pile up entries.
     */
    private val vrScenicSpots: ArrayList<ScenicSpot> = arrayListOf();
    private val demosticScenicSpots: ArrayList<ScenicSpot> = arrayListOf();
    private val foreignScenicSpots: ArrayList<ScenicSpot> = arrayListOf();

    /**
     * Each grid gets its own adapter instance, so each click handler reads its item from the
     * adapter that matches its grid.
     */
    private val vrAdapter by lazy {
        SceneryHomeAdapter()
    }

    private val foreignAdapter by lazy {
        SceneryHomeAdapter()
    }

    private val demosticAdapter by lazy {
        SceneryHomeAdapter()
    }

    /**
     * The item is looked up by position in vrAdapter rather than through the adapter parameter;
     * the open call is handed to checkVipFragmentWithHint together with the item's isVip flag, so
     * that helper decides whether the spot opens.
     */
    private fun onVrItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = vrAdapter.getItem(position)
        checkVipFragmentWithHint(
            this,
            "SceneryFragment",
            "需要VIP会员才能查看全部景点",
            item.isVip
        ) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    /**
     * Same flow as the VR handler, reading from foreignAdapter.
     */
    private fun onForeignItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = foreignAdapter.getItem(position)
        checkVipFragmentWithHint(
            this,
            "SceneryFragment",
            "需要VIP会员才能查看全部景点",
            item.isVip
        ) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    /**
     * Same flow as the VR handler, reading from demosticAdapter.
     */
    private fun onDemosticItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = demosticAdapter.getItem(position)
        checkVipFragmentWithHint(
            this,
            "SceneryFragment",
            "需要VIP会员才能查看全部景点",
            item.isVip
        ) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        // transparent status bar
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        // Because the status bar is made transparent, the root is pushed down by the bar's height
        // so its content does not sit under the bar; setPadding replaces the old padding, so
        // repeated resumes do not add up.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        immersionBar.init();
    }

    /**
     * Runs on the main thread because it changes adapter state. notifyDataSetChanged rebinds every
     * row, so anything drawn from isVipUser is refreshed at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        vrAdapter.isVipUser = hasVipAccess()
        vrAdapter.notifyDataSetChanged()
        foreignAdapter.isVipUser = hasVipAccess()
        foreignAdapter.notifyDataSetChanged()
        demosticAdapter.isVipUser = hasVipAccess()
        demosticAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with EventBus so that onUserInfoChanged receives UserInfoChanged
        // events.
        eventBusRegister()

        binding.btnMoreForeign.onClick {
            // Each "more" button passes its section label, 0L and a number of its own (100, 200 or
            // 300) to the launcher.
            ScenicSpotActivity.Launcher.start(requireContext(), "国外", 0L, 200)
        }

        binding.btnMoreDemostic.onClick {
            ScenicSpotActivity.Launcher.start(requireContext(), "国内", 0L, 100)
        }
        binding.btnVrMore.onClick {
            ScenicSpotActivity.Launcher.start(requireContext(), "VR", 0L, 300)
        }

        binding.btnSearch.onClick {
            val intent = Intent(context, SearchScenicSpotActivity::class.java)
            startActivity(intent)
        }

        // 国内
        binding.demosticRecyclerview.adapter = demosticAdapter
        // The span count of 2 matches the first argument given to GridSpaceDecoration.
        binding.demosticRecyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.demosticRecyclerview.addItemDecoration(
            GridSpaceDecoration(2, 12f, 0f, 12f, 14f, 14f)
        )
        demosticAdapter.setOnItemClickListener { adapter, view, position ->
            onDemosticItemClick(adapter, view, position)
        }

        // 国外
        binding.foreignRecyclerview.adapter = foreignAdapter
        binding.foreignRecyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.foreignRecyclerview.addItemDecoration(
            GridSpaceDecoration(2, 12f, 0f, 12f, 14f, 14f)
        )
        foreignAdapter.setOnItemClickListener { adapter, view, position ->
            onForeignItemClick(adapter, view, position)
        }

        // VR
        binding.vrRecyclerview.adapter = vrAdapter
        binding.vrRecyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.vrRecyclerview.addItemDecoration(
            GridSpaceDecoration(2, 12f, 0f, 12f, 14f, 14f)
        )
        vrAdapter.setOnItemClickListener { adapter, view, position ->
            onVrItemClick(adapter, view, position)
        }

        // Asks for page 0 with an empty string as the search value.
        launchInViewLifecycle {
            val pagedListDto = SearchDomesticStreetviewDto(0, "")
            val result: DataResponse<PagedList<ScenicSpot>> = mapVrApi.searchDomesticStreetview(pagedListDto)
            if (result.success()) {
                // The !! throws if a response reports success but carries null data.
                val content = result.data!!.content
                // The full page is set first, then the first min(2, size) items are read back
                // through getItem and the list is replaced. For example, 10 results leave 2 items,
                // 1 result leaves 1, and 0 results leave an empty grid.
                demosticAdapter.setList(content)
                demosticScenicSpots.clear()
                for (i in 0 until minOf(2, content.size)) {
                    val item = demosticAdapter.getItem(i)
                    demosticScenicSpots.add(item)
                }
                demosticAdapter.setList(demosticScenicSpots)
            }
            // This is set whether or not the request succeeded, so a failed request and an empty
            // result both show the search_no_data layout.
            demosticAdapter.setEmptyView(R.layout.search_no_data)
        }

        // 推荐 国外
        launchInViewLifecycle {
            // Page 0 with empty strings, 0L for both longs, the flags false and true, and null.
            val pagedListDto =
                SearchScenicSpotDto(0, "", "", 0L, 0L, false, true, null)
            val result: DataResponse<PagedList<ScenicSpot>> = mapVrApi.searchScenicSpot(pagedListDto)
            if (result.success()) {
                val content = result.data!!.content
                foreignAdapter.setList(content)
                foreignScenicSpots.clear()
                for (i in 0 until minOf(2, content.size)) {
                    val item = foreignAdapter.getItem(i)
                    foreignScenicSpots.add(item)
                }
                foreignAdapter.setList(foreignScenicSpots)
            }
            foreignAdapter.setEmptyView(R.layout.search_no_data)
        }

        // 推荐 VR
        launchInViewLifecycle {
            // Identical to the foreign request except that the seventh argument is false instead
            // of true.
            val pagedListDto =
                SearchScenicSpotDto(0, "", "", 0L, 0L, false, false, null)
            val result: DataResponse<PagedList<ScenicSpot>> = mapVrApi.searchScenicSpot(pagedListDto)
            if (result.success()) {
                val content = result.data!!.content
                vrAdapter.setList(content)
                vrScenicSpots.clear()
                for (i in 0 until minOf(2, content.size)) {
                    val item = vrAdapter.getItem(i)
                    vrScenicSpots.add(item)
                }
                // The same trimming to two items as the other grids.
                vrAdapter.setList(vrScenicSpots)
            }
            vrAdapter.setEmptyView(R.layout.search_no_data)
        }
    }
}
