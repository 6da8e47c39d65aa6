/*
 * Carries an IntentSender, an optional fill-in Intent and two int flag words across a Parcel.
 * writeToParcel and createFromParcel use the same order: sender, fill-in intent, flagsMask,
 * flagsValues. Changing the order on one side only would misread every field after it.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest : Parcelable {
    val intentSender: IntentSender
    val fillInIntent: Intent?
    val flagsMask: Int
    val flagsValues: Int

    constructor(
        intentSender: IntentSender,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int
    ) {
        this.intentSender = intentSender
        this.fillInIntent = fillInIntent
        this.flagsMask = flagsMask
        this.flagsValues = flagsValues
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intentSender, flags)
        // writeParcelable writes a null marker for a missing fill-in intent, and readParcelable
        // returns that as null.
        parcel.writeParcelable(fillInIntent, flags)
        parcel.writeInt(flagsMask)
        parcel.writeInt(flagsValues)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<IntentSenderRequest> {
                // The sender is read with !!, so a parcel whose sender slot is null throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): IntentSenderRequest =
                    IntentSenderRequest(
                        parcel.readParcelable(IntentSender::class.java.classLoader)!!,
                        parcel.readParcelable(Intent::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
            }
    }
}
