/*
 * Request bodies of MapVrApi's two paged searches; page chooses which PagedList page comes back
 * for the keyword.
 */
package com.solneto.xbqsdk.net.mapvr.dto

data class SearchDomesticStreetviewDto(val page: Int, val keyword: String)

/**
 * A scenic-spot query: [tag] is the source ("720yun" for VR), [international] null for either
 * region.
 */
data class SearchScenicSpotDto(
    val page: Int,
    val keyword: String,
    val tag: String,
    val countryId: Long,
    val cityId: Long,
    val onlyVip: Boolean,
    val international: Boolean?,
    val sort: String?,
)
