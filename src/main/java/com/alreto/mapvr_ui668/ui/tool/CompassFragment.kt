/*
 * Shows the device's address, latitude and longitude in degree form, and altitude from the Baidu
 * location SDK. A LocationClient is built once in onCreate and started in onResume. It is stopped
 * in onPause, and its listener is removed in onDestroy. showAddress first fills the texts from the
 * address held in LocationCache, or shows a prompt to turn on location service or grant
 * permission. Each later fix of a usable type then overwrites those texts through
 * CompassLocationListener.
 */
package com.alreto.mapvr_ui668.ui.tool

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.LogUtils
import com.solneto.awqjdt.R
import com.solneto.xbqpanorama.hasLocationPermission
import com.solneto.xbqpanorama.isLocationEnabled
import com.solneto.xbqpanorama.requestLocationAccess
import com.alreto.mapvr_ui668.databinding.FragmentCompassBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LatLngUtils
import unnamed.LocationCache
import unnamed.PermissionChecker
import unnamed.StatusBarUtils
import unnamed.onClick
import unnamed.viewBinding

@AndroidEntryPoint
class CompassFragment : Fragment(R.layout.fragment_compass) {

    private val binding by viewBinding(FragmentCompassBinding::bind)

    /**
     * A single listener instance, so the same object registered in onCreate can be unregistered in
     * onDestroy.
     */
    private val locationListener = CompassLocationListener()

    /**
     * Stays null until onCreate builds it, and stays null if building or setup throws; every later
     * call goes through ?. and then does nothing.
     */
    private var locationClient: LocationClient? = null

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sm = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetic = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)


        // Only built once per fragment instance.
        if (locationClient == null) {
            try {
                locationClient = LocationClient(context)
                //百度定位SDK参数
                val option = LocationClientOption().apply {
                    setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 高精度定位模式

                    setCoorType("bd09ll") // 返回百度经纬度坐标

                    setOpenGps(true)

                    // 1000 * 10 = 10000 ms, so a running client delivers a fix about every 10
                    // seconds.
                    setScanSpan(1000 * 10) // 发起定位请求的间隔，单位ms

                    setIsNeedAltitude(true) // 需要海拔信息

                    setIsNeedAddress(true) // 需要地址信息

                    setIsNeedLocationDescribe(true) // 需要地址的语义化描述

                    setLocationNotify(true)

                    setNeedDeviceDirect(true)
                }

                // The client is only registered and configured here; startLocation, called from
                // onResume, starts it.
                locationClient!!.registerLocationListener(locationListener)
                locationClient!!.setLocOption(option)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener before stopping, so no fix reaches the listener after the fragment
        // is destroyed.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.stop()
    }

    override fun onPause() {
        super.onPause()
        // Fixes only arrive while the fragment is resumed; onResume starts the client again.
        locationClient?.stop()
    }

    override fun onResume() {
        super.onResume()
        // The cached address or a prompt is shown before the first fix arrives.
        showAddress()
        startLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        // onResume calls this again, so the texts are refreshed each time the fragment returns.
        showAddress()
    }

    @SuppressLint("SetTextI18n")
    private fun showAddress() {
        // LocationCache.current is read under LocationCache.lock. When it is null, the fallback is
        // shown instead.
        val poi = synchronized(LocationCache.lock) {
            LocationCache.current ?: LocationCache.fallback
        }
        // When the cached point is valid, the address and both coordinates with hemisphere
        // prefixes are shown.
        if (poi.isValid()) {
            binding.tvAddress.text = poi.address
            // The prefix follows the sign, and the signed value is passed on. For example, -33.9
            // gets the south-latitude prefix and 0 gets no prefix.
            binding.tvLatitude.text = "${if (poi.latitude > 0) {
                "北纬 "
            } else if (poi.latitude < 0) {
                "南纬 "
            } else ""}${LatLngUtils.latLongitudeTransition(poi.latitude)}"  // 纬度
            binding.tvLongitude.text = "${if (poi.longitude > 0) {
                "东经 "
            } else if (poi.longitude < 0) {
                "西经 "
            } else ""}${LatLngUtils.latLongitudeTransition(poi.longitude)}" // 经度
        } else {
            // Location service is checked before permission. If both are fine but no valid point
            // exists, the address text is left unchanged and only the coordinate labels are reset.
            if (!isLocationEnabled(this@CompassFragment)) {
                binding.tvAddress.text = "未开启定位服务,无法定位,点击去开启定位服务"
                // After the user completes the request, the callback runs startLocation so a fix
                // can replace the prompt.
                binding.tvAddress.onClick {
                    requestLocationAccess(this@CompassFragment, "定位权限： 获取当前位置，显示地址") {
                        startLocation()
                    }
                }
            } else if (!unnamed.PermissionChecker.hasPermissions(
                    requireContext(), ArrayUtils.asList(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            ) {
                binding.tvAddress.text = "未授予定位权限,无法定位,点击授权"
                binding.tvAddress.onClick {
                    requestLocationAccess(this@CompassFragment, "定位权限： 获取当前位置，显示地址") {
                        startLocation()
                    }
                }
            }

            // Placeholder labels are shown for every invalid case.
            binding.tvLatitude.text = "纬度" // 纬度
            binding.tvLongitude.text = "经度" // 经度
        }
    }

    private fun startLocation() {
        // Nothing starts unless the service is on and permission is held; the prompt set by
        // showAddress then stays.
        if (isLocationEnabled(this)
            && hasLocationPermission(this)
        ) {
            locationClient?.apply {
                // A client that is already running is stopped first, so start() always begins a
                // fresh run.
                if (isStarted) {
                    stop()
                }
                start()
            }
        }
    }

    inner class CompassLocationListener : BDAbstractLocationListener() {
        @SuppressLint("SetTextI18n")
        override fun onReceiveLocation(location: BDLocation) {
            // Only GPS, network and offline fix types update the texts.
            when (location.locType) {
                BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation, BDLocation.TypeOffLineLocation -> {
                    // An empty address keeps whatever address text was shown before.
                    if (!TextUtils.isEmpty(location.addrStr)) {
                        // 显示地址
                        binding.tvAddress.text = location.addrStr
                    }

                    // Each coordinate is converted once and reused in the text below.
                    val latitudeDms = LatLngUtils.latLongitudeTransition(location.latitude)
                    val longitudeDms = LatLngUtils.latLongitudeTransition(location.longitude)
                    binding.tvLatitude.text = "${if (location.latitude > 0) {
                        "北纬 "
                    } else if (location.latitude < 0) {
                        "南纬 "
                    } else ""}${latitudeDms}"  // 纬度

                    binding.tvLongitude.text =
                        "${if (location.longitude > 0) {
                            "东经 "
                        } else if (location.longitude < 0) {
                            "西经 "
                        } else ""}${longitudeDms}" // 经度

                    // Rounded to the nearest meter, e.g. 12.6 shows as 13.
                    binding.tvAltitude.text = "海拔 ${Math.round(location.altitude)}米"
                }

                else -> {
                    // Any other fix type is logged with its description, a toast is shown, and the
                    // texts are left as they were.
                    LogUtils.e("CompassFragment", "获取定位失败", location.locTypeDescription)
                    ToastUtils.showShort("无法获取到位置信息，请检查网络或定位是否打开")
                }
            }
        }
    }
}
