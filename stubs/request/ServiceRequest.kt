// Stand-in for a Play services request parcelable (invented name in the merged code).
package request

import android.os.Parcel

fun interface ServiceRequest {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
