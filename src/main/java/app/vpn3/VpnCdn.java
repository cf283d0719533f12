/*
 * Holds a CDN entry's id, name and url, all non-null, with value equality over those three fields
 * and Android Parcel support. writeToParcel writes them in the order id, name, url, and a reader
 * must take them back in that order.
 */
package app.vpn3;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VpnCdn implements Parcelable {
    public static final Parcelable.Creator<VpnCdn> CREATOR = new ParcelCreator(18);
    public final String id;
    public final String name;
    public final String url;

    public VpnCdn(String id, String name, String url) {
        // These Kotlin checks throw on a null argument, so the fields are never null and equals
        // and hashCode need no null branches.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof VpnCdn ? Intrinsics.areEqual(this.id, ((VpnCdn) other).id) && Intrinsics.areEqual(this.name, ((VpnCdn) other).name) && Intrinsics.areEqual(this.url, ((VpnCdn) other).url) : false;
    }

    /**
     * Hashes the same three fields that equals compares. The hash of id times 31 is mixed with
     * name through HashUtils.mixField, and the hash of url is added last.
     */
    public final int hashCode() {
        return this.url.hashCode() + HashUtils.mixField(this.id.hashCode() * 31, this.name, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VpnCdn(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
    }
}
