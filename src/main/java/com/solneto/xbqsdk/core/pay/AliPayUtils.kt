/*
 * Creates a server order for a product with Alipay as the payment type, runs the Alipay app
 * payment for it, and maps the outcome to a DataResponse. The steps are strictly sequential: the
 * payment runs only after the server order succeeds, and on success the response carries the
 * server's order number.
 */
package com.solneto.xbqsdk.core.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonApi

class AliPayUtils(private val commonApi: CommonApi) {
    suspend fun confirmCommonProductOrder(productId: String?, remark: String?, title: String?, activity: Activity?): DataResponse<String> {
        // 下单
        // 记录设备上是否安装了支付宝和微信
        val buffer = StringBuffer()
        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            buffer.append("有支付宝；")
        } else {
            buffer.append("无支付宝；")
        }
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            buffer.append("有微信。")
        } else {
            buffer.append("无微信。")
        }
        val dto = ConfirmOrderDto(productId, PayTypeEnum.ALIPAY_APP, title, buffer.toString(), BigDecimal.ZERO, remark)
        val res = commonApi.confirmOrder(dto)
        if (!res.success()) {
            // Returning here means no payment screen is opened.
            return DataResponse.fail(res.message)
        }
        // A successful response must carry a ConfirmOrderVO in data; the assertion and cast throw
        // otherwise.
        val vo = res.data!! as ConfirmOrderVO
        val aliPayTask = PayTask(activity)
        // payV2 blocks until the payment flow ends, so it runs on the IO dispatcher rather than
        // the caller's thread.
        val payRes = withContext(Dispatchers.IO) {
            val aliPayResult = AliPayResult(aliPayTask.payV2(vo.paymentData, true))
            return@withContext aliPayResult
        }

        val result: String = payRes.result
        val resultStatus: String = payRes.resultStatus
        // Any status not listed below falls through and is reported as success with vo.orderNo.
        when (resultStatus) {
            //订单支付失败
            "4000" -> {
                return DataResponse.fail("订单支付失败")
            }
            //用户中途取消
            "6001" -> {
                return DataResponse.fail("用户取消")
            }
            //网络连接出错
            "6002" -> {
                return DataResponse.fail("网络错误")
            }
            //重复请求
            "5000" -> {
                return DataResponse.fail("重复请求")
            }
            //其它支付错误
            "其它" -> {
                return DataResponse.fail("其它支付错误")
            }
        }
        return DataResponse.success(vo.orderNo)
    }
}
