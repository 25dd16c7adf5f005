/*
 * Holds pieces used at start-up: a Runnable that initialises Tianditu, holders for the video
 * player's core and cache classes, a GPS feature check, and a callback that restarts location.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.solneto.xbqmaputils.tdt.util.TdtUtils

/** Runs the set-up of one of the SDKs on a worker thread; [TdtUtils] sets up Tianditu. */
class TdtInitTask(private val target: Any, private val kind: Int) : Runnable {
    /**
     * TdtUtils.init runs on whichever thread runs this task.
     */
    override fun run() = TdtUtils.init()
}

/** GSYVideoPlayer's player core and cache, chosen at start. */
object PlayerConfig {
    var playManager: Class<*>? = null
}

object CacheConfig {
    var cacheManager: Class<*>? = null
}

/** The speed tool needs satellite positioning, so only a device with GPS gets it. */
fun supportsGpsTool(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)

/** Back from the system location settings, the speed tool starts locating again. */
class LocationSettingsCallback(private val fragment: com.alreto.mapvr_ui668.ui.tool.ToolFragment) : ActivityResultCallback {
    // Location restarts whatever the result code is, so backing out of the settings screen also
    // retries.
    override fun onResult(resultCode: Int, data: android.content.Intent?) = fragment.restartLocation()
}
