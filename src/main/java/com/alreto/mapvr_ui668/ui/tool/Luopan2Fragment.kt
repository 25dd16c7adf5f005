/*
 * Shows a compass driven by the accelerometer and magnetometer, with field-strength readouts,
 * above a map page loaded in an AgentWeb WebView. onCreate initialises the BMapManager,
 * onViewCreated gets the SensorManager, wires the buttons and builds the WebView once the map
 * instance is ready, onResume registers the sensors and onPause unregisters them. Each sensor
 * event updates smoothed accelerometer and magnetic vectors and recomputes the compass heading
 * from both. webCallback links the injected map bridge to the page: it runs scripts, reacts to map
 * load and blocks zooming past the limit for users without VIP.
 */
package com.alreto.mapvr_ui668.ui.tool

import android.annotation.SuppressLint
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.baidu.lbsapi.BMapManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.solneto.xbqmap2d.XbqMap2DBridge
import com.solneto.xbqmap2d.XbqMap2DInstance
import com.solneto.xbqpanorama.requestLocationPermission
import com.solneto.xbqsdk.util.coroutine.launchInViewLifecycle
import com.alreto.mapvr_ui668.databinding.FragmentLuopan2Binding
import com.alreto.mapvr_ui668.ui.dialog.showZoomVipDialog
import com.alreto.mapvr_ui668.vip.checkVipFragment
import com.alreto.mapvr_ui668.vip.hasVipAccess
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LayerClickListener
import unnamed.LocationCache
import unnamed.MapBridgeBase
import unnamed.MapGeneralListener
import unnamed.MapUtils
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.MapWebViewClient
import unnamed.SysConfigUtils
import unnamed.ZoomInClickListener
import unnamed.ZoomOutClickListener
import unnamed.awaitLocationReady
import unnamed.onClick
import unnamed.roundTo
import unnamed.viewBinding

@AndroidEntryPoint
class Luopan2Fragment : Hilt_Luopan2Fragment(com.solneto.awqjdt.R.layout.fragment_luopan2) {

    private val binding by viewBinding(FragmentLuopan2Binding::bind)

    private var sensorManager: SensorManager? = null

    /**
     * Zero means no pressure reading yet, so the first event is always stored.
     */
    private var lastPressure: Float = 0f

    private var mapManager: BMapManager? = null

    private var agentWeb: AgentWeb? = null
    @Inject
    lateinit var map2dBridge: XbqMap2DBridge

    private var dialog: AlertDialog? = null

    /**
     * Last computed heading in degrees, kept in [0, 360).
     */
    private var mAngle: Float = 0f

