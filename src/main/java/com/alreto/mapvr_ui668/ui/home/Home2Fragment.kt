/*
 * Hosts a WebView map and the controls around it. An injected bridge talks to the page through a
 * JavaScript interface, and the webCallback object receives the page's click, load, zoom-limit and
 * image events. onViewCreated wires the buttons first; loadEarthIfAllReady then waits for the map
 * instance, registers the callback and builds the AgentWeb view, so bridge calls that wait for the
 * map only go ahead after that. Measuring state is shared across methods: measureStart resets the
 * points and picks a new drawId, and each click or center point appends a point and redraws the
 * shape under that id. The location button reads either the platform LocationManager or a shared
 * cache, depending on a remote config value.
 */
package com.alreto.mapvr_ui668.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.awqjdt.R
import com.solneto.xbqmap2d.LCircleOption
import com.solneto.xbqmap2d.LMarkerOption
import com.solneto.xbqmap2d.LPolygonWithLabelsOption
import com.solneto.xbqmap2d.LPolylineWithLabelsOption
import com.solneto.xbqmap2d.LlatLng
import com.solneto.xbqmap2d.XbqMap2DBridge
import com.solneto.xbqmap2d.XbqMap2DInstance
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.location.LocationService
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqpanorama.requestLocationPermission
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.solneto.xbqsdk.util.coroutine.withIoContext
import com.solneto.xbqsdk.util.dialog.showMessageDialog
import com.alreto.mapvr_ui668.databinding.FragmentHome2Binding
import com.alreto.mapvr_ui668.ui.dialog.showZoomVipDialog
import com.alreto.mapvr_ui668.vip.checkVipFragment
import com.alreto.mapvr_ui668.vip.hasVipAccess
import com.alreto.mapvr_ui668.vip.requireVip
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivityLauncher
import unnamed.DisplayUtil
import unnamed.LocationCache
import unnamed.MapBridgeBase
import unnamed.MapUtils
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.MeasureNoticeBindView
import unnamed.PoiCardView
import unnamed.SpStore
import unnamed.StatusBarUtils
import unnamed.SysConfigUtils
import unnamed.awaitLocationReady
import unnamed.hasPanorama
import unnamed.isPad
import unnamed.lastLocation
import unnamed.onClick
import unnamed.saveBitmap
import unnamed.toJson
import unnamed.viewBinding

class Home2Fragment : Hilt_Home2Fragment(R.layout.fragment_home2) {

    @Inject
    lateinit var map2dBridge: XbqMap2DBridge
    /**
     * Holds the zoom VIP dialog while it is open; onMaxZoom only builds a dialog when this is
     * null, so repeated max-zoom events show at most one, and the dialog's dismiss callback resets
     * it.
     */
    private var alertDialog: AlertDialog? = null
    @Inject
    lateinit var panoramaUtils: PanoramaUtils
    /**
     * Assigned in onViewCreated and tied to the view lifecycle there; locationClick reads its
     * manager, tag and context.
     */
    private lateinit var locationService: LocationService
    /**
     * Created per view and nulled in onDestroyView; shouldInterceptRequest reads it with a safe
     * call, so requests made after that fall through to default loading.
     */
    private var urlCacheUtil: UrlCacheUtil? = null

    /**
     * Stays null until loadEarthIfAllReady builds the web view; evaluateJs and executeScript both
     * guard against that.
     */
    @JvmField
    var agentWeb: AgentWeb? = null

    /**
     * Chooses between a polyline and a polygon in drawMeasure, and sets the title text in
     * updateMeasureUi.
     */
    private var isDistanceMode = true
    /**
     * Id of the shape currently being measured; every new measurement gets a fresh id, so earlier
     * shapes stay on the map under their own ids.
     */
    private var drawId = ""
    /**
     * While true, map clicks add measure points instead of looking up a panorama.
     */
    private var measuring = false
    @JvmField
    val measurePoints = ArrayList<LlatLng>()
    @JvmField
    val measureShapeIds = ArrayList<String>()
    /**
     * Set false for the whole measuring session, so stray clicks never open a panorama.
     */
    private var canShowPanorama = true

