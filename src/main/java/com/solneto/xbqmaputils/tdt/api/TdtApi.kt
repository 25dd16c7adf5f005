/*
 * Retrofit endpoints relative to the base URL set in TdtService. Each call sends a JSON string (in
 * postStr, or ds for geocode), a request type and the key as tk. The two geocoder calls share one
 * path, and the two search calls share v2/search and differ only in the response type that Gson
 * builds.
 */
package com.solneto.xbqmaputils.tdt.api

import androidx.annotation.Keep
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import com.solneto.xbqmaputils.tdt.data.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.GeocoderResponse

/**
 * Keeps the interface under code shrinking, since Retrofit builds its implementation through
 * reflection.
 */
@Keep
interface TdtApi {

    @GET("geocoder")
    suspend fun reverseGeocode(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") tk: String
    ): ReverseGeocoderResponse

    @GET("geocoder")
    suspend fun geocode(
        @Query("ds") ds: String,
        @Query("tk") tk: String
    ): GeocoderResponse

    @GET("v2/search")
    suspend fun search(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") tk: String
    ): SearchResponse

    @GET("v2/search")
    suspend fun searchCategory(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") tk: String
    ): CategorySearchResponse
}
