/*
 * Holds one satellite's position and signal readings and carries them across Android components as
 * a Parcelable. Two constructors fill different field sets: one uses svid, type and cn0DbHz, the
 * other prn and snr, and each leaves the other set at its defaults. Parceling writes all thirteen
 * fields in a fixed order, and the parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.alreto.mapvr_ui668.view

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class SatelliteInfo() : Parcelable {

    var prn: Int = 0
    var snr: Float = 0F // 信噪比
    var elevationDegrees: Float = 0F // 卫星仰角，0-90°
    var azimuthDegrees: Float = 0F // 方位角，0-360°

    var isHasAlmanacData: Boolean = false // 是否使用的年历数据
    var isHasEphemerisData: Boolean = false // 是否使用的星历数据
    var isUsedInFix: Boolean = false // 是否参与定位

    var type: Int = 0
    var svid: Int = 0
    var cn0DbHz: Float = 0F
    /**
     * Never null as declared, which the parcel constructor relies on when it asserts the read
     * string with !!.
     */
    var sbasType: String = ""
    var hasCarrierFrequencyHz: Boolean = false
    var carrierFrequencyHz: Float = 0F

    constructor(
        svid: Int,
        type: Int,
        elevationDegrees: Float,
        azimuthDegrees: Float,
        cn0DbHz: Float,
        hasAlmanacData: Boolean,
        hasEphemerisData: Boolean,
        usedInFix: Boolean
    ) : this() {
        this.svid = svid
        this.type = type
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
        this.cn0DbHz = cn0DbHz
        this.isHasAlmanacData = hasAlmanacData
        this.isHasEphemerisData = hasEphemerisData
        this.isUsedInFix = usedInFix
    }

    constructor(
        prn: Int,
        snr: Float,
        elevationDegrees: Float,
        azimuthDegrees: Float,
        isUsedInFix: Boolean,
        isHasAlmanacData: Boolean,
        isHasEphemerisData: Boolean
    ) : this() {
        this.prn = prn
        this.snr = snr
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
        this.isUsedInFix = isUsedInFix
        this.isHasAlmanacData = isHasAlmanacData
        this.isHasEphemerisData = isHasEphemerisData
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value, for example reading a float where an int was written.
     */
    constructor(parcel: Parcel) : this() {
        this.svid = parcel.readInt()
        this.type = parcel.readInt()
        this.elevationDegrees = parcel.readFloat()
        this.azimuthDegrees = parcel.readFloat()
        this.cn0DbHz = parcel.readFloat()
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        this.isHasAlmanacData = parcel.readByte() != 0.toByte()
        this.isHasEphemerisData = parcel.readByte() != 0.toByte()
        this.isUsedInFix = parcel.readByte() != 0.toByte()
        this.sbasType = parcel.readString()!!
        this.hasCarrierFrequencyHz = parcel.readByte() != 0.toByte()
        this.carrierFrequencyHz = parcel.readFloat()
        this.prn = parcel.readInt()
        this.snr = parcel.readFloat()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout; prn and snr come last, after the carrier
     * frequency.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.svid)
        parcel.writeInt(this.type)
        parcel.writeFloat(this.elevationDegrees)
        parcel.writeFloat(this.azimuthDegrees)
        parcel.writeFloat(this.cn0DbHz)
        parcel.writeByte(if (this.isHasAlmanacData) 1.toByte() else 0.toByte())
        parcel.writeByte(if (this.isHasEphemerisData) 1.toByte() else 0.toByte())
        parcel.writeByte(if (this.isUsedInFix) 1.toByte() else 0.toByte())
        parcel.writeString(this.sbasType)
        parcel.writeByte(if (this.hasCarrierFrequencyHz) 1.toByte() else 0.toByte())
        parcel.writeFloat(this.carrierFrequencyHz)
        parcel.writeInt(this.prn)
        parcel.writeFloat(this.snr)
    }

    /**
     * Named CREATOR so the Android runtime can find it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SatelliteInfo> {
        override fun createFromParcel(parcel: Parcel): SatelliteInfo {
            return SatelliteInfo(parcel)
        }

        override fun newArray(size: Int): Array<SatelliteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
