/*
 * Stand-in for Baidu's search SDK PoiSearch (not served by the registry): a keyword search in a
 * region, asked of Baidu's place web API (place/v2/search, at the "baidu.baseUrl" setting) on a
 * worker thread; the listener gets the page of places, in BD09.
 */
package com.baidu.mapapi.search.poi

import com.baidu.mapapi.model.LatLng
import com.google.gson.JsonParser
import java.net.URLEncoder
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class PoiInfo(val name: String, val address: String, val province: String, val city: String, val location: LatLng)

class PoiResult(val allPoi: List<PoiInfo>?)

interface OnGetPoiSearchResultListener {
    /**
     * Baidu's listener also declares detail and indoor result callbacks; this stub has only the
     * place one.
     */
    fun onGetPoiResult(result: PoiResult)
}

class PoiCitySearchOption {
    var city = ""
    var keyword = ""
    var pageNum = 0
    var pageCapacity = 10

    fun city(city: String) = apply { this.city = city }
    fun keyword(keyword: String) = apply { this.keyword = keyword }
    fun pageNum(pageNum: Int) = apply { this.pageNum = pageNum }
    fun pageCapacity(pageCapacity: Int) = apply { this.pageCapacity = pageCapacity }
}

class PoiSearch private constructor() {
    private var listener: OnGetPoiSearchResultListener? = null
    private val client = OkHttpClient()

    fun setOnGetPoiSearchResultListener(listener: OnGetPoiSearchResultListener) {
        this.listener = listener
    }

    fun searchInCity(option: PoiCitySearchOption): Boolean {
        val base = System.getProperty("baidu.baseUrl") ?: "https://api.map.baidu.com"
        val url = "$base/place/v2/search?query=${URLEncoder.encode(option.keyword, "UTF-8")}&region=${URLEncoder.encode(option.city, "UTF-8")}" +
            "&page_num=${option.pageNum}&page_size=${option.pageCapacity}&output=json"
        thread {
            // A failed request or unexpected reply gives a result with null allPoi and no error
            // code, while Baidu's PoiResult reports failures in its error field.
            val result = runCatching {
                val json = JsonParser.parseString(client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }).asJsonObject
                val places = json.getAsJsonArray("results").map { it.asJsonObject }.map {
                    val location = it.getAsJsonObject("location")
                    PoiInfo(it["name"].asString, it["address"].asString, it["province"].asString, it["city"].asString,
                        LatLng(location["lat"].asDouble, location["lng"].asDouble))
                }
                PoiResult(places)
            }.getOrElse { PoiResult(null) }
            listener?.onGetPoiResult(result)
        }
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        fun newInstance() = PoiSearch()
    }
}
