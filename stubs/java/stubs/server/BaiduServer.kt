/*
 * Stand-in for Baidu's place web API: the overseas suggestion (place_abroad/v1/suggestion)
 * over the places file; places abroad are given in WGS84.
 */
package stubs.server

class BaiduServer : StubServer() {

    override fun handle(request: Request): Any? = when (request.path) {
        "/place_abroad/v1/suggestion" -> suggestion(request.query["query"].orEmpty())
        else -> null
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
