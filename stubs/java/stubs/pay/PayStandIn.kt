/*
 * Stand-in for the payment apps (Alipay, WeChat Pay): no payment can be made here, so every
 * payment ends unpaid. Only a test's own call may set [paid]; a paid payment is then reported to
 * the order's notify_url, as the payment provider's server would.
 */
package stubs.pay

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

object PayStandIn {
    @Volatile
    var paid = false

    /** Pays the order in [paymentData] ("key=value&..." with out_trade_no and notify_url). */
    fun pay(paymentData: String): Boolean {
        if (!paid) return false
        val fields = paymentData.split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val notify = URL(fields.getValue("notify_url") + "?out_trade_no=" + fields.getValue("out_trade_no")).openConnection() as HttpURLConnection
        return notify.responseCode == 200
    }
}
