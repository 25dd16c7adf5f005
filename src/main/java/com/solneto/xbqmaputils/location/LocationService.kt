/*
 * Turns a platform Location into a PoiBean by launching a coroutine in the caller's scope. The
 * coroutine reverse-geocodes the WGS84 coordinate through TdtService and fills the bean with
 * coordinates, address parts and a world flag. It stores the bean in the shared LocationCache
 * under that cache's lock when the bean is valid, then passes it to the callback. The lifecycle
 * callbacks only log, and onDestroy also unregisters the observer.
 */
package com.solneto.xbqmaputils.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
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

class LocationService(val context: Context) : DefaultLifecycleObserver {
    val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val logTag = "app-location"
    val tag get() = logTag

    companion object {
        /**
         * Returns one line with the provider, latitude, longitude and accuracy of the location.
         */
        fun formatLocation(location: Location): String =
            "provider:${location.provider},lat:${location.latitude},lng:${location.longitude},acc:${location.accuracy}"
    }

    /**
     * Returns at once. The geocode, the cache update and the callback all run later in the
     * launched coroutine, in that order, so for a valid bean the cache already holds it when the
     * callback runs.
     */
    fun handleLocation(location: Location, scope: CoroutineScope, callback: suspend (PoiBean) -> Unit) {
        scope.launch {
            Log.d(
                logTag,
                "location:${location.latitude},${location.longitude},provider:${location.provider},acc:${location.accuracy}}"
            )

            // 核心逻辑：调用天地图反向地理编码
            val typedLatLng = TypedLatLng(
                lat = location.latitude,
                lng = location.longitude,
                latLngType = LatLngType.WGS84
            )

            // TdtService catches every failure except cancellation and returns a response with a
            // null result. The null-safe reads below then fall back to empty strings instead of
            // throwing.
            val response = TdtService.reverseGeocode(typedLatLng)

            // 构造 PoiBean 结果
            val poiBean = PoiBean().apply {
                name = "我的位置"
                latitude = location.latitude
                longitude = location.longitude
                accuracy = location.accuracy
                altitude = location.altitude
                latlngType = LatLngType.WGS84

                // 尝试从天地图结果中获取详细信息，失败则降级
                val result = response.result
                province = result?.addressComponent?.province ?: ""
                city = result?.addressComponent?.city ?: ""
                address = result?.formatted_address ?: ""

                typePoi = TypePoi.POINT
                // Computed from the raw coordinates, so it does not depend on whether geocoding
                // succeeded.
                world = WorldChecker.isWorld(location.latitude, location.longitude)
            }

            // 更新缓存
            synchronized(LocationCache.lock) {
                // An invalid bean is still passed to the callback; only the cache keeps its
                // previous value.
                if (poiBean.isValid()) {
                    LocationCache.current = poiBean
                }
            }

            callback(poiBean)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d(logTag, "stopLocationUpdates: 已停止位置更新")
        // Unregistering here stops further lifecycle callbacks from this owner for this instance.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d(logTag, "stopLocationUpdates: 已停止位置更新")
        super.onStop(owner)
    }

}
