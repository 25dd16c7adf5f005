/*
 * Single feature constant whose desc can be overwritten; withDesc mutates the shared instance and
 * returns it.
 */
package com.alreto.mapvr_ui668.vip

enum class FeatureEnum {
    MAP_VR,
    ;

    var desc: String = "街景会员"

    fun withDesc(desc: String): FeatureEnum{
        this.desc = desc
        return this
    }
}
