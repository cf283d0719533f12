/*
 * Wraps the device gRPC service with blocking calls that register the device, send a push token
 * and report activity. The stub is created lazily, once, under the object lock, and the optional
 * interceptor is attached to it, so every later call goes through that same stub. Each public
 * method builds its request message and returns the service's DeviceInfo answer.
 */
package app.config2;

import android.os.Build;

import app.dashboard.StartupTask;
import app.device.AppInfo;
import app.device.DeviceInfo;
import app.device.DeviceServiceGrpc;
import app.device.DeviceSession;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * The device side of the backend: registration, push token and last-seen updates over the
 * device service. Every call blocks and throws io.grpc.StatusRuntimeException on failure.
 */
public final class RpcClient {
    public final Channel channel;
    /**
     * May be null, in which case the stub is used without an interceptor.
     */
    public final ClientInterceptor interceptor;
    private DeviceServiceGrpc.DeviceServiceBlockingStub stub;

    public RpcClient(Channel channel, ClientInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.interceptor = interceptor;
    }

    /** The device-service stub, built on first use (StartupTask kind 3) with the interceptor. */
    public final synchronized DeviceServiceGrpc.DeviceServiceBlockingStub getStub() {
        if (stub == null) {
            // Creation is delegated to StartupTask with kind 3 and this client, and its result is
            // cast to the blocking stub type.
            DeviceServiceGrpc.DeviceServiceBlockingStub created = (DeviceServiceGrpc.DeviceServiceBlockingStub) new StartupTask(3, this).invoke();
            stub = interceptor != null ? created.withInterceptors(interceptor) : created;
        }
        return stub;
    }

    /** Registers the device; the platform and model come from android.os.Build. */
    public final DeviceInfo saveDevice(SaveDeviceInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Manufacturer and model are joined with a space and trimmed, so an empty manufacturer
        // leaves no leading space.
        String model = (Build.MANUFACTURER + " " + Build.MODEL).trim();
        // Network info is appended in parentheses only when non-empty; for example, model "Maker
        // X1" with network info "wifi" gives "Maker X1 (wifi)".
        String device = input.networkInfo.isEmpty() ? model : model + " (" + input.networkInfo + ")";
        // The platform is sent as "android " followed by the OS release string.
        AppInfo request = AppInfo.newBuilder()
                .setId(input.deviceId)
                .setDevice(device)
                .setPlatform("android " + Build.VERSION.RELEASE)
                .build();
        return getStub().saveDevice(request);
    }

    /** Sends the device's current push token. */
    public final DeviceInfo updateToken(String deviceId, String token) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(token, "token");
        DeviceSession request = DeviceSession.newBuilder()
                .setDeviceId(deviceId)
                .setToken(token)
                .build();
        return getStub().updateToken(request);
    }

    /** Tells the backend the device is active now. */
    public final DeviceInfo updateLastSeen(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        DeviceInfo request = DeviceInfo.newBuilder().setDeviceId(deviceId).build();
        return getStub().updateLastSeen(request);
    }
}
