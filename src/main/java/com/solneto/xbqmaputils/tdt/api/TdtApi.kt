package com.solneto.xbqmaputils.tdt.api

import androidx.annotation.Keep
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import com.solneto.xbqmaputils.tdt.data.SearchResponse
import unnamed.GeocoderResponse
import unnamed.j40
import unnamed.rl

@Keep
interface TdtApi {

    @rl("geocoder")
    suspend fun reverseGeocode(
        @j40("postStr") postStr: String,
        @j40("type") type: String,
        @j40("tk") tk: String
    ): ReverseGeocoderResponse

    @rl("geocoder")
    suspend fun geocode(
        @j40("ds") ds: String,
        @j40("tk") tk: String
    ): GeocoderResponse

    @rl("v2/search")
    suspend fun search(
        @j40("postStr") postStr: String,
        @j40("type") type: String,
        @j40("tk") tk: String
    ): SearchResponse

    @rl("v2/search")
    suspend fun searchCategory(
        @j40("postStr") postStr: String,
        @j40("type") type: String,
        @j40("tk") tk: String
    ): CategorySearchResponse
}