    val binding by viewBinding(FragmentHome2Binding::bind)

    companion object {
        // Shows the tip at most once per install, because the flag is written before the dialog
        // opens. It is called from both onViewCreated and onResume, and the stored flag makes the
        // second call do nothing. Remote config can skip the tip entirely.
        private fun showPanoramaTip() {
            if (!SysConfigUtils.shouldSkipTips() && !SpStore.getInstance().getBoolean("show_panorama_tip", false)) {
                SpStore.getInstance().putBoolean("show_panorama_tip", true)
                MessageDialog.show("", "点击地图中的某一点即可查看对应地点的街景", "")
                    .setCancelable(false)
            }
        }
    }

    /**
     * The JSON copy is saved at once. The marker and camera wait for the map to finish loading, so
     * calling this before the page is ready still places the marker at zoom 16.
     */
    private fun setMyLocation(bean: PoiBean) {
        SpStore.getInstance().putString("my_last_location", bean.toJson(), false)
        launchInLifecycleScope {
            map2dBridge.waitForMapLoaded()
            val latLng = bean.toTypedLatLng()
            map2dBridge.setMyLocation(latLng, LMarkerOption("img/my_location.png",48,48,24,41))
            map2dBridge.centerAndZoom(latLng, 16)
        }
    }
    /**
     * Registered with the bridge in loadEarthIfAllReady before the page loads, so events from the
     * page arrive here.
     */
    private val webCallback: MapBridgeBase = object : MapBridgeBase() {

        // Runs in the lifecycle scope because the panorama lookup is awaited. A click in measuring
        // mode always becomes a point. Otherwise it opens a panorama only when panoramas are
        // allowed, one exists at the WGS84 point and the device is not a pad. If none of that
        // holds, a toast is shown only when charging is enabled.
        override fun onMapClick(lat: Double, lng: Double) {
            launchInLifecycleScope {
                if (measuring) {
                    addMeasurePoint(LlatLng(lat, lng))
                } else {
                    if (!canShowPanorama) return@launchInLifecycleScope
                    val latLng = TypedLatLng(lat, lng, LatLngType.WGS84)
                    if (hasPanorama(latLng, panoramaUtils) && !isPad(requireContext())) {
                        // openPanorama hands over the block that does the opening; it runs only
                        // after the VIP check passes, and on the fragment's lifecycleScope, so it
                        // is cancelled with the fragment.
                        panoramaUtils.openPanorama(latLng, showLoading = true) { block ->
                            checkVipFragment("home_fragment_poiclick", "需要VIP会员才能查看街景，请解锁VIP会员", true) {
                                block(this@Home2Fragment.lifecycleScope)
                            }
                        }
                    } else {
                        if (SysConfigUtils.isEnabled(SysConfigEnum.IS_CHARGE)) {
                            ToastUtils.showShort("")
                        }
                    }
                }
            }
        }


        // Turns the callback-based JS call into a suspend result; with no web view yet it resumes
        // at once with an empty string.
        override suspend fun evaluateJs(js: String): String? = suspendCancellableCoroutine { continuation ->
            if (agentWeb == null) {
                continuation.resume("")
            }
            agentWeb?.jsAccessEntrace?.callJs(js, { continuation.resume(it) })
        }

        // With a stored last location, the map centers there at zoom 14; otherwise it only zooms
        // to level 6 without moving.
        override fun onMapLoaded() {
            val poi = lastLocation()
            if (poi == null) {
                map2dBridge.zoomTo(6)
            } else {
                map2dBridge.centerAndZoom(poi.toTypedLatLng(), 14)
            }
        }


        override fun executeScript(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        // Decoding and saving run in the IO context. For "data:image/png;base64,..." the substring
        // from index 11, just past "data:image/", up to the first ';' gives "png". That picks PNG,
        // "jpg" and "jpeg" pick JPEG, "bmp" is saved as WEBP, and any other extension falls back
        // to PNG.
        override fun onImageCaptured(id: String, imgType: String, imgBase64Data: String) {
            launchInLifecycleScope {
                // "data:image/<extension>;base64,..."
                val extension = imgBase64Data.substring(11, imgBase64Data.indexOf(';'))
                val file = withIoContext {
                    // The payload is everything after the first comma, which skips the data-URL
                    // header.
                    val base64 = imgBase64Data.substring(imgBase64Data.indexOf(',') + 1)
                    val bytes = Base64.decode(base64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    when (extension) {
                        "bmp" -> saveBitmap(bitmap, Bitmap.CompressFormat.WEBP)
                        "jpg", "jpeg" -> saveBitmap(bitmap, Bitmap.CompressFormat.JPEG)
                        else -> saveBitmap(bitmap, Bitmap.CompressFormat.PNG)
                    }
                }
                // A null file means saving failed, so a toast is shown in place of the path
                // dialog.
                if (file != null) {
                    showMessageDialog("" + file.absoluteFile, "")
                } else {
                    ToastUtils.showShort("")
                }
            }
        }


        // For users without VIP, the zoom is reset first so the map leaves the blocked level, and
        // only then is the dialog shown, once.
        override fun onMaxZoom() {
            launchInLifecycleScope {
                if (!hasVipAccess()) {
                    map2dBridge.resetZoom()
                    if (alertDialog == null) {
                        alertDialog = requireContext().showZoomVipDialog(
                            "只有VIP会员才能查看当前放大等级的地图，请解锁VIP会员",
                            {
                                alertDialog = null
                            },
                            {
                                requireVip("home_zoom"){}
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The views are hidden only when the animation ends, so the slide-out plays in full; the
     * search button comes back at that moment.
     */
    fun hidePoiContentView() {
        val slideOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_top)
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.poiContentView.visibility = View.GONE
                binding.btnSearch.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.poiContentView.startAnimation(slideOutAnimation)
    }

    /**
     * One option object shared by every distance drawing; polygonOption plays the same role for
     * area drawings.
     */
    private val polylineOption = LPolylineWithLabelsOption(
        true,
        LCircleOption(6.0, false, fillColor = "", fillOpacity = 1.0F),
        LCircleOption(6.0, true, "", 1, fillColor = "", fillOpacity = 1.0F),
        LCircleOption(6.0, true, "", 1, fillColor = "", fillOpacity = 1.0F),
        color = "",
        weight = 3,
        fill = false
    )

    private val polygonOption = LPolygonWithLabelsOption(
        true,
        true,
        LCircleOption(6.0, false, fillColor = "", fillOpacity = 1.0F),
        color = "",
        weight = 3
    )

    /**
     * Derives every measuring view from the flags, so it must run after measuring or
     * isDistanceMode changes.
     */
    private fun updateMeasureUi() {
        binding.celiangRightPanel.visibility = if (measuring) View.VISIBLE else View.GONE
        binding.btnCeliang.visibility = if (measuring) View.GONE else View.VISIBLE
        binding.tvCeliangTitle.visibility = if (measuring) View.VISIBLE else View.GONE
        binding.tvCeliangTitle.text = if (isDistanceMode) "" else ""
    }

    /** Starts measuring: a distance for the type "", else an area. */
    fun measureStart(type: String): () -> Unit {
        val isJuli = type == ""
        // Returning a closure lets startMeasure either run it at once or hand it to the notice
        // dialog; no state changes until it is invoked.
        return {
            isDistanceMode = isJuli
            measuring = true
            // A random UUID with its dashes removed, 32 hex characters, so a new session never
            // reuses an earlier shape's id.
            drawId = UUID.randomUUID().toString().replace("-", "")
            // Only the points are reset; measureShapeIds keeps earlier ids so they can still be
            // cleared later.
            measurePoints.clear()
            updateMeasureUi()
            binding.topPanel.visibility = View.GONE
            canShowPanorama = false
        }
    }

    /**
     * When the stored flag is set, measuring starts at once. Otherwise the notice view receives
     * the start closure and decides when to run it; this method never writes the flag itself.
     */
    private fun startMeasure(type: String) {
        val context = requireContext()
        val start = measureStart(type)
        if (SpStore.getInstance().getBoolean("not_show_celiang_notice", false)) {
            start()
        } else {
            CustomDialog.build(MeasureNoticeBindView(start))
                .setCancelable(false)
                .setWidth(DisplayUtil.dp(280.0F))
                .setMaskColor(ContextCompat.getColor(context, R.color.dialogMaskColor))
                .show()
        }
    }

    /**
     * 测量
     */
    private fun addMeasurePoint(latLng: LlatLng) {
        measurePoints.add(latLng)
        // Each call redraws the whole shape from the full point list.
        drawMeasure()
    }

    /** Draws the measured shape; its id is kept so that clearing removes it. */
    private fun drawMeasure() {
        // drawMeasure runs once per point with the same drawId, so this check keeps the id list
        // free of duplicates.
        if (drawId !in measureShapeIds) measureShapeIds.add(drawId)
        if (isDistanceMode) {
            map2dBridge.addPolylineWithLabels(drawId, measurePoints, LatLngType.WGS84, polylineOption)
        } else {
            map2dBridge.addPolygonWithLabels(drawId, measurePoints, LatLngType.WGS84, polygonOption)
        }
    }

    /**
     * Suspends while the bridge returns the map center, then treats it like a tapped point; the
     * add-point button uses this.
     */
    internal suspend fun addCenterPoint() {
        val latLng = map2dBridge.getCenter()
        addMeasurePoint(latLng)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The cache is cleared before the view goes away, and the field is nulled so later
     * interception falls back to the network.
     */
    override fun onDestroyView() {
        urlCacheUtil?.cache?.clear()
        urlCacheUtil = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Makes the status bar transparent and pads buttonPanel by its height so the buttons sit below
     * it. The panorama tip is retried only while the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .run {
                transparentStatusBar()
                statusBarDarkFont(true)
                binding.buttonPanel.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
                init()
            }
        if(isVisible) {
            showPanoramaTip()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化工具类
        urlCacheUtil = UrlCacheUtil(requireContext(), viewLifecycleOwner.lifecycleScope).also { MapUtils.wrap(it) }
        // As a lifecycle observer, the service follows the view's lifecycle events.
        locationService = LocationService(requireContext()).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }

        binding.run {
            // 地图控制按钮
            btnLayer.setOnClickListener(Home2ButtonListener(this@Home2Fragment, 0))
            btnClearCeliang.setOnClickListener(Home2ButtonListener(this@Home2Fragment, 2))
            btnEnlarge.setOnClickListener { map2dBridge.zoomIn() }
            btnShrink.setOnClickListener { map2dBridge.zoomOut() }
            // Location permission is requested first, and locationClick runs only from the granted
            // callback.
            btnMyLocation.onClick {
                requestLocationPermission(this@Home2Fragment, "定位权限：" + " 获取当前位置并显示在地图中") {
                    launchInLifecycleScope { locationClick() }
                }
            }

            // 搜索按钮
            btnSearch.onClick {
                // The search screen depends on a remote config value, with its default used when
                // the key is absent.
                val searchIntent = if (SysConfigUtils.getString("mapvr_china_search_provider", "baidu") == "tianditu") {
                    Intent(getContext(), TdtSearchActivity::class.java)
                } else {
                    Intent(getContext(), SearchActivity::class.java)
                }
                // Nothing happens unless the result is OK, carries data and holds a "poi" extra.
                ActivityLauncher.launch(this@Home2Fragment, searchIntent) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        data.getParcelableExtra<PoiBean>("poi")?.let { poi ->
                            map2dBridge.centerAndZoom(poi.toTypedLatLng(), 14)
                            btnSearch.visibility = View.GONE
                            tvPoiName.text = poi.name
                            tvPoiAddress.text = poi.address
                            // The street-view button is shown only when charging is enabled and a
                            // panorama exists at the result's position.
                            launchInLifecycleScope {
                                if (SysConfigUtils.isEnabled(SysConfigEnum.IS_CHARGE)) {
                                    if (hasPanorama(poi.toTypedLatLng(), panoramaUtils)) {
                                        btnPoiJiejing.visibility = View.VISIBLE
                                    } else {
                                        btnPoiJiejing.visibility = View.GONE
                                    }
                                } else {
                                    btnPoiJiejing.visibility = View.GONE
                                }
                            }

                            // The listeners are reassigned on every search result, so they always
                            // act on the latest poi.
                            btnPoiJiejing.onClick {
                                launchInLifecycleScope {
                                    panoramaUtils.openPanorama(poi.toTypedLatLng(), poi.name) { block ->
                                        checkVipFragment("search_result_panorama_button", "解锁VIP会员，查看3D街景", true) {
                                            block(this@Home2Fragment.lifecycleScope)
                                        }
                                    }
                                }
                            }

                            btnPoiDaoHang.onClick {
                                BottomDialog
                                    .build()
                                    .setBackgroundColor(Color.TRANSPARENT)
                                    .setCustomView(PoiCardView(requireContext(), poi))
                                    .show()
                            }

                            poiContentView.apply {
                                visibility = View.VISIBLE
                                startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_top))
                            }
                        }
                    }
                }
            }

            // 测量相关按钮
            btnCeliang.setOnClickListener {
                BottomMenu.show(arrayOf("", ""))
                    .setOnMenuItemClickListener { _, text, _ ->
                        startMeasure(text.toString())
                        false
                    }
            }
            // With fewer than two points left, both shape kinds for drawId are removed; otherwise
            // the shape is redrawn. For example, undoing at 3 points redraws with 2, and undoing
            // at 2 removes the shape while keeping 1 point.
            btnUndoPoint.setOnClickListener {
                if (measurePoints.isNotEmpty()) {
                    measurePoints.removeAt(measurePoints.lastIndex)
                }
                if (measurePoints.size < 2) {
                    map2dBridge.removePolylineWithLabels(drawId)
                    map2dBridge.removePolygonWithLabels(drawId)
                } else {
                    drawMeasure()
                }
            }
            btnAddPoint.setOnClickListener {
                launchInLifecycleScope { addCenterPoint() }
            }
            // Only the flags and panels change here; the points and drawn shapes stay until the
            // next start or clear.
            btnCloseCeliang.setOnClickListener {
                measuring = false
                canShowPanorama = true
                topPanel.visibility = View.VISIBLE
                updateMeasureUi()
            }
            btnClosePoiView.setOnClickListener { hidePoiContentView() }

            // 地图功能按钮
            btnMapScreenshot.onClick {
                checkVipFragment(
                    "home_screenshot",
                    "截图功能需要会员权限，请解锁VIP会员",
                    true
                ) {
                    map2dBridge.screenShot("screenshot", "png")
                }
            }
            btnStreetscape.setOnClickListener { updateMeasureUi() }
            
            // 地图编号显示
            tvMapNo.visibility = if (SysConfigUtils.getBoolean("mapvr_show_mapno", true)) View.VISIBLE else View.GONE
            // The text is set even when the view is hidden by config.
            tvMapNo.text = MapUtils.getMapNo()
        }

        // 显示全景提示
        showPanoramaTip()

        // 初始化地图
        launchInLifecycleScope { loadEarthIfAllReady() }
        
        // 根据设备类型控制UI
        if (isPad(requireContext())) {
            // Hiding this button matches onMapClick, which never opens panoramas on a pad.
            binding.btnStreetscape.visibility = View.GONE
        }
    }

    /**
     * With the "system" provider, the most accurate last known fix is handled first, then one
     * fresh fix is requested from the best enabled provider. Any exception, such as a missing
     * permission, is only logged. Other providers wait for the shared location to be ready and use
     * the cached current value or its fallback, but only if it is valid.
     */
    private suspend fun CoroutineScope.locationClick() {
        if (SysConfigUtils.getString("mapvr_location_provider", "baidu") == "system") {
            val service = locationService
            val onLocation: suspend (PoiBean) -> Unit = { poi -> setMyLocation(poi) }
            val tag = service.tag
            val manager = service.locationManager
            try {
                // 先用精度最高的最后已知位置，再请求一次新的定位
                var location: Location? = null
                // A smaller accuracy value is a tighter fix. For example, GPS at 12 m beats
                // network at 30 m, so the GPS fix is kept.
                var bestAccuracy = Float.MAX_VALUE
                for (provider in manager.getProviders(true)) {
                    val lastKnownLocation = manager.getLastKnownLocation(provider)
                    if (lastKnownLocation != null && lastKnownLocation.accuracy < bestAccuracy) {
                        bestAccuracy = lastKnownLocation.accuracy
                        location = lastKnownLocation
                    }
                }
                if (location != null) {
                    Log.d(tag, "getCurrentLocation: 最后已知位置:" + LocationService.formatLocation(location))
                    service.handleLocation(location, this, onLocation)
                }
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_FINE
                criteria.isAltitudeRequired = false
                criteria.isBearingRequired = false
                criteria.isCostAllowed = true
                criteria.powerRequirement = Criteria.POWER_HIGH
                // Only enabled providers are considered. When none fits, the method returns,
                // although a last known fix may already have been shown.
                val bestProvider = manager.getBestProvider(criteria, true)
                if (bestProvider == null) {
                    Log.d(tag, "getCurrentLocation: 没有位置提供者")
                    return
                }
                var currentLocation: Location? = null
                // getCurrentLocation exists only from API 30 on. Its result is delivered on the
                // main executor, and a null result is ignored.
                if (Build.VERSION.SDK_INT >= 30) {
                    manager.getCurrentLocation(bestProvider, null, service.context.mainExecutor) { result ->
                        currentLocation = result
                        if (result != null) {
                            service.handleLocation(result, this, onLocation)
                        }
                    }
                    return
                }
                // On older versions, a single update is delivered on the main looper through the
                // listener.
                manager.requestSingleUpdate(bestProvider, object : LocationListener {
                    override fun onLocationChanged(result: Location) {
                        currentLocation = result
                        service.handleLocation(result, this@locationClick, onLocation)
                    }
                }, Looper.getMainLooper())
            } catch (e: Exception) {
                Log.e(tag, "", e)
            }
            return
        }

        requireContext().awaitLocationReady()
        // Reading under the lock keeps current and fallback consistent with whatever writes them.
        val poi = synchronized(LocationCache.lock) {
            LocationCache.current ?: LocationCache.fallback
        }
        if (poi.isValid()) {
            setMyLocation(poi)
        }
    }

    /**
     * Suspends until the map instance is ready. It registers the callback before the page loads,
     * builds a full-size AgentWeb in webviewLayout, exposes the bridge to scripts as "xbqsdk", and
     * loads the map URL.
     */
    private suspend fun loadEarthIfAllReady() {
        XbqMap2DInstance.awaitReady()
        val dir = XbqMap2DInstance.getMapUrl()
        // Remote WebView debugging is switched on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
        map2dBridge.setWebCallback(webCallback)
        agentWeb = AgentWeb.with(this@Home2Fragment)
            .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }
                // This runs off the UI thread; runBlocking waits for the cache lookup there, and a
                // null result leads to the default loading.
                override fun shouldInterceptRequest(v: WebView, request: WebResourceRequest): WebResourceResponse? {
                    return runBlocking {
                        urlCacheUtil?.getCachedResponse(request.url.toString())
                    } ?: super.shouldInterceptRequest(v, request)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    try {
                        val url = request.url.toString()
                        LogUtils.d(url)
                        // URLs with this prefix are always swallowed. The first such URL per
                        // install also reloads the map URL, and the stored flag keeps that to one
                        // time.
                        if (!TextUtils.isEmpty(url) && url.startsWith("baidumap")) {
                            if (SpStore.getInstance().getBoolean("isFirstLoad", true)) {
                                agentWeb?.urlLoader?.loadUrl(dir)
                                SpStore.getInstance().putBoolean("isFirstLoad", false)
                            }
                            return true
                        }
                    } catch (e: Exception) {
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
            .go(dir)
    }
}
