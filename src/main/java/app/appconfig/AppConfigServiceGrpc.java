/*
 * Client-side gRPC bindings for a service with two unary calls: getVersion sends a UserIdMessage
 * and gets a VersionMessage, and ListAppConfig sends an AttestationMessage and gets an
 * EncryptedEnvelope. Method and service descriptors are built lazily on first use and cached in
 * volatile static fields, guarded by double-checked locking on the class monitor. Three stub
 * kinds, callback, blocking and future, all route their calls through those cached descriptors
 * with the stub's own channel and call options.
 */
package app.appconfig;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class AppConfigServiceGrpc {
    /**
     * Used by both method descriptors and the service descriptor below, so changing it moves all
     * of them together.
     */
    public static final String SERVICE_NAME = "com.app.appConfig.AppConfigService";
    private static final int METHODID_GET_VERSION = 1;
    private static final int METHODID_LIST_APP_CONFIG = 0;
    /**
     * Null until getGetVersionMethod first runs; volatile so a thread that reads a non-null value
     * also sees the fully built descriptor.
     */
    private static volatile MethodDescriptor<UserIdMessage, VersionMessage> getGetVersionMethod;
    private static volatile MethodDescriptor<AttestationMessage, EncryptedEnvelope> getListAppConfigMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private AppConfigServiceGrpc() {
    }

    /**
     * Reads the cached field once without locking and only on null takes the class lock and reads
     * again, so when two threads both pass the first check, only the first builds and the second
     * returns the descriptor the first stored.
     */
    public static MethodDescriptor<UserIdMessage, VersionMessage> getGetVersionMethod() {
        MethodDescriptor<UserIdMessage, VersionMessage> method;
        MethodDescriptor<UserIdMessage, VersionMessage> cached = getGetVersionMethod;
        if (cached == null) {
            synchronized (AppConfigServiceGrpc.class) {
                MethodDescriptor<UserIdMessage, VersionMessage> current = getGetVersionMethod;
                if (current == null) {
                    MethodDescriptor.Builder<UserIdMessage, VersionMessage> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // generateFullMethodName joins the two parts with a slash, giving
                    // "com.app.appConfig.AppConfigService/getVersion"; this path is case
                    // sensitive.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVersion"));
                    builder.setSampledToLocalTracing(true);
                    // The default instances supply the parsers the lite marshallers use to turn
                    // received bytes back into messages.
                    UserIdMessage userIdMessageDefaultInstance = UserIdMessage.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(userIdMessageDefaultInstance));
                    VersionMessage versionMessageDefaultInstance = VersionMessage.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(versionMessageDefaultInstance));
                    method = builder.build();
                    getGetVersionMethod = method;
                } else {
                    method = current;
                }
            }
            return method;
        }
        return cached;
    }

    /**
     * Same lazy, locked construction as getGetVersionMethod, for the ListAppConfig call; its name
     * is capitalized, unlike getVersion, so the path becomes
     * "com.app.appConfig.AppConfigService/ListAppConfig".
     */
    public static MethodDescriptor<AttestationMessage, EncryptedEnvelope> getListAppConfigMethod() {
        MethodDescriptor<AttestationMessage, EncryptedEnvelope> method;
        MethodDescriptor<AttestationMessage, EncryptedEnvelope> cached = getListAppConfigMethod;
        if (cached == null) {
            synchronized (AppConfigServiceGrpc.class) {
                MethodDescriptor<AttestationMessage, EncryptedEnvelope> current = getListAppConfigMethod;
                if (current == null) {
                    MethodDescriptor.Builder<AttestationMessage, EncryptedEnvelope> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListAppConfig"));
                    builder.setSampledToLocalTracing(true);
                    AttestationMessage attestationMessageDefaultInstance = AttestationMessage.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(attestationMessageDefaultInstance));
                    EncryptedEnvelope encryptedEnvelopeDefaultInstance = EncryptedEnvelope.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(encryptedEnvelopeDefaultInstance));
                    method = builder.build();
                    getListAppConfigMethod = method;
                } else {
                    method = current;
                }
            }
            return method;
        }
        return cached;
    }

    /**
     * Builds the descriptor holding both methods; it calls the two method getters while already
     * holding the class lock, which works because those getters take the same lock and Java
     * monitors are reentrant.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor;
        ServiceDescriptor cached = serviceDescriptor;
        if (cached == null) {
            synchronized (AppConfigServiceGrpc.class) {
                ServiceDescriptor current = serviceDescriptor;
                if (current == null) {
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    builder.addMethod(getListAppConfigMethod());
                    builder.addMethod(getGetVersionMethod());
                    descriptor = builder.build();
                    serviceDescriptor = descriptor;
                } else {
                    descriptor = current;
                }
            }
            return descriptor;
        }
        return cached;
    }

    /**
     * Each factory method passes an anonymous StubFactory to the library's newStub, which calls it
     * with the given channel and default call options to produce the stub.
     */
    public static AppConfigServiceBlockingStub newBlockingStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AppConfigServiceBlockingStub>() {
            @Override
            public AppConfigServiceBlockingStub newStub(Channel stubChannel, CallOptions callOptions) {
                // The extra 0 only picks the public three-argument constructor, which forwards to
                // the private one.
                return new AppConfigServiceBlockingStub(stubChannel, callOptions, 0);
            }
        }, channel);
    }

    public static AppConfigServiceFutureStub newFutureStub(Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AppConfigServiceFutureStub>() {
            @Override
            public AppConfigServiceFutureStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new AppConfigServiceFutureStub(stubChannel, callOptions, 0);
            }
        }, channel);
    }

    public static AppConfigServiceStub newStub(Channel channel) {
        return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AppConfigServiceStub>() {
            @Override
            public AppConfigServiceStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new AppConfigServiceStub(stubChannel, callOptions, 0);
            }
        }, channel);
    }

    /**
     * Callback stub: each call returns at once and the outcome arrives on the supplied
     * StreamObserver.
     */
    public static final class AppConfigServiceStub extends io.grpc.stub.AbstractAsyncStub<AppConfigServiceStub> {
        public AppConfigServiceStub(Channel channel, CallOptions callOptions, int ignored) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigServiceStub build(Channel channel, CallOptions callOptions) {
            return new AppConfigServiceStub(channel, callOptions);
        }

        /**
         * Creates a fresh ClientCall on every invocation from this stub's channel and call
         * options; the unary helper sends the single request, half-closes, and forwards the one
         * response or error to the observer.
         */
        public void getVersion(UserIdMessage userIdMessage, StreamObserver<VersionMessage> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), userIdMessage, responseObserver);
        }

        public void listAppConfig(AttestationMessage attestationMessage, StreamObserver<EncryptedEnvelope> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), attestationMessage, responseObserver);
        }

        private AppConfigServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Blocking stub: each call waits on the calling thread until the reply arrives.
     */
    public static final class AppConfigServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AppConfigServiceBlockingStub> {
        public AppConfigServiceBlockingStub(Channel channel, CallOptions callOptions, int ignored) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new AppConfigServiceBlockingStub(channel, callOptions);
        }

        /**
         * blockingUnaryCall waits for the single reply and reports a failed call by throwing a
         * StatusRuntimeException rather than returning null.
         */
        public VersionMessage getVersion(UserIdMessage userIdMessage) {
            return ClientCalls.blockingUnaryCall(getChannel(), AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions(), userIdMessage);
        }

        public EncryptedEnvelope listAppConfig(AttestationMessage attestationMessage) {
            return ClientCalls.blockingUnaryCall(getChannel(), AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions(), attestationMessage);
        }

        private AppConfigServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Future stub: calls return a ListenableFuture at once, and a failure completes that future
     * exceptionally instead of throwing from the call.
     */
    public static final class AppConfigServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AppConfigServiceFutureStub> {
        public AppConfigServiceFutureStub(Channel channel, CallOptions callOptions, int ignored) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new AppConfigServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<VersionMessage> getVersion(UserIdMessage userIdMessage) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), userIdMessage);
        }

        public ListenableFuture<EncryptedEnvelope> listAppConfig(AttestationMessage attestationMessage) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), attestationMessage);
        }

        private AppConfigServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
