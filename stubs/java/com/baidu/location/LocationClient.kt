/*
 * Stand-in for Baidu's location SDK (not served by the registry; it wraps the device): fixes come
 * from Android's LocationManager (GPS and network providers), every scan span while started, and
 * reach the registered listeners in the coordinate system asked for (gcj02 by default, bd09ll,
 * or wgs84). Speed is passed on in km/h, as the SDK gives it.
 */
package com.baidu.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import java.util.concurrent.CopyOnWriteArrayList

class LocationClient(context: Context?) {
    private val manager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = CopyOnWriteArrayList<BDAbstractLocationListener>()
    private var option = LocationClientOption()
    private val updates = LocationListener { deliver(it) }

    var isStarted = false
        private set

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners += listener
    }

    fun unRegisterLocationListener(listener: BDAbstractLocationListener) {
        listeners -= listener
    }

    fun setLocOption(option: LocationClientOption?) {
        this.option = option ?: LocationClientOption()
    }

    @SuppressLint("MissingPermission")
    fun start() {
        isStarted = true
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { manager.isProviderEnabled(it) }
        try {
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { deliver(it) }
            // scanSpan is passed as the minimum update time, so the default 0 keeps updates
            // coming, whereas the SDK treats a span under 1000 ms as one single fix.
            providers.forEach { manager.requestLocationUpdates(it, option.scanSpan.toLong(), 0f, updates, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            report(BDLocation().apply { locType = BDLocation.TypeCriteriaException; locTypeDescription = "没有定位权限" })
            return
        }
        if (providers.isEmpty()) report(BDLocation().apply { locType = BDLocation.TypeCriteriaException; locTypeDescription = "定位服务未开启" })
    }

    fun stop() {
        isStarted = false
        manager.removeUpdates(updates)
    }

    private fun deliver(location: Location) {
        val wgs84 = TypedLatLng(location.latitude, location.longitude, LatLngType.WGS84)
        val point = when (option.coorType) {
            "wgs84" -> wgs84
            "bd09ll" -> wgs84.toBd09()
            else -> wgs84.toGcj02()
        }
        // addrStr is never set, so setIsNeedAddress(true) yields no address, unlike the SDK, which
        // fills it in.
        report(BDLocation().apply {
            latitude = point.lat
            longitude = point.lng
            altitude = location.altitude
            speed = location.speed * 3.6f
            locType = if (location.provider == LocationManager.GPS_PROVIDER) BDLocation.TypeGpsLocation else BDLocation.TypeNetWorkLocation
            locTypeDescription = "定位成功"
        })
    }

    private fun report(location: BDLocation) = listeners.forEach { it.onReceiveLocation(location) }

    /** The device needs no key, and the app asks for consent before it starts a client. */
    companion object {
        fun setKey(key: String) {}

        fun setAgreePrivacy(agree: Boolean) {}
    }
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy }

    var coorType = "gcj02"
        private set
    var scanSpan = 0
        private set

    fun setCoorType(type: String) {
        coorType = type
    }

    fun setScanSpan(span: Int) {
        scanSpan = span
    }

    /** The stand-in always uses every provider that is on, GPS included. */
    fun setLocationMode(mode: LocationMode) {}
    fun setOpenGps(open: Boolean) {}
    fun setIsNeedAltitude(need: Boolean) {}
    fun setIsNeedAddress(need: Boolean) {}
    fun setIsNeedLocationDescribe(need: Boolean) {}
    fun setLocationNotify(notify: Boolean) {}
    fun setNeedDeviceDirect(need: Boolean) {}
    fun setIsEnableBeidouMode(enable: Boolean) {}
}

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}

class BDLocation {
    var latitude = 0.0
    var longitude = 0.0
    var altitude = 0.0
    var speed = 0f
    var locType = 0
    var locTypeDescription = ""
    var addrStr: String? = null

    companion object {
        const val TypeGpsLocation = 61
        const val TypeCriteriaException = 62
        const val TypeOffLineLocation = 66
        const val TypeNetWorkLocation = 161
    }
}
