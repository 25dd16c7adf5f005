/* Stand-in for Baidu's map SDK LatLng (not served by the registry). */
package com.baidu.mapapi.model

data class LatLng(val latitude: Double, val longitude: Double)
