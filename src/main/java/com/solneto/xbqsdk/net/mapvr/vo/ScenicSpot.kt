package com.solneto.xbqsdk.net.mapvr.vo

/** A scenic spot or street view: its panorama page [url] and picture [image]. */
data class ScenicSpot(val id: Long, val name: String, val image: String, val url: String, val isVip: Boolean)
