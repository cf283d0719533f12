/*
 * Sends one push token, taken from the work input, to the backend for the current device id. A
 * missing or empty token is a final failure, since a retry would read the same input. A missing
 * device id or a RuntimeException from updateToken asks for a retry, so the same token is sent
 * again later.
 */
package com.quatanix.framework.sync;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.config2.RpcClient;
import app.device.DeviceIdentity;

/**
 * Uploads the push token given in the input data under "token" (queued by
 * SyncController.syncToken after a failed direct upload). A failed upload is retried.
 */
public final class FcmTokenSyncWorker extends Worker {
    /**
     * The enqueuing side must put the token under exactly this key, or every run ends in failure.
     */
    public static final String KEY_TOKEN = "token";

    public final RpcClient deviceRepository;

    public FcmTokenSyncWorker(Context context, WorkerParameters workerParameters, RpcClient deviceRepository) {
        super(context, workerParameters);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public Result doWork() {
        String token = getInputData().getString(KEY_TOKEN);
        if (token == null || token.isEmpty()) {
            return Result.failure();
        }
        String deviceId = DeviceIdentity.deviceId;
        if (deviceId == null) {
            return Result.retry();
        }
        try {
            deviceRepository.updateToken(deviceId, token);
            return Result.success();
        } catch (RuntimeException e) {
            return Result.retry();
        }
    }
}
