/*
 * Sends one last-seen update for the current device per call, through the device repository held
 * in the dependencies. The scheduler and pending fields are set and cleared by other code and are
 * not read here.
 */
package app.report;

import android.util.Log;

import app.dashboard.AppDependencies;
import app.device.DeviceIdentity;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The periodic "last seen" report while the VPN is connected: ViewActionRef kind 11 schedules
 * {@link #report()} (through KindRunnable kind 17) on {@link #scheduler} every five minutes and
 * keeps the schedule in {@link #pending}; SessionStateMachine.handleDisconnect cancels both.
 */
public final class PeriodicReporter {
    public final AppDependencies dependencies;
    /**
     * Volatile, so a schedule written on one thread is seen by another thread without locking.
     */
    public volatile Future pending;
    public volatile ScheduledExecutorService scheduler;

    public PeriodicReporter(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** Tells the device service the device is active now; a failure waits for the next run. */
    public final void report() {
        String deviceId = DeviceIdentity.deviceId;
        // With no device id there is nothing to report, so the run returns quietly instead of
        // failing.
        if (deviceId == null) {
            return;
        }
        try {
            dependencies.deviceRepository.updateLastSeen(deviceId);
        } catch (RuntimeException e) {
            Log.w("PeriodicReporter", "updateLastSeen failed", e);
        }
    }
}
