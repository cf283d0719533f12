/*
 * Binder stub for IStatusCallback. On code 1 it reads a Status, finishes the parcel and passes the
 * status, the fixed result from construction and the task source to k4_2.o. Other codes return
 * false.
 */
package app.location;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.k4_2;

import tasks.TaskCompletionSource;

public final class StatusResultStub extends BinderStub {
    public final Object result;
    public final TaskCompletionSource taskSource;

    public StatusResultStub(Boolean result, TaskCompletionSource tcs) {
        super(0, "com.google.android.gms.common.api.internal.IStatusCallback");
        // Stored as Object although the constructor accepts only a Boolean.
        this.result = result;
        this.taskSource = tcs;
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
            ParcelUtils.finishReading(parcel);
            k4_2.o(status, result, taskSource);
            return true;
        }
        return false;
    }
}
