/*
 * Shows one place, passed in the intent as a PoiBean under "item", on a web-based 2D map hosted in
 * an AgentWeb WebView, with its name, address, zoom and recenter buttons, a navigation picker and
 * a street view entry. onCreate fills the labels and wires the buttons to map2dBridge, then waits
 * for XbqMap2DInstance before loading the map URL. The page calls into map2dBridge through the
 * "xbqsdk" JavaScript interface, and the bridge calls back through webCallback to run scripts or
 * report the maximum zoom. WebView requests are answered from urlCacheUtil when it has them, and
 * that cache is cleared in onDestroy.
 */
package com.alreto.mapvr_ui668.ui.home

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.awqjdt.R
import com.solneto.xbqmap2d.LMarkerOption
import com.solneto.xbqmap2d.XbqMap2DBridge
import com.solneto.xbqmap2d.XbqMap2DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqsdk.core.ext.openVipPage
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityAddressMap2Binding
import com.alreto.mapvr_ui668.ui.dialog.showZoomVipDialog
import com.alreto.mapvr_ui668.vip.checkVipActivity
import com.alreto.mapvr_ui668.vip.hasVipAccess
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.DisplayUtil
import unnamed.MapAppPickerView
import unnamed.MapBridgeBase
import unnamed.MapUtils
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.SpStore
import unnamed.SysConfigUtils
import unnamed.hasPanorama
import unnamed.isPad
import unnamed.onClick
import unnamed.openBaiduMap
import unnamed.openGaodeMap
import unnamed.openTencentMap

class AddressMap2Activity: Hilt_AddressMap2Activity<ActivityAddressMap2Binding>() {

    /**
     * Lazy so the intent is read on first access rather than at construction; if "item" is missing
     * the !! throws, and the cast fails for any other Parcelable.
     */
    private val poiLazy = lazy { intent.getParcelableExtra<Parcelable>("item")!! as PoiBean }

    val poiBean get() = poiLazy.value

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Inject
    lateinit var map2dBridge: XbqMap2DBridge

    /**
     * Stays null until the coroutine in onCreate builds it, so script calls made before then are
     * dropped by the null-safe chains below.
     */
    var agentWeb: AgentWeb?=null

