/*
 * Stand-in for the Tianditu web API (v2/search and the reverse geocoder) over the places file.
 */
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.StubServer.Companion.str

class TiandituServer : StubServer() {

    /**
     * Reads only the path and postStr, and the tk key and the request type are ignored; Tianditu's
     * real API refuses a request without a valid tk.
     */
    override fun handle(request: Request): Any? {
        val post = JsonParser.parseString(request.query["postStr"] ?: "{}").asJsonObject
        return when (request.path) {
            "/v2/search" -> search(post)
            "/geocoder" -> reverseGeocode(post)
            else -> null
        }
    }

    /** Without a region, hits in several regions are counted per region; else they are listed. */
    private fun search(post: JsonObject): Any {
        val keyWord = post.str("keyWord")
        val specify = post.str("specify")
        val hits = Place.all.filter { it.domestic && it.matches(keyWord) && (specify.isEmpty() || it.adminCode == specify) }
        val status = mapOf("infocode" to 1000, "cndesc" to "服务正常")
        val regions = hits.groupBy { it.adminCode }
        if (specify.isEmpty() && regions.size > 1) {
            val admins = regions.values.map { mapOf("name" to it[0].province, "count" to it.size, "adminCode" to it[0].adminCode, "lonlat" to "${it[0].lng},${it[0].lat}") }
            return mapOf("resultType" to 2, "count" to hits.size, "keyWord" to keyWord, "status" to status,
                "statistics" to mapOf("count" to hits.size, "allAdmins" to admins))
        }
        val start = post["start"]?.asInt ?: 0
        val count = post["count"]?.asInt ?: 10
        val page = hits.drop(start).take(count).map {
            mapOf("name" to it.name, "address" to it.address, "lonlat" to "${it.lng},${it.lat}", "province" to it.province, "city" to it.city)
        }
        return mapOf("resultType" to 1, "count" to hits.size, "keyWord" to keyWord, "status" to status, "pois" to page)
    }

    /** The nearest place gives the address of a point. */
    private fun reverseGeocode(post: JsonObject): Any {
        val lon = post["lon"]?.asDouble ?: return mapOf("msg" to "缺少参数", "status" to "1")
        val lat = post["lat"].asDouble
        val place = Place.all.minBy { it.distanceTo(lon, lat) }
        return mapOf("msg" to "ok", "status" to "0", "result" to mapOf(
            "formatted_address" to place.province + place.city + place.address,
            "location" to mapOf("lon" to lon, "lat" to lat),
            "addressComponent" to mapOf("province" to place.province, "city" to place.city, "address" to place.address),
        ))
    }
}
