/*
 * Models of an overseas place-suggestion answer. toPoiBean turns each place into a PoiBean tagged
 * WGS84 with world set to true, and stores a missing address, province or city as an empty string.
 */
package com.solneto.xbqmaputils.bdworldsearch

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean

/** The answer of Baidu's place_abroad suggestion: status 0 carries the places, in WGS84. */
data class BaiduWorldResult(val status: Int, val message: String?, val result: List<BaiduWorldPoiBean>) {
    /**
     * Every status other than 0 counts as a failure, whatever message says.
     */
    fun success(): Boolean = status == 0
}

data class BaiduWorldPoiBean(
    val name: String,
    val address: String?,
    val province: String?,
    val city: String?,
    val location: Location,
) {
    data class Location(val lat: Double, val lng: Double)

    fun toPoiBean(): PoiBean = PoiBean().also {
        it.name = name
        it.address = address ?: ""
        it.province = province ?: ""
        it.city = city ?: ""
        it.latitude = location.lat
        it.longitude = location.lng
        it.latlngType = LatLngType.WGS84
        it.world = true
    }
}
