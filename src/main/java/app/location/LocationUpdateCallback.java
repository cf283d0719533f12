/*
 * Binder stub for ILocationCallback serving a pending GetCurrentLocation request.
 * callbackHolder.primary must be a KeyRing whose pending field holds the request's HostManager, or
 * null when none is waiting. A location result completes that request's task source (its primary)
 * with the newest location, then unregisters the listener through the request's LogView (its
 * secondary). An availability change is parsed and dropped. A remove code, like
 * FlushCompletionCallback, ends in removeCallback, which completes the task source in
 * callbackHolder.secondary with null.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import app.profile.QueueOrFlagHolder;
import app.vpn.keys.KeyCallback;
import app.vpn.keys.KeyRing;

import binder.BinderStub;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import holder.HostManager;

import java.util.List;

import locationapi.UpdateListener;

import preconditions.Preconditions;

import tasks.TaskCompletionSource;

import wrappers.ResultWrapper;

public final class LocationUpdateCallback extends BinderStub implements UpdateListener {
    public final HostManager callbackHolder;

    public LocationUpdateCallback(HostManager holder) {
        super(2, "com.google.android.gms.location.ILocationCallback");
        callbackHolder = holder;
    }

    // Code 1 carries a location result, 2 an availability change, 3 asks to remove the callback.
    @Override
    public final boolean onTransact(Parcel data, int code) {
        HostManager holder = callbackHolder;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                removeCallback();
                return true;
            } else {
                // Read only to consume the parcel; the value is unused and the transaction still
                // returns true.
                LocationAvailability locationAvailability = (LocationAvailability) LocationParcelUtils.readParcelable(data, LocationAvailability.CREATOR);
                LocationParcelUtils.finishReading(data);
            }
        } else {
            LocationResult locationResult = (LocationResult) LocationParcelUtils.readParcelable(data, LocationResult.CREATOR);
            LocationParcelUtils.finishReading(data);
            KeyRing keyRing = (KeyRing) holder.primary;
            ResultWrapper wrapper = new ResultWrapper(locationResult);
            HostManager target = (HostManager) keyRing.pending;
            // With no pending request the location result is discarded, yet the transaction still
            // counts as handled.
            if (target != null) {
                LocationResult flushedResult = (LocationResult) wrapper.result;
                TaskCompletionSource tcs = (TaskCompletionSource) target.primary;

                // The most recent location is the last one in the list.
                List locations = flushedResult.k;
                int size = locations.size();
                Location location;
                // An empty list completes the task with null; with three locations, size 3 becomes
                // index 2, the newest.
                if (size == 0) {
                    location = null;
                } else {
                    size--;
                    location = (Location) locations.get(size);
                }
                tcs.setResult(location);

                try {
                    LogView registryCtx = (LogView) target.secondary;
                    Preconditions.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
                    // Unregistration wraps the request holder in a new KeyCallback and passes a
                    // fresh completion source that nothing observes.
                    registryCtx.removeListener(new KeyCallback(target), false, new TaskCompletionSource());
                } catch (RemoteException remoteException) {
                    // A failure to unregister the listener is ignored.
                }
                return true;
            }
        }
        return true;
    }

    public final void removeCallback()
    {
        // The token's owner is this callback, so receivedHolder below is callbackHolder itself.
        var token = new QueueOrFlagHolder(28, this);

        KeyRing keyRing = (KeyRing) callbackHolder.primary;
        HostManager pendingRequest = (HostManager) keyRing.pending;
        // Nothing is completed while no request is pending, so repeated remove calls after the
        // KeyRing clears have no effect.
        if (pendingRequest == null) {
            return;
        }
        LocationUpdateCallback callback = (LocationUpdateCallback) token.owner;
        HostManager receivedHolder = callback.callbackHolder;
        TaskCompletionSource tcs = ((TaskCompletionSource) receivedHolder.secondary);
        tcs.setResult(null);
    }
}
