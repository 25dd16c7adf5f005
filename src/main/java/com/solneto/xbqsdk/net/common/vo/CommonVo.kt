/*
 * Response payloads of CommonApi. On the WeChat path buyVip passes paymentData to the payment SDK
 * and reports orderNo as its success data.
 */
package com.solneto.xbqsdk.net.common.vo

import java.math.BigDecimal

/** The logged-in user: token, VIP expiry (ms) and the features bought. */
data class LoginVO(
    val userName: String?,
    val token: String,
    val vip: Boolean,
    val vipExpireTime: Long,
    val features: List<String>,
)

data class ProductVO(val id: String, val name: String, val price: BigDecimal)

data class ConfirmOrderVO(val orderNo: String, val paymentData: String)
