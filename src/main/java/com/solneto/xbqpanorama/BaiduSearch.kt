/*
 * Turns a keyword search into a list of PoiBean, suspending until the answer arrives. Overseas
 * searches go to BaiduWorldSearch and come back in WGS84. Domestic searches use one shared
 * PoiSearch, whose listener is replaced on each call, and come back tagged BD09.
 */
package com.solneto.xbqpanorama

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.bdworldsearch.BaiduWorldSearch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Keyword search for places: in China through Baidu's search SDK, abroad through BaiduWorldSearch. */
class BaiduSearch {
    /**
     * lazy puts off creating the SDK search object until the first domestic search.
     */
    val poiSearch = lazy { PoiSearch.newInstance() }

    /** One page (of ten) of the places that match [keyword]. */
    suspend fun searchPoi(keyword: String, page: Int, isInternational: Boolean): List<PoiBean> {
        if (isInternational) return BaiduWorldSearch.searchWorld(keyword, null).map { it.toPoiBean() }
        return suspendCancellableCoroutine { continuation ->
            poiSearch.value.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                // A null allPoi gives an empty list, not an error.
                override fun onGetPoiResult(result: PoiResult) = continuation.resume(result.allPoi.orEmpty().map {
                    PoiBean().apply {
                        name = it.name
                        address = it.address
                        province = it.province
                        city = it.city
                        latitude = it.location.latitude
                        longitude = it.location.longitude
                        latlngType = LatLngType.BD09
                    }
                })
            })
            // The "全国" city makes the search nationwide; page is passed as pageNum, with ten
            // results per page.
            poiSearch.value.searchInCity(PoiCitySearchOption().city("全国").keyword(keyword).pageNum(page).pageCapacity(10))
        }
    }
}
