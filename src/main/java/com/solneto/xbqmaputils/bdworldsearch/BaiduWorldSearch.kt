package com.solneto.xbqmaputils.bdworldsearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import unnamed.HttpUtils
import unnamed.sn

object BaiduWorldSearch {
    suspend fun searchWorld(
        keyword: String,
        baiduWorldSearchUrl: String?
    ): List<BaiduWorldPoiBean> {
        return withContext(Dispatchers.IO) {
            val url = if (baiduWorldSearchUrl.isNullOrEmpty()) {
                String.format(
                    "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK",
                    URLEncoder.encode(keyword, "UTF-8")
                )
            } else {
                baiduWorldSearchUrl
            }
            val get = HttpUtils.get(url)
            val result = sn().c(BaiduWorldResult::class.java, get)
            if (result.success()) {
                result.result
            } else {
                emptyList()
            }
        }
    }
}
