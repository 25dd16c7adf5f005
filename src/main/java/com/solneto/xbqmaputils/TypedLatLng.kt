/*
 * A latitude and longitude tagged with the coordinate system they are in, converting between
 * WGS84, GCJ02 and BD09. Every conversion goes through GCJ02: BD09 is reached from GCJ02 and back,
 * and WGS84 and GCJ02 differ by the offset that delta computes. At points that
 * WorldChecker.isWorld reports, the two are taken as equal and only the tag changes.
 */
package com.solneto.xbqmaputils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import unnamed.WorldChecker

/** Coordinate systems: WGS84 (GPS, Tianditu), GCJ02 (China's offset grid), BD09 (Baidu's). */
enum class LatLngType { WGS84, GCJ02, BD09 }

data class TypedLatLng(val lat: Double, val lng: Double, val latLngType: LatLngType) {

    /**
     * BD09 is brought to GCJ02 first, and toWgs84 on that result takes the GCJ02 branch.
     */
    fun toWgs84(): TypedLatLng = when (latLngType) {
        LatLngType.WGS84 -> this
        LatLngType.GCJ02 -> gcj02ToWgs84(lat, lng)
        LatLngType.BD09 -> bd09ToGcj02(lat, lng).toWgs84()
    }

    fun toGcj02(): TypedLatLng = when (latLngType) {
        LatLngType.GCJ02 -> this
        // Adds the delta computed at the WGS84 point; gcj02ToWgs84 subtracts a delta computed at
        // the GCJ02 point instead, so a round trip ends close to the start but not exactly on it.
        LatLngType.WGS84 -> if (WorldChecker.isWorld(lat, lng)) copy(latLngType = LatLngType.GCJ02)
            else delta(lat, lng).let { (dLat, dLng) -> TypedLatLng(lat + dLat, lng + dLng, LatLngType.GCJ02) }
        LatLngType.BD09 -> bd09ToGcj02(lat, lng)
    }

    /**
     * Any point that is not BD09 is first brought to GCJ02, then scaled and rotated in polar form
     * and shifted; bd09ToGcj02 removes the shift first and then applies the opposite corrections.
     */
    fun toBd09(): TypedLatLng = if (latLngType == LatLngType.BD09) this else toGcj02().let { gcj ->
        val z = sqrt(gcj.lng * gcj.lng + gcj.lat * gcj.lat) + 0.00002 * sin(gcj.lat * X_PI)
        val theta = atan2(gcj.lat, gcj.lng) + 0.000003 * cos(gcj.lng * X_PI)
        TypedLatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065, LatLngType.BD09)
    }

    private companion object {
        const val X_PI = PI * 3000.0 / 180.0
        const val A = 6378245.0
        const val EE = 0.00669342162296594323

        fun bd09ToGcj02(lat: Double, lng: Double): TypedLatLng {
            val x = lng - 0.0065
            val y = lat - 0.006
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
            val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
            return TypedLatLng(z * sin(theta), z * cos(theta), LatLngType.GCJ02)
        }

        fun gcj02ToWgs84(lat: Double, lng: Double): TypedLatLng {
            // GCJ02 shifts only points inside China; everywhere else it equals WGS84.
            if (WorldChecker.isWorld(lat, lng)) return TypedLatLng(lat, lng, LatLngType.WGS84)
            val (dLat, dLng) = delta(lat, lng)
            return TypedLatLng(lat - dLat, lng - dLng, LatLngType.WGS84)
        }

        /**
         * Returns the offsets in degrees to add to a WGS84 point: dLat and dLng are first built
         * from x and y, taken relative to the fixed reference, then turned into degrees using the
         * sine and cosine of lat together with A and EE.
         */
        fun delta(lat: Double, lng: Double): Pair<Double, Double> {
            val x = lng - 105.0
            val y = lat - 35.0
            var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
                (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
            var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
                (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
            val radLat = lat / 180.0 * PI
            var magic = sin(radLat)
            magic = 1 - EE * magic * magic
            val sqrtMagic = sqrt(magic)
            dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
            dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
            return dLat to dLng
        }
    }
}
