/*
 * Robolectric tests of how the app starts. The launcher intent opens WelcomeActivity, whose
 * consent dialog, once accepted, leads to MainActivity with four bottom tabs, and a second launch
 * in the same test skips the dialog. StubServers are started before every test. Each test builds
 * its own activities and drives them through the shared helpers tap, waitFor and visibleTexts. The
 * third tab depends on whether the device reports a GPS feature, and the back key on the map first
 * hides its place panel.
 */
package com.alreto.mapvr_ui668

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alreto.mapvr_ui668.ui.home.Home2Fragment
import com.alreto.mapvr_ui668.ui.scenery.SceneryFragment
import com.alreto.mapvr_ui668.ui.setting.SettingFragment
import com.alreto.mapvr_ui668.ui.tool.Luopan2Fragment
import com.alreto.mapvr_ui668.ui.tool.ToolFragment
import com.solneto.awqjdt.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun servers() = StubServers.startAll()

    /**
     * Sets whether the shadow package manager reports the GPS location feature; the two tab-list
     * tests show that the main screen reads it to choose its third tab.
     */
    private fun gps(present: Boolean) = shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, present)

    /** Starts the app as the launcher does; returns the screen that the welcome screen opens. */
    private fun launch(consent: Boolean): Intent {
        // Uses the package's own launch intent, so WelcomeActivity gets what the launcher would
        // send; !! fails the test at once if the package declares no launcher entry.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get()
        assertEquals(app.getString(R.string.app_name), welcome.binding.tvAppName.text.toString())
        // While consent is pending the welcome screen shows an AlertDialog with the agreement
        // title, and the positive button accepts it; on a later launch no dialog may be showing.
        if (consent) {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(visibleTexts().contains("用户协议与隐私政策"))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        } else {
            // The ?.isShowing == true check treats "no dialog ever shown" and "dialog dismissed"
            // alike.
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        }
        // waitFor runs the main looper until the welcome screen finishes, and only then is the
        // intent it started read from the shadow application.
        waitFor { welcome.isFinishing }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Reads tv_title from each child of the bottom tab bar in order, so the assertion checks the
     * labels and their positions together.
     */
    private fun tabTitles(main: MainActivity) = (0 until main.binding.bottomTab.childCount).map {
        main.binding.bottomTab.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun consentOpensTheFourTabsAndALaterStartSkipsIt() {
        gps(true)
        val next = launch(consent = true)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(listOf("地图", "指南针", "GPS测速", "我的"), tabTitles(main))
        // Each tab index must select the same ViewPager page and hold a resumed fragment of the
        // listed class; a fragment that exists but is not resumed fails the check.
        val pages = listOf(Home2Fragment::class.java, Luopan2Fragment::class.java, ToolFragment::class.java, SettingFragment::class.java)
        pages.forEachIndexed { index, page ->
            main.binding.bottomTab.getChildAt(index).tap()
            assertEquals(index, main.binding.viewPager.currentItem)
            assertTrue(page.isInstance(main.fragments[index]) && main.fragments[index].isResumed)
        }
        // A second launch in the same test: consent is already kept, so launch(false) asserts that
        // no dialog shows and still reaches MainActivity.
        assertEquals(MainActivity::class.java.name, launch(consent = false).component!!.className)
    }

    @Test
    fun withoutGpsTheThirdTabIsScenery() {
        gps(false)
        // Built without the launch intent, since only the tab set is under test here.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("地图", "指南针", "景点", "我的"), tabTitles(main))
        main.binding.bottomTab.getChildAt(2).tap()
        assertTrue(main.fragments[2] is SceneryFragment && main.fragments[2].isResumed)
    }

    @Test
    fun backOnTheMapClosesThePlacePanelFirstAfterTheScreenIsRecreated() {
        // recreate() destroys and rebuilds the activity, so the map fragment is looked up again in
        // the fragment manager; single() fails if recreation left no map fragment or two of them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        val map = main.supportFragmentManager.fragments.filterIsInstance<Home2Fragment>().single()
        map.binding.poiContentView.visibility = View.VISIBLE
        main.onBackPressed()
        // The first back press gets a second of looper time before the panel's visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, map.binding.poiContentView.visibility)
        assertFalse(main.isFinishing)
        // With the panel already gone, the map no longer takes the next back press, and the
        // activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
