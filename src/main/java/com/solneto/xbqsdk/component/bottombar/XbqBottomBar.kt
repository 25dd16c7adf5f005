/*
 * A horizontal LinearLayout of equal-width tabs. addTab inflates a tab view and ties its click to
 * setSelectedIndex. show repaints every tab's icon and title colour, highlighting only the
 * selected index, and setSelectedIndex then tells the listener. The bar keeps no record of the
 * current tab.
 */
package com.solneto.xbqsdk.component.bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alreto.mapvr_ui668.databinding.ViewMainActivityBottomTabBinding
import com.solneto.awqjdt.R

/** The bottom navigation bar: a row of tabs, one of them selected. */
class XbqBottomBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private class Tab(val tag: String, val view: View, val icon: Int, val selectedIcon: Int)

    private val tabs = mutableListOf<Tab>()
    private var listener: ((View, Int) -> Unit)? = null

    fun addTab(tag: String, @StringRes title: Int, @DrawableRes icon: Int, @DrawableRes selectedIcon: Int) {
        val view = ViewMainActivityBottomTabBinding.inflate(LayoutInflater.from(context)).root
        view.findViewById<TextView>(R.id.tv_title).setText(title)
        // The index is read before the tab is added, so it equals the tab's position in tabs.
        val index = tabs.size
        view.setOnClickListener { setSelectedIndex(index) }
        tabs += Tab(tag, view, icon, selectedIcon)
        addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // -1 matches no tab, so adding a tab leaves every tab shown as unselected.
        show(-1)
    }

    fun setOnItemSelectedListener(listener: (View, Int) -> Unit) {
        this.listener = listener
    }

    fun setSelectedIndex(index: Int) {
        show(index)
        // An index outside the tabs throws on tabs[index], after show has already run.
        listener?.invoke(tabs[index].view, index)
    }

    private fun show(selected: Int) = tabs.forEachIndexed { i, tab ->
        tab.view.findViewById<ImageView>(R.id.img_bottom_tab).setImageResource(if (i == selected) tab.selectedIcon else tab.icon)
        tab.view.findViewById<TextView>(R.id.tv_title).setTextColor(if (i == selected) Color.rgb(0x16, 0x77, 0xFF) else Color.GRAY)
    }
}
