package com.alreto.mapvr_ui668.ui.setting

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** A page made from its layout. */
open class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId)
