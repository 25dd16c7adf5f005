/*
 * Holds one place as plain mutable fields and moves it between components as a Parcelable. The
 * parcel is read back by position, so writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order; enums travel as their names and the world flag as 1 or 0.
 */
package com.solneto.xbqmaputils

import android.os.Parcel
import android.os.Parcelable

enum class TypePoi { POINT }

/**
 * A place or a location fix: name, address and a position in [latlngType].
 */
class PoiBean() : Parcelable {
    var name: String = ""
    var address: String = ""
    var province: String = ""
    var city: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var altitude: Double = 0.0
    var accuracy: Float = 0f
    var latlngType: LatLngType = LatLngType.WGS84
    var typePoi: TypePoi = TypePoi.POINT
    var world: Boolean = false

    /** A position is valid when it lies on the globe and is not the empty 0,0. */
    fun isValid(): Boolean = latitude in -90.0..90.0 && longitude in -180.0..180.0 &&
        !(latitude == 0.0 && longitude == 0.0)

    fun toTypedLatLng(): TypedLatLng = TypedLatLng(latitude, longitude, latlngType)

    /**
     * Every field written here is read back one for one in createFromParcel, so a new field has to
     * go into the same place in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(altitude)
        dest.writeFloat(accuracy)
        dest.writeString(latlngType.name)
        dest.writeString(typePoi.name)
        dest.writeInt(if (world) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiBean> {
            override fun createFromParcel(source: Parcel): PoiBean = PoiBean().apply {
                // Null strings come back as empty strings, matching the field defaults.
                name = source.readString() ?: ""
                address = source.readString() ?: ""
                province = source.readString() ?: ""
                city = source.readString() ?: ""
                latitude = source.readDouble()
                longitude = source.readDouble()
                altitude = source.readDouble()
                accuracy = source.readFloat()
                // valueOf throws for a name that is not a constant of the enum, and !! throws on
                // null, so only parcels written by writeToParcel are expected here.
                latlngType = LatLngType.valueOf(source.readString()!!)
                typePoi = TypePoi.valueOf(source.readString()!!)
                world = source.readInt() == 1
            }

            override fun newArray(size: Int): Array<PoiBean?> = arrayOfNulls(size)
        }
    }
}
