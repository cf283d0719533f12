/*
 * Carries one CDN front's three strings across a Parcel. They are written and read back in the
 * same order: host, address, server name.
 */
package vpn

import android.os.Parcel
import android.os.Parcelable

/** A CDN front of a QUATANIX profile: host name, address and TLS server name. */
class CdnServer(val host: String, val address: String, val serverName: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(address)
        dest.writeString(serverName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CdnServer> {
            // The reads must follow the write order. A null string read back becomes an empty one,
            // so a rebuilt CdnServer never holds null.
            override fun createFromParcel(source: Parcel) =
                CdnServer(source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<CdnServer>(size)
        }
    }
}
