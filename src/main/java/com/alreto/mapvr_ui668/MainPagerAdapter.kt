/*
 * Supplies ViewPager2 pages straight from MainActivity.fragments, so the page count and order
 * follow that list, and each position returns the instance already stored there.
 */
package com.alreto.mapvr_ui668

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(private val activity: MainActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return activity.fragments[position]
    }

    override fun getItemCount(): Int {
        return activity.fragments.size
    }
}
