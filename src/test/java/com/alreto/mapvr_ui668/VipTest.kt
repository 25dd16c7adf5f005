/*
 * Tests of the VIP gate and the buy page. checkVipActivity shows a hint dialog whose buy button
 * leads a guest to login and a logged-in user to BuyVipActivity, and the gated action does not
 * run. The buy page lists products from StubServers and grants VIP only after PayStandIn reports a
 * paid order. VipStateHolder.reload() runs after the servers start, before each test.
 */
package com.alreto.mapvr_ui668

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alreto.mapvr_ui668.vip.BuyVipActivity
import com.alreto.mapvr_ui668.vip.checkVipActivity
import com.solneto.awqjdt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.pay.PayStandIn
import stubs.server.StubServers
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
class VipTest {

    @Before
    fun servers() {
        StubServers.startAll()
        VipStateHolder.reload()
    }

    /** Runs a gated action and buys from its hint; returns the page that opens. */
    private fun gatedActionOpens(): Intent {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ran = false
        // The block would set ran; it must stay false, since the user has no VIP.
        activity.checkVipActivity("test", "需要VIP会员", true) { ran = true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts().contains("需要VIP会员"))
        dialog.findViewById<android.view.View>(R.id.btn_buy_vip).tap()
        assertFalse(ran)
        // The page is started for a result, so its intent is read from the for-result queue.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun gateLeadsToLoginThenToTheBuyPage() {
        assertEquals(LoginActivity::class.java.name, gatedActionOpens().component!!.className)
        loggedIn("gina")
        val buy = gatedActionOpens()
        assertEquals(BuyVipActivity::class.java.name, buy.component!!.className)
        // The "test" given to the gate reaches the buy page as the "where" extra.
        assertEquals("test", buy.getStringExtra("where"))
    }

    @Test
    fun buyPageListsProductsAndPaysOnlyWhenPaid() {
        loggedIn("hank")
        val controller = Robolectric.buildActivity(BuyVipActivity::class.java, Intent().putExtra("where", "test")).setup()
        val activity = controller.get()
        // Products load asynchronously, and two are expected.
        waitFor { activity.adapter.itemCount == 2 }
        assertEquals("街景会员 1个月", activity.adapter.getItem(0).name)
        activity.binding.btnBuyVip.tap()
        // PayStandIn answers unpaid while paid is false, so the first payment fails and grants no
        // VIP.
        activity.waitForText("订单支付失败")
        assertFalse(VipStateHolder.hasVip())
        PayStandIn.paid = true
        try {
            activity.binding.btnBuyVip.tap()
            waitFor { activity.isFinishing }
        } finally {
            PayStandIn.paid = false
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(VipStateHolder.hasVip())
        // Exactly one paid order for this user, with the ALIPAY_APP pay type; single throws if
        // there are none or several.
        assertTrue(StubServers.backend.orders.values.single { it.userName == "hank" && it.paid }.payType == "ALIPAY_APP")
    }

    @Test
    fun emptyProductListRefusesWithItsTip() {
        // With featureName NONE the product list is empty, so the buy button shows the tip to pick
        // a package instead of paying.
        val activity = Robolectric.buildActivity(BuyVipActivity::class.java, Intent().putExtra("featureName", "NONE")).setup().get()
        activity.binding.btnBuyVip.tap()
        activity.waitForText("请选择会员套餐")
    }
}
