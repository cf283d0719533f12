/*
 * Turns the two connectivity broadcasts into main-thread tasks on the controller given as owner;
 * only the broadcast's arrival matters, and the intent's contents are never read.
 */
package app.work2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.connectivity.AirplaneModeController;
import app.connectivity.AirplaneModeTask;
import app.connectivity.HotspotController;
import app.connectivity.HotspotTask;
import app.threading.MainThreads;

/**
 * Receiver registered by the connectivity controllers; kind picks the owner. Kind 3: the system's
 * AIRPLANE_MODE broadcast re-reads the airplane setting (AirplaneModeTask 2); kind 4: the hotspot
 * service's STATE_CHANGED broadcast re-reads the hotspot state (HotspotTask 0). Both run on the
 * main thread, where the controllers keep their state.
 */
public final class StateChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public StateChangeReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any kind other than 3 takes the hotspot branch, and owner must be the controller type
        // that kind expects or the cast throws.
        if (kind == 3) {
            // Handing the task to MainThreads keeps every controller update on the main thread.
            MainThreads.runOnMainThread(new AirplaneModeTask((AirplaneModeController) owner, 2));
        } else {
            MainThreads.runOnMainThread(new HotspotTask((HotspotController) owner, 0));
        }
    }
}
