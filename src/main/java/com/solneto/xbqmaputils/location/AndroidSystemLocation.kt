/*
 * Gets the device position from the platform LocationManager and turns each accepted fix into a
 * PoiBean with an address from reverse geocoding. getCurrentLocation first hands over the most
 * accurate last-known fix from the enabled providers. It then asks the best-matching provider for
 * a fresh fix, so the callback can fire more than once per call. Every fix goes through
 * handleLocation, which launches a coroutine in the caller's scope to geocode, build the PoiBean,
 * cache it under LocationCache.lock and invoke the callback. When registered as a lifecycle
 * observer, it drops pending pre-API-30 single-update listeners on stop or destroy.
 */
package com.solneto.xbqmaputils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypePoi
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.tdt.api.TdtService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocationCache
import unnamed.WorldChecker

class AndroidSystemLocation(private val context: Context) : DefaultLifecycleObserver {
    private val TAG = "lhp-location"
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Only listeners created on the requestSingleUpdate path are added here; the API 30+
     * getCurrentLocation request is not tracked.
     */
    private val listeners = arrayListOf<LocationListener>()


    /**
     * The caller must hold location permission; a SecurityException is caught below and only
     * logged, and then the callback never fires.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(scope: CoroutineScope, callback: ((PoiBean) -> Unit)?) {
        try {
            // 先检查缓存的位置
            val providers = locationManager.getProviders(true)
            // Lower accuracy means a tighter radius, so starting at Float.MAX_VALUE lets any fix
            // win; with gps at 12 and network at 40, the gps fix is kept.
            var bestAccuracy = Float.MAX_VALUE
            var lastKnownLocation: Location? = null
            for (provider in providers) {
                val location = locationManager.getLastKnownLocation(provider)
                // The strict comparison keeps the earlier provider's fix on a tie.
                if (location != null && location.accuracy < bestAccuracy) {
                    bestAccuracy = location.accuracy
                    lastKnownLocation = location
                }
            }

            // 如果有缓存的位置，先使用它
            if (lastKnownLocation != null) {
                Log.d(TAG, "getCurrentLocation: 最后已知位置:${formatLocation(lastKnownLocation)}")
                // This runs before the fresh request, so the callback can get the cached fix first
                // and the fresh one later.
                handleLocation(lastKnownLocation, scope, callback)
            }

            // 获取最佳的定位提供者
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
                isAltitudeRequired = false
                isBearingRequired = false
                isCostAllowed = true
                powerRequirement = Criteria.POWER_HIGH
            }

            // With enabledOnly true, null means no enabled provider fits the criteria; returning
            // here still leaves any cached fix delivered.
            val provider = locationManager.getBestProvider(criteria, true)

            if (provider == null) {
                Log.d(TAG, "getCurrentLocation: 没有位置提供者")
                return
            }

            // 新请求得到的最精确位置
            var bestLocation: Location? = null
            // Android 11 (API 30) 及以上版本使用新的 API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The result arrives on the main executor and may be null when no fix is obtained;
                // a null result is skipped.
                locationManager.getCurrentLocation(
                    provider,
                    null,
                    context.mainExecutor
                ) { location ->
                    if (location != null && (bestLocation?.accuracy ?: Float.MAX_VALUE) > location.accuracy) {
                        bestLocation = location
                        handleLocation(location, scope, callback)
                    }
                }
            } else {
                // 旧版本请求单次更新
                locationManager.requestSingleUpdate(
                    provider,
                    object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            Log.d(TAG, "getCurrentLocation: 使用requestSingleUpdate方法：${formatLocation(location)}")
                            // 比较精度，只有当新位置更精确时才更新
                            if ((bestLocation?.accuracy ?: Float.MAX_VALUE) > location.accuracy) {
                                bestLocation = location
                                handleLocation(location, scope, callback)
                            }
                        }
                    }.also { listeners.add(it) },
                    Looper.getMainLooper()
                )
            }

        } catch (e: Exception) {
            // Any failure is only logged; the callback is not invoked.
            Log.e(TAG, "获取位置失败", e)
        }
    }

    fun formatLocation(location: Location): String {
        return "provider:${location.provider},lat:${location.latitude},lng:${location.longitude},acc:${location.accuracy}"
    }

    /**
     * The list is cleared after unregistering, so a later stop or destroy does not touch old
     * listeners.
     */
    fun removeListeners() {
        listeners.forEach { locationManager.removeUpdates(it) }
        listeners.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeListeners()
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        removeListeners()
        super.onStop(owner)
    }

    /**
     * Each fix starts its own coroutine, so two fixes in flight may complete and reach the
     * callback in either order.
     */
    fun handleLocation(
        location: Location,
        scope: CoroutineScope,
        callback: ((PoiBean) -> Unit)?
    ) {
        // 在协程中获取地址信息
        scope.launch {
            Log.d(
                TAG,
                "location:${location.latitude},${location.longitude},provider:${location.provider},acc:${location.accuracy}}"
            )
            // 使用天地图API反向地理编码
            val tl = TypedLatLng(location.latitude, location.longitude, LatLngType.WGS84)
            val reGeoResponse = TdtService.reverseGeocode(tl, 1)

            // 创建PoiBean对象
            val currentPoi = PoiBean().apply {
                name = "我的位置"
                latitude = location.latitude
                longitude = location.longitude
                accuracy = location.accuracy
                altitude = location.altitude
                latlngType = LatLngType.WGS84
                // Missing geocode fields become empty strings, so a PoiBean is built even without
                // an address.
                province = reGeoResponse.result?.addressComponent?.province ?: ""
                city = reGeoResponse.result?.addressComponent?.city ?: ""
                address = reGeoResponse.result?.formatted_address ?: ""
                typePoi = TypePoi.POINT
            }
            currentPoi.world = WorldChecker.isWorld(location.latitude, location.longitude)

            // 缓存
            synchronized(LocationCache.lock) {
                if (currentPoi.isValid()) {
                    LocationCache.current = currentPoi
                }
            }
            // 调用回调函数
            callback?.invoke(currentPoi)
        }
    }
}
