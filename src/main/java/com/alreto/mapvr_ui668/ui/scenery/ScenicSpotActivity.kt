/*
 * Shows a two-column grid of scenic spots that are loaded page by page from MapVrApi. The tag
 * extra given to Launcher.start decides which request is made. onCreate reads the title extra to
 * choose which header buttons show, then wires the clicks for search, the country list and the
 * preset countries, and loads page 0. Each load-more pull raises page and calls loadSceneryData
 * again, which replaces the list on page 0 and appends on later pages. Item clicks pass the spot's
 * isVip flag to checkVipActivity together with the PanoramaUtils open call, and a UserInfoChanged
 * event refreshes the adapter's VIP state on the main thread.
 */
package com.alreto.mapvr_ui668.ui.scenery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.solneto.awqjdt.R
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityScenicSpotBinding
import com.alreto.mapvr_ui668.ui.setting.BaseActivity
import com.alreto.mapvr_ui668.vip.checkVipActivity
import com.alreto.mapvr_ui668.vip.hasVipAccess
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.onClick

@AndroidEntryPoint
class ScenicSpotActivity : BaseActivity<ActivityScenicSpotBinding>() {
    /**
     * Zero-based page index shared by the load-more listener and loadSceneryData; nothing here
     * lowers it, so after the first load every result is appended.
     */
    private var page: Int = 0

    companion object Launcher {
        private const val TAG_DOMESTIC = 100
        private const val TAG_OVERSEAS = 200
        private const val TAG_VM = 300

        /**
         * The tag picks the request in loadSceneryData, and any value other than the three
         * constants shows the empty view without calling the API.
         */
        fun start(context: Context, title: String, countryId: Long, tag: Int) {
            val intent = Intent(context, ScenicSpotActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("title", title)
            intent.putExtra("countryId", countryId)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a Context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var mapVrApi: MapVrApi
    @Inject
    lateinit var panoramaUtils: PanoramaUtils


    private val adapter by lazy { SceneryAdapter() }
    /**
     * Matched by index with countryNames: button i sends countryIds[i] and countryNames[i]
     * together.
     */
    private val countryIds = arrayListOf(8L, 4L, 12L, 18L)
    private val countryNames = arrayListOf("法国", "美国", "泰国", "新西兰")
    /**
     * Read lazily from the launch intent; it is 0 when the extra is absent, and it is sent as the
     * country filter in both scenic-spot searches.
     */
    private val countryId by lazy { intent.getLongExtra("countryId", 0L) }
    private val tag by lazy { intent.getIntExtra("tag", TAG_DOMESTIC) }
    private var title = "国外"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        // The string template turns a missing extra into the text null, and that text matches none
        // of the title checks below.
        title = "${intent.getStringExtra("title")}"
        binding.tvTitle.text = "$title" + "景点"
        // Only one fixed title shows the more-countries button, while three fixed titles show
        // search.
        if (title == "国外") {
            binding.btnMoreCountry.visibility = View.VISIBLE
        } else {
            binding.btnMoreCountry.visibility = View.GONE
        }
        if (title == "国内" || title == "国外"||title=="VR") {
            binding.imgSearch.visibility = View.VISIBLE
        } else {
            binding.imgSearch.visibility = View.GONE
        }
        binding.imgBack.onClick {
            finish()
        }
        binding.imgSearch.onClick {
            val searchContext = context
            val intent = Intent(searchContext, SearchScenicSpotActivity::class.java)
            // The title and countryId go to SearchScenicSpotActivity as extras under the same keys
            // this screen reads.
            intent.putExtra("title", title)
            intent.putExtra("countryId", countryId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            searchContext.startActivity(intent)
        }
        binding.btnMoreCountry.onClick {
            val intent = Intent(context, CountryListActivity::class.java)
            startActivity(intent)
        }
        // Each country button launches a new instance of this activity with TAG_OVERSEAS and that
        // country's id and name.
        binding.tvCountry1.onClick {
            val value = countryNames[0]
            binding.tvCountry1.text = value
            Launcher.start(context, value, countryIds[0], TAG_OVERSEAS)
        }
        binding.tvCountry2.onClick {
            val value = countryNames[1]
            binding.tvCountry2.text = value
            Launcher.start(context, value, countryIds[1], TAG_OVERSEAS)
        }
        binding.tvCountry3.onClick {
            val value = countryNames[2]
            binding.tvCountry3.text = value
            Launcher.start(context, value, countryIds[2], TAG_OVERSEAS)
        }
        binding.tvCountry4.onClick {
            val value = countryNames[3]
            binding.tvCountry4.text = value
            Launcher.start(context, value, countryIds[3], TAG_OVERSEAS)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val spacingInPixels = 12f
        val horizontalSpacingInPixels = 14f
        val verticalSpacingInPixels = 14f
        val orientation = RecyclerView.VERTICAL
        // The first argument, 2, matches the span count of the GridLayoutManager above.
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                2,
                spacingInPixels,
                horizontalSpacingInPixels,
                0f,
                verticalSpacingInPixels,
                verticalSpacingInPixels,
                orientation
            )
        )
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position) as ScenicSpot
            // The tag becomes a label appended to the activity name; unknown tags fall back to
            // their number, so tag 7 gives ScenicSpotActivity_7.
            checkVipActivity(this, "ScenicSpotActivity_" + when (tag) {
                TAG_DOMESTIC -> "国内"
                TAG_OVERSEAS -> "国外"
                TAG_VM -> "VR"
                else -> tag.toString()
            }, "" +
                    "需要VIP会员才能查看全部景点", data.isVip, {
                panoramaUtils.openScenicSpot(data)
            })
        }
        // Refresh is turned off, so page only moves forward through load more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            loadSceneryData()
        }

