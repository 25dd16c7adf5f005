/*
 * Stand-in for WeChat Pay's SDK (a billing service, not rebuilt here): pays through PayStandIn,
 * which answers unpaid.
 */
package stubs.pay

import android.app.Activity

object WeChatPay {
    fun pay(activity: Activity, paymentData: String): Boolean = PayStandIn.pay(paymentData)
}
