/*
 * Parcelable carrying a request code, a service binder, a callback binder, a PendingIntent and a
 * tag, all fixed at construction. writeToParcel lays them out as numbered SafeParcel fields inside
 * one object header. CREATOR is a ParcelCreator built with 20.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelables.AbstractParcelable;

import safeparcel.SafeParcelWriter;

public final class PendingRequestParcel extends AbstractParcelable {
    public static final Parcelable.Creator<PendingRequestParcel> CREATOR = new ParcelCreator(20);

    public final int requestCode;
    public final IBinder serviceBinder;
    public final IBinder callbackBinder;
    public final PendingIntent pendingIntent;
    public final String tag;

    public PendingRequestParcel(int requestCode, IBinder service, IBinder queue, PendingIntent pendingIntent, String tag)
    {
        this.requestCode = requestCode;
        this.serviceBinder = service;
        this.callbackBinder = queue;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The returned position must be passed to finishObjectHeader after the last field, so
        // every field write sits between the two calls.
        int headerPos = SafeParcelWriter.beginObjectHeader(dest, 20293);
        int code = this.requestCode;
        // Field 1 is written by hand: a header with id 1 and size 4, then the int itself.
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(code);
        IBinder service = this.serviceBinder;
        SafeParcelWriter.writeBinder(dest, 2, service);
        IBinder queue = this.callbackBinder;
        SafeParcelWriter.writeBinder(dest, 3, queue);
        PendingIntent pendingIntent = this.pendingIntent;
        SafeParcelWriter.writeParcelable(dest, 4, pendingIntent, flags);

        // Field ids jump from 4 to 6, so the tag is field 6 and a reader must match fields by id,
        // not by position.
        SafeParcelWriter.writeString(dest, 6, this.tag);
        SafeParcelWriter.finishObjectHeader(dest, headerPos);
    }
}
