package com.raltevo.android.vhbuildertools.xe

import android.os.Parcel
import android.os.Parcelable

/** Play services' SafeParcelableSerializer (R8 name): turns marshalled bytes back into a parcelable. */
object c {
    /** deserializeFromBytes: reads [bytes] as a parcel and builds the object through [creator]. */
    @JvmStatic
    fun <T : Parcelable> a(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
