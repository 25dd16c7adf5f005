package com.alreto.mapvr_ui668.ui.scenery

/** The scenery screens' base: the one in ui.setting. */
typealias BaseActivity<T> = com.alreto.mapvr_ui668.ui.setting.BaseActivity<T>
