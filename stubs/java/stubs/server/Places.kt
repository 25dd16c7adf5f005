/*
 * Stand-in data: the places that the Tianditu and Baidu stand-ins search, read from
 * stubs/resources/stubs/places.json.
 */
package stubs.server

import stubs.server.StubServer.Companion.str
import kotlin.math.cos
import kotlin.math.hypot

data class Place(
    val name: String, val address: String, val country: String, val province: String,
    val city: String, val adminCode: String, val lng: Double, val lat: Double,
) {
    val domestic get() = country == "中国"

    fun matches(keyword: String) = keyword.isNotEmpty() && (keyword in name || keyword in address)

    fun distanceTo(lng: Double, lat: Double) = degreesApart(this.lat, this.lng, lat, lng)

    companion object {
        val all: List<Place> by lazy {
            StubServer.data("places.json").asJsonArray.map { it.asJsonObject }.map {
                Place(it.str("name"), it.str("address"), it.str("country"), it.str("province"),
                    it.str("city"), it.str("adminCode"), it["lng"].asDouble, it["lat"].asDouble)
            }
        }
    }
}

/** A rough distance in degrees (about 111 km each), enough to find the nearest point. */
fun degreesApart(lat1: Double, lng1: Double, lat2: Double, lng2: Double) = hypot((lng1 - lng2) * cos(Math.toRadians(lat2)), lat1 - lat2)
