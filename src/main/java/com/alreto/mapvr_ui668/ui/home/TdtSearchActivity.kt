/*
 * Runs a place search screen: the user types a keyword, picks a result, and the chosen PoiBean
 * goes back to the caller as the "poi" extra with RESULT_OK. Domestic mode queries TdtService a
 * page at a time. A reply either gives per-region statistics, where tapping a region narrows the
 * search to its adminCode, or a POI list that pages with load-more. International mode goes
 * through baiduSearch behind a forbidden-word filter and a VIP gate. The steps share keyword,
 * page, currentAdmin and isInternational: onSearch and a region tap reset state before loadData,
 * and load-more bumps page before it.
 */
package com.alreto.mapvr_ui668.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.tdt.api.TdtService
import com.solneto.xbqmaputils.tdt.data.Admin
import com.solneto.xbqmaputils.tdt.data.SearchResultType
import com.solneto.xbqpanorama.BaiduSearch
import com.solneto.xbqsdk.component.layoutmanager.FlowLayoutManager
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.solneto.xbqsdk.util.coroutine.withIoContext
import com.alreto.mapvr_ui668.databinding.ActivityTdtsearchBinding
import com.alreto.mapvr_ui668.vip.checkVipActivity
import com.alreto.mapvr_ui668.vip.isVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import unnamed.Logger
import unnamed.SearchCache
import unnamed.SysConfigUtils
import unnamed.onClick

/**
 * Hilt fills the injected adapters and baiduSearch during super.onCreate, so they are usable from
 * the rest of onCreate onward.
 */
@AndroidEntryPoint
class TdtSearchActivity : Hilt_TdtSearchActivity<ActivityTdtsearchBinding>() {

    companion object {
        /**
         * Index of the first page, compared with page to decide whether results replace the list
         * or are appended to it.
         */
        const val INITIAL_PAGE = 0
    }

    @Inject
    lateinit var historyAdapter: SearchHistoryAdapter

    @Inject
    lateinit var searchAddressAdapter: SearchAdapter

    @Inject
    lateinit var adminAdapter: TdtAdminAdapter

    @Inject
    lateinit var baiduSearch: BaiduSearch

    /**
     * Zero-based page index; the domestic query turns it into an item offset of page * pageSize,
     * so page 2 starts at item 20.
     */
    @Volatile
    private var page: Int = INITIAL_PAGE

    /**
     * Read once when the activity is built; while true, the toggle can never switch to
     * international.
     */
    private val disableWorldSearch =
        SysConfigUtils.getBoolean("mapvr_disable_world_search", false)

    /**
     * Trimmed text from the last onSearch; loadData does nothing while it is empty.
     */
    @Volatile
    private var keyword = ""

    private val pageSize = 10

    /**
     * Picks the branch in loadData: baiduSearch when true, TdtService when false.
     */
    @Volatile
    var isInternational = false

    /**
     * Region picked from the statistics list. Its adminCode narrows the domestic query and its
     * name appears in the tip; when null, an empty code is sent and the tip uses the default name.
     */
    private var currentAdmin: Admin? = null

    /**
     * Keyword and list of the last international search; a later international load with the same
     * keyword reuses the list instead of calling baiduSearch.
     */
    private var lastForeignResult: Pair<String, List<PoiBean>>? = null