    /**
     * Holds the zoom prompt while it is open, so repeated max-zoom events show at most one dialog;
     * its onCancel resets it to null.
     */
    var dialog: AlertDialog? = null
    /**
     * Registered with map2dBridge.setWebCallback before the page loads; the bridge uses it to push
     * scripts into the WebView and to report zoom events.
     */
    val webCallback = object : MapBridgeBase() {
        override fun executeScript(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        // For users without VIP access, the zoom is reset first, then the prompt is shown;
        // confirming opens the VIP page tagged "search_result_zoom".
        override fun onMaxZoom() {
            launchInLifecycleScope {
                val hasAccess = hasVipAccess()
                if (!hasAccess) {
                    map2dBridge.resetZoom()
                    if (dialog == null) {
                        dialog = showZoomVipDialog(this@AddressMap2Activity, "只有VIP会员才能查看当前放大等级的地图，请解锁VIP会员", onCancel = {
                            dialog = null
                        }) {
                            openVipPage({}, this@AddressMap2Activity, "search_result_zoom")
                        }
                    }
                }
            }
        }

        // Suspends until the WebView hands back the script's result as a string; with no WebView
        // yet it resumes at once with an empty string.
        override suspend fun evaluateJs(js: String): String = suspendCancellableCoroutine {
            if (agentWeb == null) {
                return@suspendCancellableCoroutine it.resume("")
            }
            agentWeb?.jsAccessEntrace?.callJs(js, ValueCallback { value ->
                return@ValueCallback it.resume(value)
            })
        }
    }

    var urlCacheUtil: UrlCacheUtil? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // The same instance is handed to MapUtils.wrap and kept here for shouldInterceptRequest
        // and onDestroy.
        urlCacheUtil = UrlCacheUtil(this, lifecycleScope).also { MapUtils.wrap(it) }
        poiBean?.let {
            binding.tvTitle.text = it.name
        }

        // Recenters on the shown place, not on the device, at zoom 16, the same level used after
        // the map loads.
        binding.btnMyLocation.onClick {
            poiBean?.let {
                map2dBridge.centerAndZoom(it.toTypedLatLng(), 16)
            }
        }

        binding.imgBack.onClick {
            finish()
        }

        // The picker reports the label chosen, which is matched against the string resources; a
        // label that matches none of the three does nothing.
        binding.imgDaohang.onClick vv@ {
            if (poiBean == null) {
                PopTip.show("请传入目的地")
                return@vv
            }
            CustomDialog.build(MapAppPickerView {
                val latLng = poiBean!!.toTypedLatLng()
                when (it) {
                    getString(R.string.tv_baidu) -> {
                        openBaiduMap(this, latLng, poiBean!!.name)
                    }

                    getString(R.string.tv_tenxun) -> {
                        openTencentMap(this, latLng, poiBean!!.name)
                    }

                    getString(R.string.tv_gaode) -> {
                        openGaodeMap(this, latLng, poiBean!!.name)
                    }
                }

            }).setCancelable(false).setWidth(DisplayUtil.screenWidth())
                .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor))
                .show(this)
        }

        // Panorama existence is checked again on each tap; openPanorama's block runs in
        // lifecycleScope only after checkVipActivity grants access.
        binding.imgJiejing.onClick {
            launchInLifecycleScope {
                val poiLatLng = poiBean!!.toTypedLatLng()
                val hasPanorama = hasPanorama(poiLatLng, panoramaUtils)
                if (hasPanorama) {
                    panoramaUtils.openPanorama(poiLatLng, poiBean!!.name) { block ->
                        checkVipActivity(
                            this@AddressMap2Activity,
                            "search_result_streetview_click",
                            "需要VIP会员才能查看街景，请解锁VIP会员",
                            true,
                        ) {
                            block(lifecycleScope)
                        }
                    }
                } else {
                    // With no panorama, the toast appears only when the charge config is enabled;
                    // otherwise the tap is silent.
                    if (SysConfigUtils.isEnabled(SysConfigEnum.IS_CHARGE)) {
                        ToastUtils.showShort("此处无街景")
                    }
                }
            }
        }

        binding.btnEnlarge.setOnClickListener {
            map2dBridge.zoomIn()
        }

        binding.btnShrink.setOnClickListener {
            map2dBridge.zoomOut()
        }

        // Remote config decides visibility, defaulting to shown when the key is absent.
        binding.tvMapNo.isVisible = SysConfigUtils.getBoolean("mapvr_show_mapno", true)
        binding.tvMapNo.text = MapUtils.getMapNo()

        // Marker and camera calls wait for waitForMapLoaded, so they reach a page that has
        // finished loading rather than an empty WebView.
        poiBean?.let {
            launchInLifecycleScope {
                map2dBridge.waitForMapLoaded()
                it.toTypedLatLng().let { latLng ->
                    map2dBridge.addMarker(
                        "poi",
                        latLng,
                        LMarkerOption(
                            "img/my_location.png",
                            48,
                            48,
                            24,
                            41
                        )
                    )
                    map2dBridge.centerAndZoom(latLng, 16)
                }
            }
        }

        poiBean?.apply {
            binding.tvAddress.text = name
            binding.tvAddressDetail.text = address
        }

        // awaitReady must finish before getMapUrl is read, and the callback is set before the
        // WebView exists, so the page can use the bridge as soon as it loads.
        launchInLifecycleScope {
            XbqMap2DInstance.awaitReady()
            val mapUrl = XbqMap2DInstance.getMapUrl()

            // Remote inspection of the WebView is turned on only for debug builds.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())

            map2dBridge.setWebCallback(webCallback)
            agentWeb = AgentWeb.with(this@AddressMap2Activity)
                .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient(){
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }

                    override fun shouldInterceptRequest(
                        view: WebView,
                        request: WebResourceRequest
                    ): WebResourceResponse? {
                        // The cache lookup is suspending, so runBlocking waits for it here; a null
                        // result falls through to the default network load.
                        val response = runBlocking {
                            urlCacheUtil?.getCachedResponse(request.url.toString())
                        }

                        return response ?: return super.shouldInterceptRequest(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Any URL containing "baidumap" is swallowed by returning true; only on
                        // the first such hit, tracked by the persisted "isFirstLoad" flag, is the
                        // map URL loaded again before the flag is cleared for later launches.
                        try {
                            val url = request.url.toString()
                            LogUtils.d(url)
                            if (!TextUtils.isEmpty(url)) {
                                if (url.contains("baidumap")) {
                                    if ((SpStore.getInstance()
                                            .getBoolean("isFirstLoad", true))
                                    ) {
                                        agentWeb?.urlLoader?.loadUrl(mapUrl)
                                        SpStore.getInstance().putBoolean("isFirstLoad", false)
                                    }
                                    return true
                                }
                            }

                        } catch (e: Exception) {
                            // Errors are only logged, and the default handling below then decides
                            // the load.
                            LogUtils.e(e)
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }
                })
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface("xbqsdk", map2dBridge)
                .createAgentWeb()
                .ready()
                .go(mapUrl)
        }

        // Street view button is shown only where a panorama exists
        launchInLifecycleScope {
            // Hidden on tablets even where a panorama exists.
            binding.imgJiejing.isVisible = hasPanorama(poiBean.toTypedLatLng(), panoramaUtils) &&
                    !isPad(this@AddressMap2Activity)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Clearing and dropping the cache before super means later intercepted requests find no cache
     * and go to the network.
     */
    override fun onDestroy() {
        if (urlCacheUtil != null){
            urlCacheUtil?.cache?.clear()
        }
        urlCacheUtil=null
        super.onDestroy()
    }
}
