/*
 * Bridges connectivity events to the main thread: both the available and the lost event post the
 * same holder action, so the action receives no Network and never learns which of the two events
 * fired.
 */
package app.main;

import android.net.ConnectivityManager;
import android.net.Network;

import app.threading.MainThreads;

/**
 * The main screen's default-network callback (MainActivity registers it while started): each
 * time a network becomes available or is lost, the holder's network-changed action (ScreenMain
 * kind 19) runs on the main thread.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final MainStateHolder holder;

    public NetworkChangeCallback(int kind, MainStateHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAvailable(Network network) {
        // The action runs on the main thread whatever thread this callback is called on.
        MainThreads.runOnMainThread(holder.onNetworkChanged);
    }

    @Override
    public void onLost(Network network) {
        MainThreads.runOnMainThread(holder.onNetworkChanged);
    }
}
