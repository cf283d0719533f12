/*
 * Fetches the current push token from Firebase Messaging and uploads it for this device. Unlike
 * FcmTokenSyncWorker it takes no input: the token is read fresh on each attempt, so a retry may
 * send a newer token than the one that failed.
 */
package com.quatanix.framework.sync;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.config2.RpcClient;
import app.device.DeviceIdentity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs 30 days after MainActivity queued it: reads the current push token from Firebase
 * Messaging and uploads it, so the backend's copy never goes stale. A failure is retried.
 */
public final class MonthlyFcmTokenSyncWorker extends Worker {
    public final RpcClient deviceRepository;

    public MonthlyFcmTokenSyncWorker(Context context, WorkerParameters workerParameters, RpcClient deviceRepository) {
        super(context, workerParameters);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public Result doWork() {
        String deviceId = DeviceIdentity.deviceId;
        if (deviceId == null) {
            return Result.retry();
        }
        try {
            // Blocks this worker thread until Firebase hands out the token, as ActionTask kind 1 does.
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            // An empty token is retried rather than failed, because a later fetch can return one.
            if (token == null || token.isEmpty()) {
                return Result.retry();
            }
            deviceRepository.updateToken(deviceId, token);
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
