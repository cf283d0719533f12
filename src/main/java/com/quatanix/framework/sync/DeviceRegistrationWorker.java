/*
 * Registers the device with the backend at most once, judged by an MMKV flag. It returns early
 * when the flag is set, and retries while DeviceIdentity has no id yet. Otherwise it sends the id
 * and the current network info through RpcClient.saveDevice. The flag is written only after
 * saveDevice returns, so a throw leaves it unset and the next attempt sends again.
 */
package com.quatanix.framework.sync;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.config2.RpcClient;
import app.config2.SaveDeviceInput;
import app.connectivity.DeviceNetworkInfo;
import app.device.DeviceIdentity;

import com.tencent.mmkv.MMKV;

/**
 * Retries the device registration that failed at first start. Success marks the device saved
 * (MMKV "HAS_SAVED_DEVICE"); a failure asks WorkManager to retry with the request's backoff.
 */
public final class DeviceRegistrationWorker extends Worker {
    public final RpcClient deviceRepository;
    public final MMKV mmkv;
    public final DeviceNetworkInfo deviceNetworkInfo;

    public DeviceRegistrationWorker(Context context, WorkerParameters workerParameters, RpcClient deviceRepository, MMKV mmkv, DeviceNetworkInfo deviceNetworkInfo) {
        super(context, workerParameters);
        this.deviceRepository = deviceRepository;
        this.mmkv = mmkv;
        this.deviceNetworkInfo = deviceNetworkInfo;
    }

    @Override
    public Result doWork() {
        // Checked first, so a run queued before an earlier success ends at once without a second
        // save.
        if (mmkv.getBoolean("HAS_SAVED_DEVICE", false)) {
            return Result.success();
        }
        String deviceId = DeviceIdentity.deviceId;
        // A null id means not ready yet rather than a failure, so WorkManager keeps the job and
        // tries later.
        if (deviceId == null) {
            return Result.retry();
        }
        try {
            deviceRepository.saveDevice(new SaveDeviceInput(deviceId, DeviceNetworkInfo.currentNetworkInfo()));
            mmkv.putBoolean("HAS_SAVED_DEVICE", true);
            return Result.success();
        } catch (RuntimeException e) {
            return Result.retry();
        }
    }
}
