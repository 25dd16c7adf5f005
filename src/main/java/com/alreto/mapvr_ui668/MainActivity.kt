/*
 * Builds the bottom tab bar and a fragments list in the same order, so tab index i and pager
 * position i always mean the same page, and MainPagerAdapter serves pages from that list.
 * supportsGpsTool chooses the second tab's icons and the third tab with its fragment. Choosing a
 * tab switches the ViewPager2 page without animation, swiping is turned off, and map
 * initialisation runs in a lifecycle coroutine. Pressing back on the home page first closes its
 * POI panel if that panel is visible.
 */
package com.alreto.mapvr_ui668

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.solneto.awqjdt.R
import com.solneto.xbqmap2d.XbqMap2DInstance
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.ui.home.Home2Fragment
import com.alreto.mapvr_ui668.ui.scenery.SceneryFragment
import com.alreto.mapvr_ui668.ui.setting.SettingFragment
import com.alreto.mapvr_ui668.ui.tool.Luopan2Fragment
import com.alreto.mapvr_ui668.ui.tool.ToolFragment
import com.alreto.mapvr_ui668.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.supportsGpsTool

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * This list must be filled before the adapter is set, because MainPagerAdapter reads its size
     * and entries, and its order must match the order in which tabs are added.
     */
    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        // Each addTab is followed by a fragments.add, which keeps both sequences aligned.
        binding.bottomTab
            .addTab(
                "home",
                R.string.tv_map,
                R.drawable.ic_tab_map,
                R.drawable.ic_tab_map_selected,
            )
        fragments.add(Home2Fragment())
        // Both branches add two tabs, so there are always four pages: home, "luopan", either
        // "cesu" or "scenery", and "me".
        if (supportsGpsTool(this)) {
            binding.bottomTab
                .addTab(
                    "luopan",
                    R.string.tv_luopan,
                    R.drawable.img_luopan,
                    R.drawable.img_luopan_selected,
                )
            fragments.add(Luopan2Fragment())
            binding.bottomTab
                .addTab(
                    "cesu",
                    R.string.tv_gpscesu,
                    R.drawable.img_cesu,
                    R.drawable.img_cesu_selected,
                )
            fragments.add(ToolFragment())
        } else {
            binding.bottomTab
                .addTab(
                    "luopan",
                    R.string.tv_luopan,
                    R.drawable.img_tool,
                    R.drawable.img_tool_selected,
                )
            fragments.add(Luopan2Fragment())
            binding.bottomTab
                .addTab(
                    "scenery",
                    R.string.tv_scenery,
                    R.drawable.img_scenery,
                    R.drawable.img_scenery_selected,
                )
            fragments.add(SceneryFragment())
        }
        binding.bottomTab
            .addTab(
                "me",
                R.string.tv_me,
                R.drawable.img_me,
                R.drawable.img_me_selected,
            )
        fragments.add(SettingFragment())
        // The tab index is used directly as the pager position; false switches pages without
        // smooth scrolling.
        binding.bottomTab.setOnItemSelectedListener { _, index ->
            binding.viewPager.setCurrentItem(index, false)
        }
        binding.bottomTab.setSelectedIndex(0)
        binding.viewPager.adapter = MainPagerAdapter(this)
        // With the limit equal to the page count, which is four, every page stays within range of
        // the current one, so pages that have been created are kept when switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        // With swiping off, only the tab bar changes pages, so the selected tab and the shown page
        // cannot drift apart.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(0)
        // Tied to the activity's lifecycle scope, so initialisation is cancelled if the activity
        // is destroyed first.
        launchInLifecycleScope {
            XbqMap2DInstance.initialize(this@MainActivity)
        }
    }

    override fun onBackPressed() {
        // On the home page, back first closes a visible POI panel. Otherwise the default handling
        // runs. The pager tags its page "f" + position; after the activity is recreated that is a
        // restored instance, not the one in fragments.
        val shown = supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        (shown ?: fragments[binding.viewPager.currentItem]).run {
            when {
                this is Home2Fragment && this.binding.poiContentView.isVisible -> {
                    hidePoiContentView()
                    // Returning here skips super.onBackPressed, so this press only closes the
                    // panel.
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }
}
