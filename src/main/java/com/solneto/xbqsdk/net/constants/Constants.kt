/*
 * PayTypeEnum selects the payment branch in buyVip; APP_DOWNLOAD_URL feeds ShareUtil.
 */
package com.solneto.xbqsdk.net.constants

enum class PayTypeEnum { ALIPAY_APP, WXPAY_APP }

/** Keys of the server's system config. */
enum class SysConfigEnum { IS_CHARGE, APP_DOWNLOAD_URL }
