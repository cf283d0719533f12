package app.dashboard;

import android.app.Application;

import app.config2.CredentialsProvider;
import app.config2.RpcClient;
import app.connectivity.DeviceNetworkInfo;
import app.db.ValueProvider;

import com.tencent.mmkv.MMKV;

import app.repository.ConfigRepository;

import app.core.CoreService;

import runtime.Checks;

/**
 * Holds the services that the startup tasks read.
 */
public final class AppDependencies {
    public final Application application;
    public final ValueProvider analyticsTracker;
    public final ConfigRepository configRepository;
    public final DeviceNetworkInfo deviceNetworkInfo;
    public final RpcClient deviceRepository;
    public final MMKV mmkv;
    public final CredentialsProvider userRepository;
    public final CoreService updateLastSeenService;

    public AppDependencies(Application application, MMKV mmkv, ConfigRepository configRepository, CredentialsProvider credentialsProvider, RpcClient rpcClient, CoreService lastSeenService, DeviceNetworkInfo deviceNetworkInfo, ValueProvider valueProvider) {
        // Every argument except valueProvider is null-checked. analyticsTracker may therefore be
        // null, and the other fields never are.
        Checks.checkParameter("application", application);
        Checks.checkParameter("mmkv", mmkv);
        Checks.checkParameter("configRepository", configRepository);
        // The error reports the field name userRepository, not the parameter name.
        Checks.checkParameter("userRepository", credentialsProvider);
        Checks.checkParameter("deviceRepository", rpcClient);
        Checks.checkParameter("updateLastSeenService", lastSeenService);
        Checks.checkParameter("deviceNetworkInfo", deviceNetworkInfo);
        this.application = application;
        this.mmkv = mmkv;
        this.configRepository = configRepository;
        this.userRepository = credentialsProvider;
        this.deviceRepository = rpcClient;
        this.updateLastSeenService = lastSeenService;
        this.deviceNetworkInfo = deviceNetworkInfo;
        this.analyticsTracker = valueProvider;
    }
}
