/*
 * Tests of the tool screens. They cover ToolFragment's banners for missing permission and for
 * location being off, and its readings as GPS fixes arrive through the shadow location manager.
 * Those readings must be kept across a stop and restart. CompassFragment shows the address and
 * coordinates held in LocationCache. LocationCache.current is static, so it is cleared before each
 * test, and fix counts the fixes within a test so that each lies a little further north.
 */
package com.alreto.mapvr_ui668

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alreto.mapvr_ui668.ui.tool.CompassFragment
import com.alreto.mapvr_ui668.ui.tool.ToolFragment
import com.alreto.mapvr_ui668.view.SpeedGaugeView
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.PoiBean
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLocationManager
import unnamed.LocationCache

@RunWith(RobolectricTestRunner::class)
class ToolTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use shadows the LocationManager of the current application.
     */
    private val locations: ShadowLocationManager get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @Before
    fun noPlace() {
        LocationCache.current = null
    }

    /**
     * Each simulated fix raises latitude by fix × 0.00015 degrees, so every fix is a new point.
     */
    private var fix = 0

    private fun text(fragment: androidx.fragment.app.Fragment, id: Int) =
        fragment.requireView().findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun bannersShowUntilLocationIsOnAndAllowed() {
        locations.setLocationEnabled(false)
        // ToolFragment hosted in a plain activity, with permission and location both off at first.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ToolFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val permission = fragment.requireView().findViewById<View>(R.id.tv_get_permission)
        val gps = fragment.requireView().findViewById<View>(R.id.tv_open_gps)
        assertEquals(View.VISIBLE, permission.visibility)
        assertEquals(View.VISIBLE, gps.visibility)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setLocationEnabled(true)
        // Pausing and resuming makes the fragment check again, and both banners must then hide.
        controller.pause().resume()
        assertEquals(View.GONE, permission.visibility)
        assertEquals(View.GONE, gps.visibility)
    }

    @Test
    fun fixesShowPositionSpeedMaximumAndDistanceAndGoOnAfterAStop() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The GPS feature is present, so the third tab of MainActivity is the speed page, as in
        // StartTest.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.bottomTab.getChildAt(2).tap()
        val fragment = controller.get().fragments[2] as ToolFragment
        fun fixes(vararg speeds: Float) = speeds.forEach { speed ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 48.8584 + fix++ * 0.00015; longitude = 2.2945; altitude = 35.4; this.speed = speed
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Five fixes: the last lies at 48.8584 + 4 × 0.00015 = 48.8590, shown to six places. Its
        // speed of 4 m/s puts 14.4 on the gauge (4 × 3.6, in km/h), the highest speed was 5, and
        // altitude 35.4 shows as 35.
        fixes(1f, 2f, 3f, 5f, 4f)
        assertEquals("48.859000", text(fragment, R.id.tv_latitude))
        assertEquals("2.294500", text(fragment, R.id.tv_longitude))
        assertEquals("35米", text(fragment, R.id.tv_altitude))
        assertEquals("当前速度：4.0米/秒", text(fragment, R.id.tv_speed))
        assertEquals(14.4f, fragment.requireView().findViewById<SpeedGaugeView>(R.id.progress_view).value, 0.01f)
        assertEquals("最高速度：5.0米/秒", text(fragment, R.id.tv_max_speed))
        assertEquals("16米", text(fragment, R.id.tv_distance))

        // A stop and restart must not reset the readings: fixes 5 and 6 follow (latitude 48.8584 +
        // 6 × 0.00015 = 48.8593), the maximum rises to 6, and the distance grows from 16 to 50.
        controller.pause().stop().restart().resume()
        fixes(2f, 6f)
        assertEquals("48.859300", text(fragment, R.id.tv_latitude))
        assertEquals("当前速度：6.0米/秒", text(fragment, R.id.tv_speed))
        assertEquals("最高速度：6.0米/秒", text(fragment, R.id.tv_max_speed))
        assertEquals("50米", text(fragment, R.id.tv_distance))
    }

    @Test
    fun compassShowsTheCachedPlaceOrAsksToTurnLocationOn() {
        locations.setLocationEnabled(false)
        // With location off and no cached place, the compass asks the user to turn location on.
        val empty = host(CompassFragment())
        assertEquals("未开启定位服务,无法定位,点击去开启定位服务", text(empty, R.id.tvAddress))
        // A cached place is shown as is, with degrees, minutes and seconds: 0.9087 × 60 = 54.522′
        // gives 54′, and 0.522 × 60 ≈ 31″; likewise 0.3975 × 60 = 23.85′ gives 23′ 51″.
        LocationCache.current = PoiBean().apply { address = "北京市东城区景山前街4号"; latitude = 39.9087; longitude = 116.3975 }
        val fragment = host(CompassFragment())
        assertEquals("北京市东城区景山前街4号", text(fragment, R.id.tvAddress))
        assertEquals("北纬 39°54′31″", text(fragment, R.id.tvLatitude))
        assertEquals("东经 116°23′51″", text(fragment, R.id.tvLongitude))
    }
}