    /**
     * Callers set keyword, page and currentAdmin before calling; both branches run in the
     * lifecycle scope, so they end with the activity.
     */
    private fun loadData() {
        if (keyword.isEmpty()) {
            return
        }
        if (isInternational) {
            launchInLifecycleScope {
                // The wait dialog is shown on the main thread before the IO work and dismissed
                // once results return.
                val dialog = WaitDialog.show("加载中")
                val results = withIoContext {
                    // Forbidden words are loaded once into the shared SearchCache, split on both
                    // the ASCII and the full-width comma, so "a,b，c" gives {a, b, c}; an empty
                    // setting stores an empty set so the lookup is not repeated.
                    if (SearchCache.FORBIDDEN_WORDS == null) {
                        val forbiddenWordsStr =
                            SysConfigUtils.getString("mapvr_forbbiden_search_words", "")
                        if (forbiddenWordsStr.isEmpty()) {
                            SearchCache.FORBIDDEN_WORDS = emptySet()
                        } else {
                            SearchCache.FORBIDDEN_WORDS =
                                forbiddenWordsStr.split(",", "，").toSet()
                        }

                    }
                    // Only an exact match on the whole keyword is blocked; the empty list then
                    // shows the no-data view.
                    if (SearchCache.FORBIDDEN_WORDS!!.contains(keyword)) {
                        return@withIoContext emptyList<PoiBean>()
                    }
                    ((if (isInternational && lastForeignResult?.first == keyword) {
                        lastForeignResult!!.second
                    } else {
                        baiduSearch.searchPoi(keyword, page, isInternational).also {
                            lastForeignResult = keyword to it
                        }
                    }))
                }
                dialog.doDismiss()
                // Results replace the history, region list and tip on screen.
                binding.refreshLayout.visibility = View.VISIBLE
                binding.recyclerHistory.visibility = View.GONE
                binding.recyclerAdmin.visibility = View.GONE
                binding.tvTip.visibility = View.GONE
                binding.refreshLayout.finishLoadMore()
                searchAddressAdapter.setEmptyView(R.layout.search_no_data)
                // This branch runs with isInternational set, so load-more is turned off and
                // international results arrive as a single page.
                binding.refreshLayout.setEnableLoadMore(!isInternational)
                // The gate applies only when something was found; an empty result is shown without
                // it, and non-VIP users also get a toast.
                val vipRequired = isInternational && results.isNotEmpty()
                if (vipRequired) {
                    if (!isVip()) {
                        ToastUtils.showShort("全球搜索功能仅供会员使用！")
                    }
                }
                // Results reach the adapter only through this callback: the first page replaces
                // the list and later pages append.
                checkVipActivity("foreign_search", "全球搜索功能仅供会员使用", vipRequired) {
                    if (page == INITIAL_PAGE) {
                        searchAddressAdapter.setList(results)
                    } else {
                        searchAddressAdapter.addData(results)
                    }
                }

            }
        } else {
            launchInLifecycleScope {
                Logger.enabled = true
                // Offset and count come from page and pageSize, so page 1 asks for items 10 to 19;
                // with no region chosen an empty admin code is sent.
                val response = TdtService.search(
                    keyword,
                    "3",
                    "-180,-90,180,90",
                    page * pageSize,
                    pageSize,
                    null,
                    currentAdmin?.adminCode ?: "",
                    "2"
                )

                if (response.isSuccess) {
                    // A statistics reply refills the region list with all admins and rebuilds the
                    // tip from their counts.
                    if (response.resultType == SearchResultType.STATISTICS.code) {//各个行政区域的统计结果
                        val statistics = response.statistics
                        if (statistics != null) {
                            val admins = statistics.allAdmins
                            adminAdapter.setList(admins)
                            val colorBlue = ContextCompat.getColor(this@TdtSearchActivity, R.color.blue6)
                            // Each span starts at the length before the run appends and ends at
                            // the length after it, so only the appended text is coloured: after a
                            // one-character prefix, a two-character name gives span 1..3.
                            val textInfo = SpannableStringBuilder().apply {
                                append("在")
                                setSpan(
                                    ForegroundColorSpan(colorBlue),
                                    length,
                                    run {
                                        append(currentAdmin?.adminName ?: "中国")
                                        length
                                    },
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                append("为您搜索到")
                                setSpan(
                                    ForegroundColorSpan(colorBlue),
                                    length,
                                    run {
                                        // The total is the sum of every admin count, so counts 3
                                        // and 5 show 8.
                                        append(admins.sumOf { it.count }.toString())
                                        length
                                    },
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                append("条数据")
                            }
                            binding.tvTip.text = SpannedString(textInfo)
                        }
                        // The POI list is hidden in favour of the regions; tapping one reruns the
                        // search narrowed to it.
                        binding.refreshLayout.visibility = View.GONE
                        binding.recyclerAdmin.visibility = View.VISIBLE
                    } else if (response.resultType == SearchResultType.POI.code) {//搜索结果列表
                        binding.refreshLayout.visibility = View.VISIBLE
                        binding.recyclerAdmin.visibility = View.GONE
                        // pois is null when the reply carried no POI list.
                        val pois = response.pois?.map { it.toPoiBean() }
                        // On the first page the tip shows response.count, the total the service
                        // reports, rather than the size of this page; load-more stays on only when
                        // something came back.
                        if (page == 0) {
                            val colorBlue = ContextCompat.getColor(this@TdtSearchActivity, R.color.blue6)
                            val textInfo = SpannableStringBuilder().apply {
                                append("在")
                                setSpan(
                                    ForegroundColorSpan(colorBlue),
                                    length,
                                    run {
                                        append(currentAdmin?.adminName ?: "中国")
                                        length
                                    },
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                append("为您搜索到")
                                setSpan(
                                    ForegroundColorSpan(colorBlue),
                                    length,
                                    run {
                                        append(response.count.toString())
                                        length
                                    },
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                append("条数据")
                            }
                            binding.tvTip.text = SpannedString(textInfo)

                            searchAddressAdapter.setList(pois)
                            searchAddressAdapter.setEmptyView(R.layout.search_no_data)
                            binding.refreshLayout.setEnableLoadMore(!pois.isNullOrEmpty())
                        } else {
                            // An empty or missing later page turns load-more off and leaves the
                            // list as it is; otherwise the page is appended.
                            if (pois == null || pois.isEmpty()) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                searchAddressAdapter.addData(pois)
                            }
                        }

                    }

                    // These run after either kind of successful reply.
                    binding.tvTip.visibility = View.VISIBLE
                    binding.historyContainer.visibility = View.GONE
                    binding.refreshLayout.finishLoadMore()
                    // Finish the refresh, keeping the header open for at least 300 ms
                    binding.refreshLayout.finishRefresh()
                } else {
                    // On failure a toast is shown and the current list is left as it was. A failed
                    // later page is taken back and the footer finished, so the next pull asks again.
                    if (page > INITIAL_PAGE) page -= 1
                    binding.refreshLayout.finishLoadMore(false)
                    ToastUtils.showShort(response.status.cndesc)
                }

            }
        }

    }

    /**
     * An empty box only shows a toast and leaves state untouched. Otherwise page and region are
     * reset so a new keyword starts at page 0 over the whole country, the keyboard is hidden, then
     * loadData runs.
     */
    private fun onSearch() {
        keyword = binding.editSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入地址名称")
            return
        }
        page = 0
        currentAdmin = null
        // The service lookup is cast as nullable, so if no manager is returned, hiding the
        // keyboard is skipped.
        val inputMethodManager =
            Utils.getApp().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(binding.editSearch.windowToken, 0)
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        binding.imgBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        binding.imgSearch.setOnClickListener(View.OnClickListener {
            onSearch()
        })
        // Both the IME search action and an Enter key-down start a search; returning false lets
        // the editor's default handling run too.
        binding.editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER
                        && event.action == KeyEvent.ACTION_DOWN)
            ) {
                onSearch()
            }
            false
        })
        // Flipping the toggle reruns the search with the current text, so with an empty box only
        // the toast appears.
        binding.isInternationalGroup.onClick {
            // With domestic-only mode or world search disabled the switch stays on domestic.
            isInternational = !isInternational && !SysConfigUtils.isDomesticOnly() && !disableWorldSearch
            binding.tvIsInternational.text = if (isInternational) "国外" else "国内"
            onSearch()
        }

        initRecycleView()
        initHistoryRecycleView()
        initAdmin()

        // keyword is still empty here, so this call returns at once.
        loadData()


        launchInLifecycleScope {
            // The keyboard opens after a 500 ms delay, and runCatching keeps a failure in
            // showSoftInput from escaping the coroutine.
            delay(500)
            runCatching {
                KeyboardUtils.showSoftInput(binding.editSearch)
            }
        }

    }

    /**
     * Tapping a region stores it, resets page to 0 and reloads the same keyword narrowed to that
     * region's adminCode.
     */
    private fun initAdmin() {
        binding.recyclerAdmin.layoutManager = FlowLayoutManager(2, 2, 12)
        adminAdapter.setOnItemClickListener { _, _, position ->
            val data = adminAdapter.getItem(position)
            currentAdmin = data
            page = 0
            loadData()
        }
        binding.recyclerAdmin.adapter = adminAdapter
    }


    /**
     * Tapping a result returns it as the "poi" extra and closes the screen. Pull-to-refresh is
     * off; load-more increments page before loadData, and the domestic failure path steps it back.
     */
    private fun initRecycleView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(LinearSpaceDecoration(2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1))
        binding.recycler.adapter = searchAddressAdapter
        searchAddressAdapter.setOnItemClickListener { _, _, position ->
            val bean = searchAddressAdapter.getItem(position)
            setResult(RESULT_OK, Intent().putExtra("poi", bean))
            finish()
        }

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            loadData()
        }

    }

    /**
     * Tapping a history entry puts its text in the box with the cursor at the end, then runs
     * onSearch.
     */
    private fun initHistoryRecycleView() {
        binding.recyclerHistory.adapter = historyAdapter
        binding.recyclerHistory.layoutManager = FlowLayoutManager(8, 12, 12)
        historyAdapter.setOnItemClickListener { _, _, position ->
            val history = historyAdapter.getItem(position).toString()
            binding.editSearch.setText(history)
            binding.editSearch.setSelection(history.length)
            onSearch()
        }
    }
}
