/*
 * Holds an activity's result code and optional returned Intent, and moves them through a Parcel.
 * The layout is the code, then a presence flag of 1 or 0, then the Intent only when the flag is 1.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(
    data: Intent?,
    resultCode: Int
) : Parcelable {
    val resultCode: Int

    val data: Intent?

    init {
        this.resultCode = resultCode
        this.data = data
    }

    // Named arguments keep the parcel read order: result code first, then the optional intent.
    private constructor(source: Parcel) : this(
        resultCode = source.readInt(),
        data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Codes other than RESULT_OK and RESULT_CANCELED print as plain numbers; for example, 5 prints
     * as resultCode=5.
     */
    override fun toString(): String {
        val resultCodeString =
            when (resultCode) {
                Activity.RESULT_OK -> "RESULT_OK"
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }

        return "ActivityResult{resultCode=$resultCodeString, data=$data}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.resultCode)
        // writeToParcel and the Parcel constructor must stay in step: the flag written here
        // decides whether the reader unparcels an Intent.
        dest.writeInt(this.data?.let { 1 } ?: 0)
        this.data?.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(source: Parcel): ActivityResult =
                    ActivityResult(source)

                override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
            }
    }
}
