/*
 * Reads the two fields from the raw map, using an empty string for a missing key.
 */
package com.solneto.xbqsdk.core.pay

/** The answer of Alipay's payV2: resultStatus 9000 is paid. */
class AliPayResult(raw: Map<String, String>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String = raw["result"] ?: ""
}
