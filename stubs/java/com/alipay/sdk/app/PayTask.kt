/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt here): pays through
 * PayStandIn, which answers unpaid (resultStatus 4000, the failed payment).
 */
package com.alipay.sdk.app

import android.app.Activity
import stubs.pay.PayStandIn

class PayTask(private val activity: Activity?) {
    /**
     * Ignores showPayLoading and the activity, and shows no pay screen, unlike the SDK.
     */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        if (PayStandIn.pay(orderInfo)) mapOf("resultStatus" to "9000", "result" to orderInfo, "memo" to "")
        else mapOf("resultStatus" to "4000", "result" to "", "memo" to "支付未完成")
}
