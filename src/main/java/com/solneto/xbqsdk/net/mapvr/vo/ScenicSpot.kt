package com.solneto.xbqsdk.net.mapvr.vo

/** A scenic spot or street view: its panorama page [url] and picture [image]. */
data class ScenicSpot(val id: Long, val name: String, val image: String, val url: String, val isVip: Boolean)

/** A country that has scenic spots, with its flag picture. */
data class Country(val id: Long, val name: String, val image: String)
