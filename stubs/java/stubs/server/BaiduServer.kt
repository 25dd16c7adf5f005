/*
 * Stand-in for Baidu's place web API over the places file: the search in China
 * (place/v2/search, pages of places in BD09) and the overseas suggestion
 * (place_abroad/v1/suggestion, places abroad in WGS84).
 */
package stubs.server

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng

class BaiduServer : StubServer() {

    /**
     * Routes on the path alone, and the ak key and the other request parameters are ignored;
     * Baidu's real service answers an error status when no valid ak is given.
     */
    override fun handle(request: Request): Any? = when (request.path) {
        "/place/v2/search" -> search(request.query["query"].orEmpty(), request.query["page_num"]?.toInt() ?: 0, request.query["page_size"]?.toInt() ?: 10)
        "/place_abroad/v1/suggestion" -> suggestion(request.query["query"].orEmpty())
        else -> null
    }

    private fun search(keyword: String, page: Int, size: Int): Any {
        if (keyword.isEmpty()) return mapOf("status" to 2, "message" to "Parameter Invalid")
        val hits = Place.all.filter { it.domestic && it.matches(keyword) }
        return mapOf("status" to 0, "message" to "ok", "total" to hits.size, "results" to hits.drop(page * size).take(size).map {
            val bd09 = TypedLatLng(it.lat, it.lng, LatLngType.WGS84).toBd09()
            mapOf("name" to it.name, "address" to it.address, "province" to it.province, "city" to it.city,
                "location" to mapOf("lat" to bd09.lat, "lng" to bd09.lng))
        })
    }

    private fun suggestion(keyword: String): Any {
        if (keyword.isEmpty()) return mapOf("status" to 2, "message" to "Parameter Invalid")
        val hits = Place.all.filter { !it.domestic && it.matches(keyword) }.take(10).map {
            mapOf("name" to it.name, "address" to it.address, "province" to it.province, "city" to it.city,
                "location" to mapOf("lat" to it.lat, "lng" to it.lng))
        }
        return mapOf("status" to 0, "message" to "ok", "result" to hits)
    }
}
