/*
 * Bundles, as final fields, the services that dashboard startup work reads: the application, MMKV
 * storage, configuration, credentials and RPC clients, a core service, network info and an
 * optional value provider. StartupTask's task 0 uses application, mmkv and deviceRepository from
 * it to save the device and to schedule a retry.
 */
package app.dashboard;

import android.app.Application;

import app.config2.CredentialsProvider;
import app.config2.RpcClient;
import app.connectivity.DeviceNetworkInfo;
import app.db.ValueProvider;

import com.tencent.mmkv.MMKV;

import app.repository.ConfigRepository;

import app.core.CoreService;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependencies {
    public final Application application;
    public final ValueProvider lastSeenEnabled;
    public final ConfigRepository configRepository;
    public final DeviceNetworkInfo deviceNetworkInfo;
    /**
     * RPC client stored under the name deviceRepository; StartupTask calls saveDevice on it and
     * reads its channel.
     */
    public final RpcClient deviceRepository;
    public final MMKV mmkv;
    public final CredentialsProvider userRepository;
    public final CoreService updateLastSeenService;

    public AppDependencies(Application application, MMKV mmkv, ConfigRepository configRepository, CredentialsProvider credentialsProvider, RpcClient rpcClient, CoreService lastSeenService, DeviceNetworkInfo deviceNetworkInfo, ValueProvider lastSeenEnabled) {
        // Every argument except lastSeenEnabled is null-checked. lastSeenEnabled may therefore be
        // null, and the other fields never are.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        // The names passed to these checks are the field names, not the parameter names, so a null
        // credentialsProvider is reported as userRepository and a null rpcClient as
        // deviceRepository.
        Intrinsics.checkNotNullParameter(credentialsProvider, "userRepository");
        Intrinsics.checkNotNullParameter(rpcClient, "deviceRepository");
        Intrinsics.checkNotNullParameter(lastSeenService, "updateLastSeenService");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        this.application = application;
        this.mmkv = mmkv;
        this.configRepository = configRepository;
        this.userRepository = credentialsProvider;
        this.deviceRepository = rpcClient;
        this.updateLastSeenService = lastSeenService;
        this.deviceNetworkInfo = deviceNetworkInfo;
        this.lastSeenEnabled = lastSeenEnabled;
    }
}
