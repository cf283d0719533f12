/*
 * A Function0 whose invoke picks a job by taskId and uses payload as its input. Id 0 saves the
 * device through the RPC client, records success in MMKV, and on any failure enqueues a background
 * worker to retry; id 3 builds a blocking gRPC stub over the client's channel; id 6 returns the
 * payload as a List. Any throwable escaping invoke is rethrown unchanged.
 */
package app.dashboard;

import android.app.Application;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.config2.RpcClient;
import app.config2.SaveDeviceInput;
import app.connectivity.DeviceNetworkInfo;
import app.device.DeviceIdentity;
import app.device.DeviceServiceGrpc;

import kotlin.ResultKt;
import com.quatanix.framework.sync.DeviceRegistrationWorker;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class StartupTask implements Function0 {
    public final int taskId;
    /**
     * Its type depends on taskId: AppDependencies for 0, RpcClient for 3, a List for 6; a
     * mismatched payload fails with a ClassCastException.
     */
    public final Object payload;

    public StartupTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // Ids 0, 3 and 6 are handled; any other id is an error.
            switch (taskId) {
                case 0:
                    {
                        AppDependencies dependencies = (AppDependencies) payload;
                        Object result;
                        try {
                            RpcClient deviceRepository = dependencies.deviceRepository;
                            // DeviceIdentity.deviceId must be set before task 0 runs; if it is
                            // null the throw below is caught by the surrounding catch and leads to
                            // the worker being scheduled.
                            String deviceId = DeviceIdentity.deviceId;
                            if (deviceId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deviceId");
                                throw null;
                            }
                            String networkInfo = DeviceNetworkInfo.currentNetworkInfo();
                            deviceRepository.saveDevice(new SaveDeviceInput(deviceId, networkInfo));
                            MMKV mmkv = dependencies.mmkv;
                            // On success result holds the MMKV instance, which is not a
                            // Result.Failure, so the worker branch is skipped; the flag is written
                            // only after saveDevice returns without throwing.
                            result = mmkv;
                            mmkv.putBoolean("HAS_SAVED_DEVICE", true);
                        } catch (Throwable error) {
                            // Any throwable from the id lookup, the RPC or the MMKV write becomes
                            // a failure value instead of propagating.
                            result = ResultKt.createFailure(error);
                        }
                        // saving failed: retry through a background worker
                        if (result instanceof Result.Failure) {
                            Application application = dependencies.application;
                            Intrinsics.checkNotNullParameter(application, "context");
                            OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class);
                            workRequestBuilder.addTag("DeviceRegistrationWorker");
                            // Retries start one minute apart and grow exponentially; REPLACE
                            // cancels any work already queued under the same unique name, so
                            // repeated failures leave a single queued request.
                            workRequestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES);
                            OneTimeWorkRequest request = workRequestBuilder.build();
                            WorkManager.getInstance(application).enqueueUniqueWork("DeviceRegistrationWorker", ExistingWorkPolicy.REPLACE, request);
                        }
                        // Task 0 returns Unit whether saving succeeded or was handed to the
                        // worker.
                        return kotlin.Unit.INSTANCE;
                    }
                case 3:
                    return DeviceServiceGrpc.newBlockingStub(((RpcClient) payload).channel);
                case 6:
                    return (List) payload;
                default:
                    throw new IllegalArgumentException("Unknown task id " + taskId);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
