/*
 * location is nullable, so a reader must check it before using lon and lat.
 */
package unnamed

/** The answer of Tianditu's geocoder for an address (ds): where it lies. */
data class GeocoderResponse(val location: Location?, val msg: String, val status: String) {
    data class Location(val lon: Double, val lat: Double, val level: String?, val keyWord: String?)
}
