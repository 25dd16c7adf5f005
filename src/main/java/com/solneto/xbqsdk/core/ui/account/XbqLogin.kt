/*
 * Both classes have no bodies; all of their behaviour, including the view-binding setup, comes
 * from VBActivity and Fragment.
 */
package com.solneto.xbqsdk.core.ui.account

import androidx.fragment.app.Fragment
import com.alreto.mapvr_ui668.databinding.XbqActivityLoginBinding
import com.solneto.xbqsdk.component.activity.VBActivity

/**
 * The SDK's login pager (login, then register) of an older version. The app's LoginActivity and
 * RegisterActivity serve now, and nothing opens these.
 */
class XbqLoginActivity : VBActivity<XbqActivityLoginBinding>()

class XbqLoginFragment : Fragment()
