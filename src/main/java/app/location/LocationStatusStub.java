/*
 * Binder stub for ILocationStatusCallback that settles a task source from one transaction.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import binder.BinderStub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.k4_2;

import tasks.TaskCompletionSource;

public final class LocationStatusStub extends BinderStub {
    public final TaskCompletionSource taskSource;

    public LocationStatusStub(TaskCompletionSource taskCompletionSource) {
        super(2, "com.google.android.gms.location.internal.ILocationStatusCallback");
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
        if (code == 1) {
            // Code 1 carries a Status followed by a Location and must be read in that order before
            // finishReading. Both go with the task source to k4_2.o. Any other code returns false.
            Status status = (Status) LocationParcelUtils.readParcelable(parcel, Status.CREATOR);
            Location location = (Location) LocationParcelUtils.readParcelable(parcel, Location.CREATOR);
            LocationParcelUtils.finishReading(parcel);
            k4_2.o(status, location, taskSource);
            return true;
        }
        return false;
    }
}
