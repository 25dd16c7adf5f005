package com.solneto.xbqmap2d

/** A point as the map page takes it, in WGS84. */
data class LlatLng(val lat: Double, val lng: Double)

/** A marker's icon (a path relative to the map page), its size and the icon's anchor point. */
data class LMarkerOption(val iconUrl: String, val width: Int, val height: Int, val anchorX: Int, val anchorY: Int)

/** A vertex circle of a measured shape. */
data class LCircleOption(
    val radius: Double,
    val stroke: Boolean,
    val color: String = "#3388ff",
    val weight: Int = 3,
    val fillColor: String,
    val fillOpacity: Float,
)

/** A measured line: length labels, its start, middle and end vertices, and its stroke. */
data class LPolylineWithLabelsOption(
    val showLabels: Boolean,
    val startCircle: LCircleOption,
    val middleCircle: LCircleOption,
    val endCircle: LCircleOption,
    val color: String,
    val weight: Int,
    val fill: Boolean,
)

/** A measured area: side-length labels, the area label, its vertices and its stroke. */
data class LPolygonWithLabelsOption(
    val showLabels: Boolean,
    val showArea: Boolean,
    val circle: LCircleOption,
    val color: String,
    val weight: Int,
)
