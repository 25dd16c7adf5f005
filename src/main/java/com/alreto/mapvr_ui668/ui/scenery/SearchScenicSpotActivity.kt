/*
 * Lets the user search scenic spots by keyword in a two-column grid and open a chosen spot as a
 * panorama. Launch extras set the starting region and tag, and a toggle switches between domestic
 * and international. Every search or load-more goes through loadSceneryData, which reads the
 * shared page field. A search resets page to 0 and replaces the list, while load-more bumps page
 * and appends. Nothing loads on open, so the grid stays empty until the first search.
 */
package com.alreto.mapvr_ui668.ui.scenery

import android.graphics.Color
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.awqjdt.R
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivitySearchScenicSpotBinding
import com.alreto.mapvr_ui668.vip.checkVipActivity
import com.alreto.mapvr_ui668.vip.hasVipAccess
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.onClick
import javax.inject.Inject

@AndroidEntryPoint
class SearchScenicSpotActivity : Hilt_SearchScenicSpotActivity<ActivitySearchScenicSpotBinding>() {


    private val adapter by lazy { SceneryAdapter() }
    /**
     * Zero-based page of the current query: search sets it to 0, and each load-more adds 1.
     */
    private var page = 0
    private var title = "国内"
    private var isInternational = false
    /**
     * Either empty or "720yun", the latter only when the title is "VR".
     */
    private var tag = ""
    /**
     * Holds the last searched text, so load-more keeps paging that query even if the box has since
     * been edited.
     */
    private var keyWord = ""
    /**
     * 0 when no countryId extra is passed, which the code treats as no country chosen.
     */
    private val countryId by lazy { intent.getLongExtra("countryId",0L) }

    @Inject
    lateinit var mapVrApi: MapVrApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * The page number is read from the field rather than passed in, so callers must set page
     * before calling.
     */
    private fun loadSceneryData(
        countryId: Long, tag: String,
        keyWord: String,
        isInternational: Boolean
    ) {
        launchInLifecycleScope {
            val dto = SearchScenicSpotDto(
                page,
                keyWord,
                tag,
                countryId,
                0,
                false,
                isInternational,
                null
            )
            val sceneryApiResponse = mapVrApi.searchScenicSpot(dto)
            if (sceneryApiResponse.success()) {
                // Page 0 swaps in the new results and later pages append: a search followed by two
                // load-mores sends pages 0, 1 and 2, with the last two added below the first.
                if (page == 0)
                    adapter.setList(sceneryApiResponse.data!!.content)
                else
                    sceneryApiResponse.data!!.content.let {
                        adapter.addData(it)
                    }
            }
            // Runs after every response, successful or not, so an empty list shows the no-data
            // layout.
            adapter.setEmptyView(R.layout.search_no_data)
            // Also runs on failure, so the load-more footer always stops.
            binding.refreshLayout.finishLoadMore()

        }
    }

    private fun search(){
        keyWord = binding.etSearch.text.toString()
        KeyboardUtils.hideSoftInput(this)
        page = 0
        loadSceneryData(countryId, tag, keyWord, isInternational)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColorInt(Color.WHITE)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        // The template turns a missing extra into the text "null", which falls to the last branch
        // below.
        title = "${intent.getStringExtra("title")}"
        // Sets a default from countryId, which the title checks below then override.
        if (countryId != 0L) {
            isInternational = true
            tag = ""
        }
        // Each branch sets both flags, so the title decides the region, with "VR" limiting results
        // to the "720yun" tag. Any other title, such as a country's name, keeps the region that
        // countryId gave.
        if (title == "国外") {
            isInternational = true
            tag = ""
        } else if (title == "国内") {
            isInternational = false
            tag = ""
        } else if(title == "VR"){
            isInternational = false
            tag = "720yun"
        } else{
            isInternational = countryId != 0L
            tag = ""
        }
        if (isInternational){
            binding.tvIsInternational.text = "国外"
        }else{
            binding.tvIsInternational.text = "国内"
        }
        binding.imgBack.onClick {
            finish()
        }
        // Only flips the flag and label. Results change on the next search or load-more, which
        // pass the new flag.
        binding.isInternationalGroup.onClick {
            if (isInternational){
                isInternational = false
                binding.tvIsInternational.text = "国内"
            }else{
                isInternational = true
                binding.tvIsInternational.text = "国外"
            }
            val clickAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out)
            binding.isInternationalGroup.startAnimation(clickAnim)
        }
        binding.imgSearch.onClick {
            search()
        }
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager =
            GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(
            GridSpaceDecoration(
                2, 6F, 6f, 6f, 14f, 14f,
                floatingHeader = true
            )
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The cast assumes every adapter item is a ScenicSpot.
            val scenicSpot = item as ScenicSpot
            // The spot's isVip goes in as needSubscribeUuid, and opening the panorama is the
            // callback handed to the check.
            checkVipActivity(
                activity = this@SearchScenicSpotActivity,
                tag = "SearchScenicSpotActivity",
                needVipTips = "需要VIP会员才能查看全部景点",
                needSubscribeUuid = scenicSpot.isVip
            ) {
                panoramaUtils.openScenicSpot(scenicSpot)
            }
        }
        // Pull-to-refresh is off, so paging only moves forward through load-more.
        binding.refreshLayout.setEnableRefresh(false)
        // Loading more asks for the next page of the last search and appends it.
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            loadSceneryData(countryId, tag, keyWord, isInternational)
        }
        // Search from the keyboard's action key
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        // Focus and keyboard come up at once because the screen starts empty and waits for a
        // query.
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    // 用户个人信息变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Rebinds every row so each row picks up the new isVip value after the user's info
        // changes.
        adapter.isVip = hasVipAccess()
        adapter.notifyDataSetChanged()
    }

    // 是否需要eventbus
    override fun useEventBus(): Boolean {
        return true
    }
}
