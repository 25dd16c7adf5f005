/*
 * Acts as a speed and distance meter driven by Baidu location fixes every 2 seconds. A
 * LocationClient is rebuilt through restartLocation whenever location service is on and permission
 * is held, and it is stopped in onStop. ToolLocationListener shows coordinates and altitude for
 * every fix. After three warm-up fixes it also updates current speed in m/s, a km/h gauge, the
 * running total distance and the top speed. These are held in fields that no restart resets.
 */
package com.alreto.mapvr_ui668.ui.tool

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.gyf.immersionbar.ImmersionBar
import com.solneto.awqjdt.R
import com.solneto.xbqpanorama.hasLocationPermission
import com.solneto.xbqpanorama.isLocationEnabled
import com.solneto.xbqpanorama.requestLocationPermission
import com.alreto.mapvr_ui668.databinding.FragmentToolBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.SpStore
import unnamed.StatusBarUtils
import unnamed.onClick
import unnamed.roundTo
import unnamed.viewBinding

@AndroidEntryPoint
class ToolFragment : Fragment(R.layout.fragment_tool) {

    private val binding by viewBinding(FragmentToolBinding::bind)
    private var locationClient: LocationClient? = null
    private var locationOption: LocationClientOption? = null
    private val locationListener = ToolLocationListener()
    /**
     * Highest counted speed so far, in meters per second.
     */
    private var maxSpeed = 0.0
    /**
     * Running sum in meters of the distances between consecutive counted fixes.
     */
    private var totalDistance = 0.0
    /**
     * Last counted fix; null until the first fix after warm-up.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Number of fixes skipped so far, capped at 3 by the listener.
     */
    private var warmupCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds and starts a client at once; restartLocation below replaces it with a new one
        // when location is allowed.
        startLocation()
        val progressView = binding.progressView
        // The gauge spans 0 to 120 km/h.
        progressView.maxValue = 120
        progressView.unit = "km/h"
        binding.progressView.setData(0f)

        val firstOpenTime = SpStore.getInstance().prefs.getLong(
            "OPEN_APP_TIME", System.currentTimeMillis()
        )
        val openTime = (System.currentTimeMillis() - firstOpenTime) / 60


        // Each hint is hidden once its condition is met; onResume checks both again.
        binding.tvGetPermission.setVisibility(if (hasLocationPermission(this)) View.GONE else View.VISIBLE)
        binding.tvOpenGps.setVisibility(if (isLocationEnabled(this)) View.GONE else View.VISIBLE)
        binding.tvGetPermission.onClick {
            // Once the request completes, the permission hint is checked again and the client is
            // rebuilt.
            requestLocationPermission(this, "定位权限： 用于实时获取位置信息，计算移动距离和速度") {
                binding.tvGetPermission.setVisibility(if (hasLocationPermission(this)) View.GONE else View.VISIBLE)
                restartLocation()
            }
        }
        // Opens the system location settings; when the user returns, onResume updates the hint and
        // restarts location.
        binding.tvOpenGps.setOnClickListener { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }

        restartLocation()

    }

    private fun startLocation() {
        try {
            locationClient = LocationClient(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //百度定位SDK参数
        locationOption = LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 高精度定位模式
            setOpenGps(true)
            // 2000 ms, so one fix about every 2 seconds.
            setScanSpan(2000) // 发起定位请求的时间间隔，单位是毫秒
            setNeedDeviceDirect(true)
            setIsNeedAltitude(true) // 需要返回海拔高度信息
            setIsEnableBeidouMode(true) // 开启北斗模式
        }
        // The listener is registered and the options are set before start(), so the first fix uses
        // these settings.
        locationClient!!.registerLocationListener(locationListener) // 注册监听
        locationClient!!.setLocOption(locationOption)
        locationClient!!.start() // 开始定位
    }

    internal fun restartLocation() {
        // Does nothing unless location service is on and permission is held.
        if (isLocationEnabled(this)
            && hasLocationPermission(this)
        ) {
            // The old client is stopped and dropped, and startLocation builds a new one.
            locationClient?.stop()
            locationClient = null
            startLocation()
        }
    }

    override fun onStop() {
        // Stopped whenever the fragment is no longer visible; onResume rebuilds it.
        locationClient?.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // 沉浸式状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        // Pads the root by the status bar height so content sits below the transparent status bar.
        binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()

        // Keeps the screen on only while the fragment is resumed; onPause clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.tvGetPermission.setVisibility(if (hasLocationPermission(this)) View.GONE else View.VISIBLE)
        binding.tvOpenGps.setVisibility(if (isLocationEnabled(this)) View.GONE else View.VISIBLE)
        // onStop stopped the client; fixes begin again once location is on and permitted.
        restartLocation()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    inner class ToolLocationListener : BDAbstractLocationListener() {

        @SuppressLint("SetTextI18n")
        override fun onReceiveLocation(location: BDLocation) {
            val latitude = location.latitude
            val longitude = location.longitude
            val altitude = location.altitude
            // The SDK gives km/h; the texts show m/s.
            val speed = location.speed.toDouble() / 3.6

            // Six decimal places, e.g. 39.9 shows as 39.900000.
            val format = DecimalFormat("#.000000")

            binding.tvLatitude.text = format.format(latitude) // 纬度
            binding.tvLongitude.text = format.format(longitude) // 经度
            binding.tvAltitude.text = "${Math.round(altitude)}米"  // 海拔高度

            // 前几次定位结果不计入速度和距离
            if (warmupCount < 3) {
                warmupCount++
                return
            }

            // The text shows meters per second. ×3600/1000 converts it back to km/h for the gauge,
            // e.g. 5.0 gives 18.0.
            val speedValue = speed.roundTo(1)
            binding.tvSpeed.text = "当前速度：${speedValue}米/秒"
            binding.progressView.setData((speedValue * 3600 / 1000).toFloat())

            val currentLatLng = LatLng(latitude, longitude)
            lastLatLng?.let {
                // Segments are added in full and the total shown in whole meters. The first counted
                // fix only sets lastLatLng.
                totalDistance += DistanceUtil.getDistance(it, currentLatLng)
                // toLong cuts off the fraction, e.g. 12.9 meters shows as 12.
                binding.tvDistance.text = "${totalDistance.toLong()}" + "米"
            }

            lastLatLng = currentLatLng
            // The unrounded speed is compared; only the shown text is rounded to one decimal.
            if (speed > maxSpeed) {
                maxSpeed = speed
                binding.tvMaxSpeed.text =
                    "最高速度：${maxSpeed.roundTo(1)}米/秒"
            }
        }
    }
}