    /**
     * One listener serves all three sensors: each event updates only its own sensor's state, then
     * the heading is recomputed from the shared smoothed arrays.
     */
    private val sensorListener = object: SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {
            val sensorType = event.sensor.type
            if (sensorType == Sensor.TYPE_PRESSURE) {
                val currentPressure = event.values[0]
                if (lastPressure != 0f) {
                    // A pressure reading equal to the previous one after roundTo(2) returns early,
                    // which also skips the heading update below; any other reading becomes the new
                    // reference.
                    val diff = (lastPressure - currentPressure).toDouble().roundTo(2)
                    if (abs(diff) == 0.00) {
                        return
                    }
                }
                lastPressure = currentPressure
            }
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Exponential smoothing, new = 0.97 * old + 0.03 * sample; from a zero start a 9.8
                // sample gives 0.294, so the filtered vector takes many events to approach the
                // real reading.
                aValues[0] = NS2SWeight * aValues[0] + (1 - NS2SWeight) * event.values[0]
                aValues[1] = NS2SWeight * aValues[1] + (1 - NS2SWeight) * event.values[1]
                aValues[2] = NS2SWeight * aValues[2] + (1 - NS2SWeight) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                mValues[0] = NS2SWeight * mValues[0] + (1 - NS2SWeight) * event.values[0]
                mValues[1] = NS2SWeight * mValues[1] + (1 - NS2SWeight) * event.values[1]
                mValues[2] = NS2SWeight * mValues[2] + (1 - NS2SWeight) * event.values[2]
                // Uses the raw, unsmoothed sample; components (30, 0, 40) give a magnitude of 50.0
                // uT.
                val magneticFieldStrength = sqrt((event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]).toDouble())
                binding.tvContextUt.text = "磁场强度: ${magneticFieldStrength.roundTo(1)}uT"
                // These labels show the raw y and z components rounded to whole numbers.
                val magneticDeclination = Math.round(event.values[1]).toDouble()
                val magneticDip = Math.round(event.values[2]).toDouble()
                binding.tvContextUt2.text = "磁场偏角: ${magneticDeclination}uT    磁倾偏角：${magneticDip}uT"
            }
            // getRotationMatrix returns false for unusable input, such as the all-zero arrays
            // before any accelerometer and magnetic samples have arrived, so the compass is not
            // updated until both have been filtered in.
            if (SensorManager.getRotationMatrix(R, I, aValues, mValues)) {
                val values = FloatArray(3)
                SensorManager.getOrientation(R, values)
                // values[0] is the azimuth in radians in [-π, π]; adding 360 and taking the
                // remainder maps, for example, -90° to 270°.
                mAngle = Math.toDegrees(values[0].toDouble()).toFloat()
                mAngle = (mAngle + 0f + 360) % 360
                binding.compassView.setDegree(mAngle)
                binding.compassView.getDegree()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

    }
    private val R = FloatArray(9)
    private val I = FloatArray(9)
    private val aValues = FloatArray(3)
    private val mValues = FloatArray(3)
    /**
     * Weight of the previous value in the smoothing: higher gives a steadier but slower heading.
     */
    private val NS2SWeight: Float = 0.97f


    /**
     * The manager is created once per fragment instance; if init fails, only a toast is shown and
     * the fragment carries on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext().applicationContext
        if (mapManager == null) {
            mapManager = BMapManager(context)
        }
        if (! mapManager!!.init(MapGeneralListener(13))) {
            ToastUtils.showShort("BMapManager  初始化错误!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregistering here stops sensor callbacks from writing into the binding while the fragment
     * is not in the foreground.
     */
    override fun onPause() {
        sensorManager?.unregisterListener(sensorListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is applied again on every resume.
        ImmersionBar.with(this).apply {
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        // Sensors are registered only while not hidden, and onPause unregisters them. The view may
        // have no window yet at the first resume. sensorManager is set in onViewCreated.
        if (!isHidden) {
            if (sensorManager != null) {
                // Accelerometer and magnetometer use the game rate for a responsive heading;
                // pressure uses the slower normal rate.
                sensorManager!!.registerListener(sensorListener, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
                sensorManager!!.registerListener(sensorListener, sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
                sensorManager!!.registerListener(sensorListener, sensorManager!!.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first onResume, which is where the listeners are registered.
        sensorManager = ContextCompat.getSystemService(requireContext(), SensorManager::class.java)
        binding.tvMapNo.text = MapUtils.getMapNo()
        binding.tvMapNo.visibility = if (SysConfigUtils.getBoolean("mapvr_show_mapno", true)) View.VISIBLE else View.GONE
        // After permission is granted, the handler waits for a location fix, then centres at zoom
        // 16 only once the map reports it has loaded.
        binding.btnMyLocation.onClick {
            requestLocationPermission(this@Luopan2Fragment, "定位权限：获取当前位置信息") {
                launchInViewLifecycle {
                    requireContext().awaitLocationReady()
                    // Read under the cache's lock, using the fallback when no current location
                    // exists.
                    val loc = synchronized(LocationCache.lock) { LocationCache.current ?: LocationCache.fallback }
                    if (loc.isValid()) {
                        launchInViewLifecycle {
                            map2dBridge.waitForMapLoaded()
                            map2dBridge.centerAndZoom(loc.toTypedLatLng(), 16)
                        }
                    }
                }
            }
        }
        binding.btnTuceng.setOnClickListener(LayerClickListener(this, 8))
        binding.btnZoomIn.setOnClickListener(ZoomInClickListener(this, 9))
        binding.btnZoomOut.setOnClickListener(ZoomOutClickListener(this, 7))
        // The WebView is built only after the map instance is ready, because the URL comes from
        // it. The bridge gets its callback before the page loads and is exposed to page scripts as
        // "xbqsdk"; WebView debugging follows the app's debug flag.
        launchInViewLifecycle {
            XbqMap2DInstance.awaitReady()
            val url: String = XbqMap2DInstance.getMapUrl()
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            map2dBridge.setWebCallback(webCallback)
            agentWeb = AgentWeb.with(this@Luopan2Fragment)
                .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(MapWebViewClient(this@Luopan2Fragment, url))
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface("xbqsdk", map2dBridge)
                .createAgentWeb()
                .ready()
                .go(url)
        }
    }

    private val webCallback: MapBridgeBase = object: MapBridgeBase() {
        // Centres on the cached location when there is one; otherwise it only sets zoom 16 where
        // the map already is.
        override fun onMapLoaded() {
            // 如果本地有缓存数据, 说明定位成功
            LocationCache.current?.let {
                map2dBridge.centerAndZoom(it.toTypedLatLng(), 16)
            } ?: map2dBridge.zoomTo(16)
        }

        // Fire-and-forget; does nothing until agentWeb exists.
        override fun executeScript(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        // Suspends until JsResultCallback resumes with the script's result; if the WebView is not
        // built yet, it resumes at once with an empty string.
        override suspend fun evaluateJs(js: String): String = suspendCancellableCoroutine { cont ->
            if (agentWeb == null) {
                cont.resume("")
            }
            agentWeb?.jsAccessEntrace?.callJs(js, JsResultCallback(cont))
        }

        // VIP users keep the new zoom. Others have it reset, and at most one dialog is shown at a
        // time, because dialog is cleared only when it is cancelled.
        override fun onMaxZoom() {
            launchInViewLifecycle {
                if (hasVipAccess()) {
                    return@launchInViewLifecycle
                }

                map2dBridge.resetZoom()
                if (dialog == null) {
                    dialog = showZoomVipDialog(
                        requireContext(),
                        "只有VIP会员才能查看当前放大等级的地图，请解锁VIP会员",
                        onCancel = { dialog = null },
                        onUnlock = {
                            checkVipFragment(this@Luopan2Fragment, "luopan_zoom") { }
                        }
                    )
                }
            }
        }
    }
}
