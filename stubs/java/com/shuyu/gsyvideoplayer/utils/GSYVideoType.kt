/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (not served by the registry; a video renderer): it
 * takes the display type that the app chooses. Nothing in the app plays video.
 */
package com.shuyu.gsyvideoplayer.utils

/**
 * Keeps no display type: setShowType has an empty body in this stub, while GSYVideoPlayer stores
 * the type as static state that its players read.
 */
object GSYVideoType {
    @JvmStatic
    fun setShowType(type: Int) {}
}
