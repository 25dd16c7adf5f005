/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (not served by the registry; a video renderer): it
 * keeps the display type that the app chooses. Nothing in the app plays video.
 */
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    var showType = 0
        private set

    @JvmStatic
    fun setShowType(type: Int) {
        showType = type
    }
}
