package com.solneto.xbqsdk.core.ui

/** The SDK's web page screen: the app's PrivacyActivity. */
typealias XbqWebviewActivity = com.alreto.mapvr_ui668.ui.setting.PrivacyActivity