        loadSceneryData()

    }
    private fun loadSceneryData() {
        launchInLifecycleScope {
            // The domestic query sends only page and an empty string, while overseas and VR both
            // call searchScenicSpot with countryId; they differ in the third field and in a flag
            // that is true for overseas and null for VR.
            val result = if (tag == TAG_DOMESTIC) {
                val searchDomesticStreetviewDto = SearchDomesticStreetviewDto(page,"")
                mapVrApi.searchDomesticStreetview(searchDomesticStreetviewDto)
            } else if (tag == TAG_OVERSEAS) {
                val searchScenicSpotDto = SearchScenicSpotDto(page,"","",countryId,0L,false, true, null)
                mapVrApi.searchScenicSpot(searchScenicSpotDto)
            }  else if (tag == TAG_VM) {
                val searchScenicSpotDto = SearchScenicSpotDto(page,"","720yun",countryId,0L,false, null, null)
                mapVrApi.searchScenicSpot(searchScenicSpotDto)
            } else {
                // For an unknown tag the empty view is set and load-more is closed before
                // returning, so no request is made.
                adapter.setEmptyView(R.layout.search_no_data)
                binding.refreshLayout.finishLoadMore()
                return@launchInLifecycleScope
            }
            // On a failed result the list is left as it is, but the empty view and finishLoadMore
            // below still run.
            if (result.success()) {
                // Page 0 replaces the whole list and any other page, asked for by loading more,
                // appends to it.
                if (page == 0) {
                    // The !! throws if a successful result carries no data.
                    adapter.setList(result.data!!.content)
                } else {
                    adapter.addData(result.data!!.content)
                }
            }
            adapter.setEmptyView(R.layout.search_no_data)
            binding.refreshLayout.finishLoadMore()

        }
    }
    /**
     * Returns true, which opts this activity into event bus delivery for onUserInfoChanged.
     */
    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Recomputes VIP access and redraws every row, since any row's VIP state may have changed.
        adapter.isVip = hasVipAccess()
        adapter.notifyDataSetChanged()
    }
}
