/*
 * Defines the client side of five unary device-service calls and makes stubs that send them over a
 * Channel. Each method descriptor is built lazily on first use and cached in a volatile field. The
 * cached descriptor is shared by the service descriptor and by all three stub kinds. The async
 * stub reports the single DeviceInfo answer to a StreamObserver, the blocking stub returns it on
 * the calling thread, and the future stub returns a ListenableFuture. Messages travel as
 * protobuf-lite bytes through marshallers made from each message type's default instance.
 */
package app.device;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Client stubs for the device service: registration, push token, last seen, login name and location. Every call answers with the DeviceInfo the server keeps for the device.
 */
public final class DeviceServiceGrpc {
    /**
     * Must match the server's service name, because every method's full name is built from it.
     */
    public static final String SERVICE_NAME = "com.app.device.DeviceService";
    /**
     * Fixed numbers for the five methods, in the order getServiceDescriptor adds them.
     */
    private static final int METHODID_SAVE_DEVICE = 0;
    private static final int METHODID_UPDATE_TOKEN = 1;
    private static final int METHODID_UPDATE_LAST_SEEN = 2;
    private static final int METHODID_SAVE_LOGIN = 3;
    private static final int METHODID_SAVE_LOCATION = 4;
    /**
     * Cached descriptors, null until the matching getter first runs; volatile, so a built
     * descriptor is seen by all threads.
     */
    private static volatile MethodDescriptor<AppInfo, DeviceInfo> getSaveDeviceMethod;
    private static volatile MethodDescriptor<DeviceSession, DeviceInfo> getUpdateTokenMethod;
    private static volatile MethodDescriptor<DeviceInfo, DeviceInfo> getUpdateLastSeenMethod;
    private static volatile MethodDescriptor<DeviceLogin, DeviceInfo> getSaveLoginMethod;
    private static volatile MethodDescriptor<DeviceLocation, DeviceInfo> getSaveLocationMethod;
    /**
     * Cached service descriptor, filled by getServiceDescriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * No instances: everything here is static or a nested stub.
     */
    private DeviceServiceGrpc() {
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<AppInfo, DeviceInfo> getSaveDeviceMethod() {
        // Once the descriptor exists, the common path costs a single volatile read.
        MethodDescriptor<AppInfo, DeviceInfo> method = getSaveDeviceMethod;
        if (method == null) {
            // The class lock is taken only while the cache is empty. The second read inside the
            // lock stops two threads that both saw null from building two descriptors.
            synchronized (DeviceServiceGrpc.class) {
                method = getSaveDeviceMethod;
                if (method == null) {
                    MethodDescriptor.Builder<AppInfo, DeviceInfo> builder = MethodDescriptor.newBuilder();
                    // Unary: one request message and one response.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Joins service and method with a slash, giving
                    // "com.app.device.DeviceService/saveDevice".
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "saveDevice"));
                    // Lets calls of this method be sampled into gRPC's local tracing.
                    builder.setSampledToLocalTracing(true);
                    // The marshaller parses bytes with the default instance's parser, so the
                    // request must be an AppInfo message.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(AppInfo.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()));
                    // build() fails if the type, the name or a marshaller is missing, which is why
                    // all four are set first.
                    method = builder.build();
                    // The descriptor is stored only after it is fully built, so a thread that sees
                    // the field non-null never sees a half-made one.
                    getSaveDeviceMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<DeviceSession, DeviceInfo> getUpdateTokenMethod() {
        // Same pattern as getSaveDeviceMethod, for requests carrying a DeviceSession.
        MethodDescriptor<DeviceSession, DeviceInfo> method = getUpdateTokenMethod;
        if (method == null) {
            synchronized (DeviceServiceGrpc.class) {
                method = getUpdateTokenMethod;
                if (method == null) {
                    MethodDescriptor.Builder<DeviceSession, DeviceInfo> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateToken"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceSession.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()));
                    method = builder.build();
                    getUpdateTokenMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<DeviceInfo, DeviceInfo> getUpdateLastSeenMethod() {
        // Request and response are both DeviceInfo here, so the same message type is marshalled in
        // both directions.
        MethodDescriptor<DeviceInfo, DeviceInfo> method = getUpdateLastSeenMethod;
        if (method == null) {
            synchronized (DeviceServiceGrpc.class) {
                method = getUpdateLastSeenMethod;
                if (method == null) {
                    MethodDescriptor.Builder<DeviceInfo, DeviceInfo> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateLastSeen"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()));
                    method = builder.build();
                    getUpdateLastSeenMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<DeviceLogin, DeviceInfo> getSaveLoginMethod() {
        // Same pattern, for requests carrying a DeviceLogin.
        MethodDescriptor<DeviceLogin, DeviceInfo> method = getSaveLoginMethod;
        if (method == null) {
            synchronized (DeviceServiceGrpc.class) {
                method = getSaveLoginMethod;
                if (method == null) {
                    MethodDescriptor.Builder<DeviceLogin, DeviceInfo> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "saveLogin"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceLogin.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()));
                    method = builder.build();
                    getSaveLoginMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<DeviceLocation, DeviceInfo> getSaveLocationMethod() {
        // Same pattern, for requests carrying a DeviceLocation.
        MethodDescriptor<DeviceLocation, DeviceInfo> method = getSaveLocationMethod;
        if (method == null) {
            synchronized (DeviceServiceGrpc.class) {
                method = getSaveLocationMethod;
                if (method == null) {
                    MethodDescriptor.Builder<DeviceLocation, DeviceInfo> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "saveLocation"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceLocation.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()));
                    method = builder.build();
                    getSaveLocationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Describes the whole service; it is built lazily with the same double-checked lock as the
     * method getters.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (DeviceServiceGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    // These getters take the same class monitor again, which Java allows because
                    // monitors are reentrant.
                    builder.addMethod(getSaveDeviceMethod());
                    builder.addMethod(getUpdateTokenMethod());
                    builder.addMethod(getUpdateLastSeenMethod());
                    builder.addMethod(getSaveLoginMethod());
                    // All five methods are added; a method left out here would be missing from the
                    // service description.
                    builder.addMethod(getSaveLocationMethod());
                    descriptor = builder.build();
                    // Stored only after build(), like the method descriptors.
                    serviceDescriptor = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * Stubs share the given channel; making one is cheap and opens no connection by itself.
     */
    public static DeviceServiceBlockingStub newBlockingStub(Channel channel) {
        // The factory lets the library create the stub with default call options and tag it with
        // its stub kind.
        return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<DeviceServiceBlockingStub>() {
            @Override
            public DeviceServiceBlockingStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new DeviceServiceBlockingStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Future stub: each call returns at once with a ListenableFuture for the answer.
     */
    public static DeviceServiceFutureStub newFutureStub(Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<DeviceServiceFutureStub>() {
            @Override
            public DeviceServiceFutureStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new DeviceServiceFutureStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Async stub: each call returns at once and reports to the given StreamObserver.
     */
    public static DeviceServiceStub newStub(Channel channel) {
        return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<DeviceServiceStub>() {
            @Override
            public DeviceServiceStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new DeviceServiceStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Reports the single answer to the observer as onNext then onCompleted, or as onError on
     * failure.
     */
    public static final class DeviceServiceStub extends io.grpc.stub.AbstractAsyncStub<DeviceServiceStub> {
        private DeviceServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public DeviceServiceStub build(Channel channel, CallOptions callOptions) {
            // The stub's with... methods use this to make a copy with changed call options; the
            // original stub is left as it was.
            return new DeviceServiceStub(channel, callOptions);
        }

        public void saveDevice(AppInfo appInfo, StreamObserver<DeviceInfo> responseObserver) {
            // Creates a new ClientCall for each request, carrying this stub's call options such as
            // a deadline.
            ClientCalls.asyncUnaryCall(getChannel().newCall(DeviceServiceGrpc.getSaveDeviceMethod(), getCallOptions()), appInfo, responseObserver);
        }

        public void updateToken(DeviceSession deviceSession, StreamObserver<DeviceInfo> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(DeviceServiceGrpc.getUpdateTokenMethod(), getCallOptions()), deviceSession, responseObserver);
        }

        /**
         * Sends a DeviceInfo and gets the server's DeviceInfo back through the observer.
         */
        public void updateLastSeen(DeviceInfo deviceInfo, StreamObserver<DeviceInfo> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(DeviceServiceGrpc.getUpdateLastSeenMethod(), getCallOptions()), deviceInfo, responseObserver);
        }

        public void saveLogin(DeviceLogin deviceLogin, StreamObserver<DeviceInfo> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(DeviceServiceGrpc.getSaveLoginMethod(), getCallOptions()), deviceLogin, responseObserver);
        }

        public void saveLocation(DeviceLocation deviceLocation, StreamObserver<DeviceInfo> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(DeviceServiceGrpc.getSaveLocationMethod(), getCallOptions()), deviceLocation, responseObserver);
        }

    }

    /**
     * Each call blocks the calling thread until the answer or an error arrives, and a failure is
     * thrown as StatusRuntimeException.
     */
    public static final class DeviceServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<DeviceServiceBlockingStub> {
        private DeviceServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public DeviceServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            // Same role as DeviceServiceStub.build, for blocking copies.
            return new DeviceServiceBlockingStub(channel, callOptions);
        }

        public DeviceInfo saveDevice(AppInfo appInfo) {
            // Passes the channel itself, and blockingUnaryCall creates the call inside.
            return ClientCalls.blockingUnaryCall(getChannel(), DeviceServiceGrpc.getSaveDeviceMethod(), getCallOptions(), appInfo);
        }

        public DeviceInfo updateToken(DeviceSession deviceSession) {
            return ClientCalls.blockingUnaryCall(getChannel(), DeviceServiceGrpc.getUpdateTokenMethod(), getCallOptions(), deviceSession);
        }

        public DeviceInfo updateLastSeen(DeviceInfo deviceInfo) {
            return ClientCalls.blockingUnaryCall(getChannel(), DeviceServiceGrpc.getUpdateLastSeenMethod(), getCallOptions(), deviceInfo);
        }

        public DeviceInfo saveLogin(DeviceLogin deviceLogin) {
            return ClientCalls.blockingUnaryCall(getChannel(), DeviceServiceGrpc.getSaveLoginMethod(), getCallOptions(), deviceLogin);
        }

        public DeviceInfo saveLocation(DeviceLocation deviceLocation) {
            return ClientCalls.blockingUnaryCall(getChannel(), DeviceServiceGrpc.getSaveLocationMethod(), getCallOptions(), deviceLocation);
        }

    }

    /**
     * Each call returns a ListenableFuture at once, and the answer or a StatusRuntimeException
     * completes it later.
     */
    public static final class DeviceServiceFutureStub extends io.grpc.stub.AbstractFutureStub<DeviceServiceFutureStub> {
        private DeviceServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public DeviceServiceFutureStub build(Channel channel, CallOptions callOptions) {
            // Same role as DeviceServiceStub.build, for future copies.
            return new DeviceServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<DeviceInfo> saveDevice(AppInfo appInfo) {
            // Cancelling the returned future cancels the underlying call.
            return ClientCalls.futureUnaryCall(getChannel().newCall(DeviceServiceGrpc.getSaveDeviceMethod(), getCallOptions()), appInfo);
        }

        public ListenableFuture<DeviceInfo> updateToken(DeviceSession deviceSession) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(DeviceServiceGrpc.getUpdateTokenMethod(), getCallOptions()), deviceSession);
        }

        public ListenableFuture<DeviceInfo> updateLastSeen(DeviceInfo deviceInfo) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(DeviceServiceGrpc.getUpdateLastSeenMethod(), getCallOptions()), deviceInfo);
        }

        public ListenableFuture<DeviceInfo> saveLogin(DeviceLogin deviceLogin) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(DeviceServiceGrpc.getSaveLoginMethod(), getCallOptions()), deviceLogin);
        }

        public ListenableFuture<DeviceInfo> saveLocation(DeviceLocation deviceLocation) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(DeviceServiceGrpc.getSaveLocationMethod(), getCallOptions()), deviceLocation);
        }

    }

}
