package com.solneto.xbqsdk.core.event

/** Posted on EventBus when the login or the VIP state changes. */
class UserInfoChanged
