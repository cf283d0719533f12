/*
 * Builds WorkManager workers that need constructor arguments. The factory receives an RpcClient,
 * an MMKV instance and a DeviceNetworkInfo once, and createWorker matches the requested class name
 * against three worker classes, passing each one the shared dependencies it takes. Any other name
 * gets null, which lets WorkManager fall back to its default way of creating the worker.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.config2.RpcClient;
import app.connectivity.DeviceNetworkInfo;

import com.quatanix.framework.sync.DeviceRegistrationWorker;
import com.quatanix.framework.sync.FcmTokenSyncWorker;
import com.quatanix.framework.sync.MonthlyFcmTokenSyncWorker;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class AppWorkerFactory extends WorkerFactory {

    /**
     * Shared by all three workers; only DeviceRegistrationWorker also receives mmkv and
     * deviceNetworkInfo.
     */
    public final RpcClient deviceRepository;
    public final MMKV mmkv;
    public final DeviceNetworkInfo deviceNetworkInfo;

    public AppWorkerFactory(
            RpcClient deviceRepository,
            MMKV mmkv,
            DeviceNetworkInfo deviceNetworkInfo
    ) {
        // The three null checks make every worker built below receive non-null dependencies.
        super();

        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");

        this.deviceRepository = deviceRepository;
        this.mmkv = mmkv;
        this.deviceNetworkInfo = deviceNetworkInfo;
    }

    @Override
    public final ListenableWorker createWorker(
            Context context,
            String workerClassName,
            WorkerParameters workerParameters
    ) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");

        // Device registration worker
        if (workerClassName.equals(DeviceRegistrationWorker.class.getName())) {
            return new DeviceRegistrationWorker(
                    context,
                    workerParameters,
                    this.deviceRepository,
                    this.mmkv,
                    this.deviceNetworkInfo
            );
        }

        // FCM token sync worker
        if (workerClassName.equals(FcmTokenSyncWorker.class.getName())) {
            // FcmTokenSyncWorker and MonthlyFcmTokenSyncWorker take only the RpcClient besides the
            // context and parameters.
            return new FcmTokenSyncWorker(
                    context,
                    workerParameters,
                    this.deviceRepository
            );
        }

        // Monthly FCM token sync worker
        if (workerClassName.equals(MonthlyFcmTokenSyncWorker.class.getName())) {
            return new MonthlyFcmTokenSyncWorker(
                    context,
                    workerParameters,
                    this.deviceRepository
            );
        }

        // Unknown worker type
        return null;
    }
}
