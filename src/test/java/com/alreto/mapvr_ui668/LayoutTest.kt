/*
 * Checks in Robolectric that three screens lay out correctly on each size in screens: the VIP
 * purchase page, the main screen's bottom tab bar and the region buttons of TdtSearchActivity.
 * Native graphics mode gives views real measured sizes and text layouts, which the assertions
 * read. Each test sets the qualifiers before building its activity, so the layout is inflated for
 * that size. setUp starts StubServers and reloads VipStateHolder before every test, so the
 * purchase and search screens load fresh backend data.
 */
package com.alreto.mapvr_ui668

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.alreto.mapvr_ui668.ui.home.TdtSearchActivity
import com.alreto.mapvr_ui668.vip.BuyVipActivity
import com.solneto.awqjdt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers
import unnamed.VipStateHolder

/** What the screens show, drawn on Robolectric's default screen and on a phone-sized one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutTest {
    /**
     * Width and height in dp. The first, smaller size is the one where the region buttons must
     * wrap onto more than one row.
     */
    private val screens = listOf("w320dp-h470dp", "w360dp-h740dp")

    @Before
    fun setUp() {
        StubServers.startAll()
        VipStateHolder.reload()
    }

    /** The part of [view] on screen. */
    private fun shown(view: View) = Rect().also { assertTrue(view.getGlobalVisibleRect(it)) }

    @Test
    fun buyPageShowsPlansSideBySideAndItsPayRowsAndButtonCanBeTapped() = screens.forEach { screen ->
        RuntimeEnvironment.setQualifiers(screen)
        loggedIn("lily")
        val activity = Robolectric.buildActivity(BuyVipActivity::class.java, Intent().putExtra("where", "test")).setup().get()
        // The two plan cards come from the backend, so the adapter fills only after a load.
        // Positions 0 and 1 must then be laid out, or findViewHolderForAdapterPosition returns
        // null and the !! fails.
        waitFor { activity.adapter.itemCount == 2 }
        val cards = (0..1).map { activity.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView }
        // Equal tops, with the first card ending at or before the second's left edge, mean the
        // plans sit side by side in one row.
        assertEquals(cards[0].top, cards[1].top)
        assertTrue(cards[0].right <= cards[1].left)
        cards.forEach { card ->
            listOf(R.id.tv_duration, R.id.tv_money_num).map { card.findViewById<TextView>(it) }.forEach { text ->
                assertTrue(text.text.isNotEmpty() && text.layout.getLineCount() == 1)
                // Each label must fit on one line, and its visible rectangle must be at least as
                // wide as the measured text, so no character is cut off.
                assertTrue(shown(text).width() >= text.paint.measureText(text.text.toString()))
            }
        }
        for (row in listOf(activity.binding.weixinPay, activity.binding.btnBuyVip)) {
            // Scrolls the row fully into view first, because the next assertion requires its whole
            // height to be visible before it is touched.
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            assertEquals(row.height, shown(row).height())
            touch(row)
        }
        // Touching the pay row and then the buy button must place an order: the page shows the
        // message below, and the backend records an order for lily with pay type WXPAY_APP.
        activity.waitForText("微信支付未完成")
        assertTrue(StubServers.backend.orders.values.any { it.userName == "lily" && it.payType == "WXPAY_APP" })
    }

    @Test
    fun bottomBarTabsShareItsWidth() = screens.forEach { screen ->
        RuntimeEnvironment.setQualifiers(screen)
        val bar = Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.bottomTab
        val tabs = (0 until bar.childCount).map { bar.getChildAt(it) }
        assertEquals(4, tabs.size)
        // Each of the four tabs must be a quarter of the bar within one pixel. The last tab must
        // end within four pixels of the bar's right edge.
        tabs.forEach { assertEquals(bar.width / 4.0, it.width.toDouble(), 1.0) }
        assertEquals(bar.width.toDouble(), tabs.last().right.toDouble(), 4.0)
    }

    @Test
    fun everyRegionButtonShowsWhole() = screens.forEach { screen ->
        RuntimeEnvironment.setQualifiers(screen)
        val activity = Robolectric.buildActivity(TdtSearchActivity::class.java).setup().get()
        activity.binding.editSearch.setText("大学")
        activity.binding.imgSearch.tap()
        // The keyword search must yield four region buttons from the backend before any layout is
        // checked.
        waitFor { activity.adminAdapter.data.size == 4 }
        val list = activity.binding.recyclerAdmin
        val buttons = (0 until list.childCount).map { list.getChildAt(it) }
        // Only the narrower screen must wrap the buttons; more than one distinct top means at
        // least two rows.
        if (screen == screens[0]) assertTrue(buttons.map { it.top }.distinct().size > 1)
        // On both screens every button must lie fully inside the list's bounds.
        buttons.forEach { assertTrue(it.top >= 0 && it.bottom <= list.height && it.right <= list.width) }
    }
}
