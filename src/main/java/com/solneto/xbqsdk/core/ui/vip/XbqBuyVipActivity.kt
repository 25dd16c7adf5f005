/*
 * Runs one purchase as a coroutine. It picks the payment path by PayTypeEnum and folds every
 * outcome, including an unfinished payment, into a DataResponse. Only on success does it refresh
 * the account, so VipStateHolder shows the new state before the screen returns RESULT_OK. A
 * failure shows its message and keeps the screen open.
 */
package com.solneto.xbqsdk.core.ui.vip

import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.core.pay.AliPayUtils
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.solneto.xbqsdk.util.coroutine.withIoContext
import java.math.BigDecimal
import stubs.pay.WeChatPay
import unnamed.AppComponent

/**
 * The SDK's VIP purchase screen: orders the product, pays through the chosen channel, then
 * refreshes the user and closes with RESULT_OK.
 */
abstract class XbqBuyVipActivity : AppCompatActivity() {
    /** The feature whose products are sold: the "featureName" extra, if any. */
    val featureName: String? by lazy { intent.getStringExtra("featureName") }

    fun buyVip(where: String, product: ProductVO, payType: PayTypeEnum) {
        val component = AppComponent.of(this)
        launchInLifecycleScope {
            val result = when (payType) {
                PayTypeEnum.ALIPAY_APP -> AliPayUtils(component.commonApi).confirmCommonProductOrder(product.id, where, product.name, this@XbqBuyVipActivity)
                PayTypeEnum.WXPAY_APP -> {
                    // Orders on the common backend with the product's id and name, an empty device
                    // note, a zero amount and where as the remark.
                    val order = component.commonApi.confirmOrder(ConfirmOrderDto(product.id, payType, product.name, "", BigDecimal.ZERO, where))
                    when {
                        !order.success() -> DataResponse.fail(order.message)
                        // The payment call runs on the IO dispatcher. true becomes a success that
                        // carries the order number; false becomes the not-completed message.
                        withIoContext { WeChatPay.pay(this@XbqBuyVipActivity, order.data.paymentData) } -> DataResponse.success(order.data.orderNo)
                        else -> DataResponse.fail("微信支付未完成")
                    }
                }
            }
            if (result.success()) {
                // checkLogin swallows network errors, so the success path always reaches setResult
                // and finish.
                component.userRepository.checkLogin()
                PopTip.show("开通成功")
                setResult(RESULT_OK)
                finish()
            } else {
                PopTip.show(result.message)
            }
        }
    }
}
