/*
 * Data models for Tianditu's search and reverse geocoder; SearchRequest is the body sent as
 * postStr. A POI answer fills pois and a statistics answer fills statistics, as resultType says.
 * Poi.toPoiBean turns one place into the app's PoiBean, reading its position from the lonlat text.
 */
package com.solneto.xbqmaputils.tdt.data

import com.google.gson.annotations.SerializedName
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean

/** Tianditu status codes; 1000 is a normal answer. */
enum class SearchStatusCode(val code: Int) { SUCCESS(1000), SERVER_ERROR(3000) }

/** Tianditu's resultType: 1 lists POIs, 2 counts the hits per region. */
enum class SearchResultType(val code: String) { POI("1"), STATISTICS("2") }

data class Status(val infocode: Int, val cndesc: String)

/**
 * The JSON key name fills adminName through Gson's SerializedName.
 */
data class Admin(@SerializedName("name") val adminName: String, val count: Int, val adminCode: String)

data class Statistics(val allAdmins: List<Admin>)

/** One place of a POI result; lonlat is "lng,lat" in CGCS2000, taken as WGS84. */
data class Poi(
    val name: String,
    val address: String?,
    val lonlat: String,
    val province: String?,
    val city: String?,
) {
    fun toPoiBean(): PoiBean = PoiBean().also {
        val (lng, lat) = lonlat.split(',', ' ').map(String::toDouble)
        it.name = name
        it.address = address ?: ""
        it.province = province ?: ""
        it.city = city ?: ""
        it.longitude = lng
        it.latitude = lat
        it.latlngType = LatLngType.WGS84
    }
}

/** The answer of Tianditu's v2/search. */
data class SearchResponse(
    val resultCode: Int = 0,
    val resultType: String,
    val keyWord: String?,
    val status: Status,
    val count: Int = 0,
    val pois: List<Poi>? = null,
    val statistics: Statistics? = null,
) {
    /**
     * Success depends only on status.infocode being 1000; resultCode plays no part.
     */
    val isSuccess: Boolean get() = status.infocode == SearchStatusCode.SUCCESS.code
}

/** One search answer per category, keyed by the category's name. */
data class CategorySearchResponse(val categories: Map<String, SearchResponse>, val keyWord: String?)

/** The postStr of a v2/search request. */
data class SearchRequest(
    val keyWord: String?,
    val queryType: String,
    val start: Int,
    val count: Int,
    val dataTypes: String?,
    val show: String?,
    val mapBound: String?,
    val level: String?,
    val specify: String?,
    val pointLonlat: String? = null,
    val queryRadius: String? = null,
    val polygon: String? = null,
)

/** The answer of Tianditu's reverse geocoder. */
data class ReverseGeocoderResponse(val result: Result?, val msg: String, val status: String) {
    data class Result(val formatted_address: String?, val addressComponent: AddressComponent?)
    data class AddressComponent(val province: String?, val city: String?)
}
