/*
 * Fetches place suggestions for a keyword on the IO dispatcher: it builds a suggestion URL from
 * the URL-encoded keyword unless a full URL is supplied, fetches it, parses the JSON with Gson,
 * and returns the result list, or an empty list when the response is not a success.
 */
package com.solneto.xbqmaputils.bdworldsearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import com.google.gson.Gson
import unnamed.HttpUtils

object BaiduWorldSearch {
    suspend fun searchWorld(
        keyword: String,
        baiduWorldSearchUrl: String?
    ): List<BaiduWorldPoiBean> {
        return withContext(Dispatchers.IO) {
            // When a non-empty URL is passed, it is used as is and the keyword is ignored.
            val url = if (baiduWorldSearchUrl.isNullOrEmpty()) {
                String.format(
                    BASE_URL + "/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK",
                    URLEncoder.encode(keyword, "UTF-8")
                )
            } else {
                baiduWorldSearchUrl
            }
            val get = HttpUtils.get(url)
            val result = Gson().fromJson(get, BaiduWorldResult::class.java)
            if (result.success()) {
                result.result
            } else {
                emptyList()
            }
        }
    }

    /**
     * Read once, when the object is first used, from a system property; otherwise the default host
     * is used.
     */
    private val BASE_URL = System.getProperty("baidu.baseUrl") ?: "http://api.map.baidu.com"
}
