package app.net5

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A sign-in session's configuration as the server sends it: its id, four texts (their keys are
 * hidden strings), the address and an optional second address.
 */
class SessionConfig(
    val id: String,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val uri: Uri?,
    val optionalUri: Uri?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text1)
        dest.writeString(text2)
        dest.writeString(text3)
        dest.writeString(text4)
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(optionalUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionConfig> {
            override fun createFromParcel(source: Parcel): SessionConfig {
                val loader = Uri::class.java.classLoader
                return SessionConfig(
                    source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readParcelable(loader), source.readParcelable(loader)
                )
            }

            override fun newArray(size: Int): Array<SessionConfig?> = arrayOfNulls(size)
        }
    }
}
