/*
 * Request bodies that CommonApi sends as JSON. buyVip fills ConfirmOrderDto from the product's id
 * and name, the pay type, and where as the remark.
 */
package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal

data class AddFeedbackDto(val images: List<String>?, val content: String, val contact: String)

data class ProductListDto(val featureName: String)

data class ConfirmOrderDto(
    val productId: String?,
    val payType: PayTypeEnum,
    val title: String?,
    val deviceNote: String,
    val amount: BigDecimal,
    val remark: String?,
)
