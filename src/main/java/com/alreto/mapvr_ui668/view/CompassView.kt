package com.alreto.mapvr_ui668.view

import android.content.Context
import android.util.AttributeSet

/** The compass dial under the name that the older compass screen uses. */
class CompassView(context: Context, attrs: AttributeSet? = null) : CompassSatelliteViewLP(context, attrs)
