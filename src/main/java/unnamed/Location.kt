/*
 * Keeps the latest location fix in memory, with a copy saved as JSON in SpStore as the fallback
 * source. It also classifies points by a bounding box: 39.9 N, 116.4 E lies inside, so isWorld is
 * false.
 */
package unnamed

import com.solneto.xbqmaputils.PoiBean

/** The last good location fix. */
object LocationCache {
    @JvmField
    val lock = Any()

    /**
     * Volatile, so a fix written on one thread is seen by readers on others.
     */
    @Volatile
    var current: PoiBean? = null

    /** What a reader falls back on when there is no fix: an empty, invalid place. */
    val fallback: PoiBean get() = PoiBean()
}

/** The last fix, or else the one saved by the map screen in an earlier run. */
fun lastLocation(): PoiBean? = LocationCache.current
    ?: SpStore.getInstance().getString("my_last_location", null)?.let { GsonHolder.fromJson(PoiBean::class.java, it) }

/** Whether a point lies outside China. */
object WorldChecker {
    /** A rough bounding box of China. */
    fun isWorld(lat: Double, lng: Double): Boolean = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}
