package com.solneto.xbqsdk.core.ui.setting

import androidx.appcompat.app.AppCompatActivity

/** The SDK's settings screen of an older version; the app's "me" tab serves now, and nothing opens it. */
class OtherSettingActivity : AppCompatActivity()
