/*
 * Shows a grid of membership products loaded from the server, lets the user pick one and a payment
 * channel, then starts a purchase through buyVip. The selected product index lives in the adapter
 * and the chosen channel in payWithAlipay, and the buy button reads both. Payment options are
 * shown or hidden by the enabled checks, and the initial channel follows whether Alipay is
 * available.
 */
package com.alreto.mapvr_ui668.vip

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityBuyVipBinding

import javax.inject.Inject

import unnamed.CommonApi
import unnamed.StatusBarUtils
import unnamed.isAlipayEnabled
import unnamed.isWeixinPayEnabled
import unnamed.onClick

class BuyVipActivity : Hilt_BuyVipActivity() {
    @Inject
    lateinit var commonapi: CommonApi

    /**
     * Caller-supplied origin tag from the intent extra, empty when absent, and forwarded unchanged
     * to buyVip.
     */
    val where: String by lazy {
        intent.getStringExtra("where") ?: ""
    }
    val adapter: VipAdapter by lazy { VipAdapter() }

    /**
     * True means Alipay and false means WeChat Pay; it is set only through updatePayCheck, so the
     * check icons stay in step with it.
     */
    var payWithAlipay: Boolean = false

    fun updatePayCheck(alipay: Boolean) {
        payWithAlipay = alipay
        if (alipay) {
            binding.imgAlipayCheck.setImageResource(R.drawable.img_chekcked)
            binding.imgWechatCheck.setImageResource(R.drawable.img_unckecked)
        } else {
            binding.imgAlipayCheck.setImageResource(R.drawable.img_unckecked)
            binding.imgWechatCheck.setImageResource(R.drawable.img_chekcked)
        }
    }

    lateinit var binding: ActivityBuyVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        // leave room for the status bar above the content
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        bar.init()


        binding.imgBack.onClick {
            finish()
        }
        binding.tvVipAgreement.onClick {
            XbqSdk.vipAgreementIntent(this).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .also { startActivity(it) }
        }

        binding.weixinPay.setOnClickListener {
            updatePayCheck(false)
        }
        binding.zhifibaoPay.setOnClickListener {
            updatePayCheck(true)
        }
        // With an empty product list the tip is shown and nothing is bought; otherwise the item at
        // selectedIndex is used, which stays 0 when nothing was tapped.
        binding.btnBuyVip.onClick {
            val vo = adapter.run {
                when (itemCount <= 0) {
                    true -> null
                    false -> getItem(selectedIndex)
                }
            }
            if (vo == null) {
                PopTip.show("请选择会员套餐")
                return@onClick
            }
            // Maps the stored flag to the app payment type; for example, false gives WXPAY_APP.
            val pte =
                when (payWithAlipay) {
                    true -> PayTypeEnum.ALIPAY_APP
                    false -> PayTypeEnum.WXPAY_APP
                }
            buyVip(where, vo, pte)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        val decoration = GridSpaceDecoration(
            2,
            8f, 10f, 10f, 20f, 20f, 0, 128
        )
        binding.recyclerView.addItemDecoration(decoration)
        // Only records the tapped position, which the buy button reads later.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedIndex = position
        }

        val canAlipayPay = isAlipayEnabled()
        binding.weixinPay.isVisible = isWeixinPayEnabled()
        binding.zhifibaoPay.isVisible = canAlipayPay
        // When Alipay is enabled it is preselected; otherwise WeChat Pay is, even if the WeChat
        // option is hidden.
        updatePayCheck(canAlipayPay)

        // Runs the product request in the activity's lifecycle scope; on success the returned list
        // replaces the adapter contents, otherwise the server message is shown as a tip.
        launchInLifecycleScope {
            val getProductRes = commonapi.getProductList(
                ProductListDto(featureName
                    ?: FeatureEnum.MAP_VR.name)
            )

            if (getProductRes.success()) {
                adapter.setList(
                    getProductRes.data!!
                )
            } else {
                PopTip.show(getProductRes.message)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
