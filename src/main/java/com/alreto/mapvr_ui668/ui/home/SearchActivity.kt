/*
 * Runs a keyword place search through baiduSearch and shows the results in a paged list, with a
 * toggle between domestic and international scope. The search icon resets pageIndex and calls
 * search(), and the editor-action and load-more listeners are given this activity. search() reads
 * the text field, runs the query on the IO context behind a wait dialog, and then either fills the
 * adapter or appends to it. International results are cached by keyword in lastSearchResult and
 * turn load-more off. Non-empty international results reach the adapter only through
 * checkVipActivity, with needVip set.
 */
package com.alreto.mapvr_ui668.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.BaiduSearch
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.solneto.xbqsdk.util.coroutine.withIoContext
import com.alreto.mapvr_ui668.databinding.ActivitySearchBinding
import com.alreto.mapvr_ui668.vip.checkVipActivity
import com.alreto.mapvr_ui668.vip.isVip
import javax.inject.Inject
import unnamed.MapVrApi
import unnamed.SearchEditorActionListener
import unnamed.SearchItemClickListener
import unnamed.SearchRefreshListener
import unnamed.SysConfigUtils
import unnamed.onClick

class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    /**
     * Overwritten from the text field on each search() call.
     */
    var keyword: String = ""

    /**
     * Zero-based page index passed to searchPoi.
     */
    var pageIndex = INITIAL_PAGE

    /**
     * This can only become true when neither the domestic-only config nor disableWorldSearch is
     * set, and the toggle label follows it.
     */
    var isInternational: Boolean = false

    private val adapterLazy by lazy { SearchAdapter() }
    /**
     * Read once when the activity is constructed, so a later config change is not seen by this
     * instance.
     */
    val disableWorldSearch = SysConfigUtils.getBoolean("mapvr_disable_world_search", false)

    @Inject
    lateinit var helper: MapVrApi

    val adapter get() = adapterLazy

    companion object {
        const val INITIAL_PAGE = 0
    }

    @Inject
    lateinit var baiduSearch: BaiduSearch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        binding.imgBack.onClick { finish() }

        binding.isInternationalGroup.onClick {
            // Either flag pins the scope to domestic, so a tap resets it instead of toggling.
            if (SysConfigUtils.isDomesticOnly() || disableWorldSearch) {
                isInternational = false
                binding.tvInternational.text = "国内"
            }else{
                isInternational = !isInternational
                if (isInternational) binding.tvInternational.text = "国外"
                else binding.tvInternational.text = "国内"
            }
        }

        binding.imgSearch.onClick {
            keyword = binding.etKeyword.text.toString()
            // A search started from the icon always restarts at the first page, so its results
            // replace the list.
            pageIndex = 0
            KeyboardUtils.hideSoftInput(this)
            search()
        }

        binding.etKeyword.setOnEditorActionListener(SearchEditorActionListener(this))

        binding.rvResult.adapter = adapter
        binding.rvResult.layoutManager = LinearLayoutManager(context)
        binding.rvResult.addItemDecoration(
            LinearSpaceDecoration(
                14f,
                8f,
                8f,
                14f,
                14f,
                RecyclerView.VERTICAL
            )
        )
        adapter.setOnItemClickListener(SearchItemClickListener(this, 5))

        // Pull-to-refresh is off, so only load-more is wired to the refresh layout.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(SearchRefreshListener(this))
        binding.etKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etKeyword)
    }

    // Last international search, reused when the same keyword is searched again
    var lastSearchResult: Pair<String, List<PoiBean>>? = null

    fun search() {
        keyword = binding.etKeyword.text.toString()
        if (keyword.isEmpty()) {
            PopTip.show(R.string.pls_input_keyword)
            return
        }
        KeyboardUtils.hideSoftInput(this)
        launchInLifecycleScope {
            val dialog = WaitDialog.show("加载中")
            val poiBeanList = withIoContext {
                // The same international keyword returns the cached list without calling
                // searchPoi, and pageIndex is not used on this path.
                if (isInternational && keyword == lastSearchResult?.first) {
                    return@withIoContext lastSearchResult!!.second
                }
                val poiSearchResult =
                    baiduSearch.searchPoi(keyword, pageIndex, isInternational)
                if (isInternational) {
                    // Only international results are cached, so a domestic search leaves the cache
                    // as it was.
                    lastSearchResult = Pair(keyword, poiSearchResult)
                }
                poiSearchResult
            }
            dialog.doDismiss()

            // The empty placeholder is set only after a result arrives, so the list shows none
            // before the first search.
            adapter.setEmptyView(R.layout.search_no_data)
            // Ends any load-more spinner, whether or not this call came from load-more.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.apply {
                setEnableLoadMore(!isInternational)
            }
            // For example, an international search with 3 results gives true, while an empty
            // international result or any domestic search gives false.
            var needVip = isInternational && poiBeanList.isNotEmpty()
            if (needVip && !isVip()) {
                ToastUtils.showShort("全球搜索功能仅供会员使用！")
            }
            checkVipActivity("foreign_search", "全球搜索功能仅供会员使用", needVip) {

                // Page 0 replaces the whole list, and later pages from load-more are appended.
                if (pageIndex == SearchActivity.INITIAL_PAGE) {
                    adapter.setList(poiBeanList)
                } else {
                    adapter.addData(poiBeanList)
                }
            }
        }
    }

    override fun onDestroy() {
        // Destroys the poiSearch instance exposed by baiduSearch before super.onDestroy() runs.
        baiduSearch.poiSearch.value.destroy()
        super.onDestroy()
    }
}
