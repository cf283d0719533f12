package app.dashboard;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.config2.RpcClient;
import app.config2.SaveDeviceInput;
import app.connectivity.DeviceNetworkInfo;
import app.device.DeviceServiceGrpc;
import app.work2.WorkRequestBuilder;

import com.bumptech.glide.e_2;
import com.quatanix.framework.sync.DeviceRegistrationWorker;
import com.tencent.mmkv.MMKV;

import connection.ConnectionListener;

import core.ResultHelper;
import core.UnitValue;

import dbsupport.DbCalls;

import functions.AnimationAction;

import identity.DeviceInfoHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jobs.JobSchedulerBridge;
import jobs.NamespacedJobs;

import runtime.Checks;

import statesaving.StateObserver;
import statesaving.StateOwner;

import streaming.FrameReader;
import streaming.ReaderCallback;
import streaming.SocketConnection;

import support.ConnectionFactory;
import support.ReaderConfig;

import workapi.ExistingPolicy;
import workapi.SingleWorkRequest;
import workapi.WorkConfiguration;

import workdata.DaoCall;

import workimpl.SchedulerHelper;
import workimpl.WorkChain;
import workimpl.WorkManagerCore;

import workutil.ChainEnqueuer;
import workutil.EnqueueLimits;

/**
 * Runs one of several deferred tasks. taskId picks the branch, and payload is cast to the type
 * that branch expects. A payload of the wrong type throws ClassCastException, which reaches the
 * caller unchanged.
 */
public final class StartupTask implements AnimationAction {
    public final int taskId;
    public final Object payload;

    public StartupTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override // functions.AnimationAction
    public final Object invoke() {
        try {
            int id = this.taskId;
            int cycleFound = 0;
            UnitValue unitResult = UnitValue.INSTANCE;
            Object obj = this.payload;
            // Ids 0 to 6 are handled explicitly. Any other id treats the payload as a StateOwner.
            switch (id) {
                case 0:
                    {
                        AppDependencies dependencies = (AppDependencies) obj;
                        Object result;
                        try {
                            RpcClient deviceRepository = dependencies.deviceRepository;
                            String deviceId = DeviceInfoHelper.deviceId;
                            // deviceId must be set before this task runs, otherwise
                            // throwUninitialized throws.
                            if (deviceId == null) {
                                Checks.throwUninitialized("deviceId");
                                throw null;
                            }
                            String networkInfo = DeviceNetworkInfo.currentNetworkInfo();
                            deviceRepository.saveDevice(new SaveDeviceInput(deviceId, networkInfo));
                            MMKV mmkv = dependencies.mmkv;
                            result = mmkv;
                            // The flag is written only after saveDevice returns. A throw skips it
                            // and leaves the device unmarked.
                            mmkv.putBoolean("HAS_SAVED_DEVICE", true);
                        } catch (Throwable error) {
                            result = e_2.y(error);
                        }
                        // saving failed: retry through a background worker
                        if (ResultHelper.failureOf(result) != null) {
                            Application application = dependencies.application;
                            Checks.checkParameter("context", application);
                            WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(DeviceRegistrationWorker.class);
                            ((LinkedHashSet) workRequestBuilder.owner).add("DeviceRegistrationWorker");
                            TimeUnit timeUnit = TimeUnit.MINUTES;
                            workRequestBuilder.setExponentialBackoff();
                            SingleWorkRequest request = workRequestBuilder.build();
                            // Unique work under one fixed name with REPLACE, so repeated failures
                            // do not queue separate registration workers.
                            WorkManagerCore.forContext(application).enqueueUnique("DeviceRegistrationWorker", ExistingPolicy.REPLACE, request);
                        }
                        return unitResult;
                    }
                case 1:
                    {
                        WorkChain chain = (WorkChain) obj;
                        String tag = ChainEnqueuer.TAG;
                        WorkManagerCore workManager = chain.workManager;
                        WorkDatabase workDatabase = workManager.database;
                        HashSet visited = new HashSet<>();
                        // If any id of this chain is also one of its prerequisites, the chain
                        // depends on itself and is rejected.
                        visited.addAll(chain.ids);
                        HashSet prerequisites = WorkChain.prerequisitesOf(chain);
                        Iterator it = visited.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                visited.removeAll(chain.ids);
                                break;
                            }
                            if (prerequisites.contains((String) it.next())) {
                                cycleFound = 1;
                                break;
                            }
                        }
                        if (cycleFound != 0) {
                            String message = "WorkContinuation has cycles (" + chain + ")";
                            throw new IllegalStateException(message);
                        }
                        WorkConfiguration configuration = workManager.configuration;
                        workDatabase.b();
                        boolean needsScheduling;
                        // persist runs only if EnqueueLimits.check does not throw.
                        // workDatabase.l() is called in finally either way.
                        try {
                            EnqueueLimits.check(workDatabase, configuration, chain);
                            needsScheduling = ChainEnqueuer.persist(chain);
                            workDatabase.o();
                        } finally {
                            workDatabase.l();
                        }
                        // Schedulers run only when persist reported work to schedule, and only
                        // after the database block has finished.
                        if (needsScheduling) {
                            SchedulerHelper.schedule(configuration, workDatabase, workManager.schedulers);
                        }
                        return unitResult;
                    }
                case 2:
                    {
                        WorkManagerCore workManager = (WorkManagerCore) obj;
                        WorkDatabase workDatabase = workManager.database;
                        Context context = workManager.context;
                        String jobTag = JobSchedulerBridge.TAG;
                        // On API 34 and above, namespaced jobs are cancelled first, then every job
                        // listed by pendingJobs.
                        if (Build.VERSION.SDK_INT >= 34) {
                            NamespacedJobs.scheduler(context).cancelAll();
                        }
                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        ArrayList jobs = JobSchedulerBridge.pendingJobs(context, jobScheduler);
                        // A null or empty list means there is nothing to cancel.
                        if (jobs != null && !jobs.isEmpty()) {
                            int size = jobs.size();
                            int index = 0;
                            while (index < size) {
                                Object job = jobs.get(index);
                                index++;
                                JobSchedulerBridge.cancelJob(jobScheduler, ((JobInfo) job).getId());
                            }
                        }
                        ((Number) DbCalls.execute(workDatabase.v().db, false, true, new DaoCall(1))).intValue();
                        // Scheduling happens only after all cancellations.
                        SchedulerHelper.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                        return unitResult;
                    }
                case 3:
                    return DeviceServiceGrpc.newBlockingStub(((RpcClient) obj).channel);
                case 4:
                    return ((ConnectionFactory) obj).open(":memory:");
                case 5:
                    {
                        SocketConnection connection = (SocketConnection) obj;
                        Object companion = FrameReader.Companion;
                        InputStream inputStream = connection.socket.getInputStream();
                        Checks.checkValue("getInputStream(...)", inputStream);
                        ReaderConfig config = connection.config;
                        ReaderCallback callback = connection.callback;
                        ConnectionListener listener = connection.listener;
                        return new FrameReader(inputStream, config, callback, listener);
                    }
                case 6:
                    // Returns the payload itself. The cast only checks that it is a List.
                    return (List) obj;
                default:
                    {
                        // The payload must be a StateOwner, and a new StateObserver wrapping it is
                        // passed on.
                        androidx.lifecycle.s_2 owner = (StateOwner) obj;
                        owner.h().a(new StateObserver(0, owner));
                        return unitResult;
                    }
            }
        } catch (Throwable error) {
            // The caller receives the original exception type, not a wrapper.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
