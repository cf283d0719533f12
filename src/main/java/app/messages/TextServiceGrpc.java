/*
 * Client side of a gRPC service with two unary calls, listTexts and getVersion, both taking a
 * UserId. Method descriptors and the service descriptor are built lazily with double-checked
 * locking on the class and cached in volatile fields. The async, blocking and future stubs all
 * look up those same descriptors and send each call on their channel with their own call options.
 */
package app.messages;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Client stubs for the text service: the app's text catalogue and its version.
 */
public final class TextServiceGrpc {
    /**
     * Prefix of every full method name; generateFullMethodName joins it and the method name with a
     * slash, giving "com.app.text.TextService/listTexts".
     */
    public static final String SERVICE_NAME = "com.app.text.TextService";
    private static final int METHODID_LIST_TEXTS = 0;
    private static final int METHODID_GET_VERSION = 1;
    /**
     * Volatile so a thread that sees a non-null descriptor also sees it fully built; null until
     * the first getter call.
     */
    private static volatile MethodDescriptor<UserId, TextList> getListTextsMethod;
    private static volatile MethodDescriptor<UserId, Version> getGetVersionMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private TextServiceGrpc() {
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<UserId, TextList> getListTextsMethod() {
        MethodDescriptor<UserId, TextList> method = getListTextsMethod;
        if (method == null) {
            // The first null check keeps the common path lock-free; rereading inside the lock
            // stops two threads from each building and publishing their own descriptor.
            synchronized (TextServiceGrpc.class) {
                method = getListTextsMethod;
                if (method == null) {
                    MethodDescriptor.Builder<UserId, TextList> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listTexts"));
                    builder.setSampledToLocalTracing(true);
                    // ProtoLiteUtils marshallers use the default instance as a prototype: requests
                    // are serialized as UserId, replies parsed into TextList through its parser.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(UserId.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TextList.getDefaultInstance()));
                    method = builder.build();
                    // Written only after build, so no reader can pick up a descriptor that is
                    // still being set up.
                    getListTextsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static MethodDescriptor<UserId, Version> getGetVersionMethod() {
        MethodDescriptor<UserId, Version> method = getGetVersionMethod;
        if (method == null) {
            // Same lock as the other getters, so building one descriptor briefly blocks the
            // others; the monitor is reentrant, which lets getServiceDescriptor call both getters
            // while holding it.
            synchronized (TextServiceGrpc.class) {
                method = getGetVersionMethod;
                if (method == null) {
                    MethodDescriptor.Builder<UserId, Version> builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVersion"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(UserId.getDefaultInstance()));
                    // Replies are parsed into Version through its default instance.
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Version.getDefaultInstance()));
                    method = builder.build();
                    getGetVersionMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lists both methods under SERVICE_NAME; built once like the method descriptors, and its first
     * call also builds any method descriptor not yet made.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (TextServiceGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    builder.addMethod(getListTextsMethod());
                    builder.addMethod(getGetVersionMethod());
                    descriptor = builder.build();
                    serviceDescriptor = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static TextServiceBlockingStub newBlockingStub(Channel channel) {
        // The factory lets gRPC derive copies of the stub with new call options, as withDeadline
        // does, each copy a fresh TextServiceBlockingStub on the same channel.
        return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<TextServiceBlockingStub>() {
            @Override
            public TextServiceBlockingStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new TextServiceBlockingStub(stubChannel, callOptions);
            }
        }, channel);
    }

    public static TextServiceFutureStub newFutureStub(Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<TextServiceFutureStub>() {
            @Override
            public TextServiceFutureStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new TextServiceFutureStub(stubChannel, callOptions);
            }
        }, channel);
    }

    public static TextServiceStub newStub(Channel channel) {
        return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<TextServiceStub>() {
            @Override
            public TextServiceStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new TextServiceStub(stubChannel, callOptions);
            }
        }, channel);
    }

    public static final class TextServiceStub extends io.grpc.stub.AbstractAsyncStub<TextServiceStub> {
        private TextServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public TextServiceStub build(Channel channel, CallOptions callOptions) {
            return new TextServiceStub(channel, callOptions);
        }

        public void listTexts(UserId userId, StreamObserver<TextList> responseObserver) {
            // Returns at once; the observer later gets one onNext with the TextList and then
            // onCompleted, or onError alone if the call fails.
            ClientCalls.asyncUnaryCall(getChannel().newCall(TextServiceGrpc.getListTextsMethod(), getCallOptions()), userId, responseObserver);
        }

        public void getVersion(UserId userId, StreamObserver<Version> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(TextServiceGrpc.getGetVersionMethod(), getCallOptions()), userId, responseObserver);
        }

    }

    public static final class TextServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<TextServiceBlockingStub> {
        private TextServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public TextServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new TextServiceBlockingStub(channel, callOptions);
        }

        public TextList listTexts(UserId userId) {
            // Blocks the calling thread until the reply arrives; a failed call throws
            // StatusRuntimeException instead of returning.
            return ClientCalls.blockingUnaryCall(getChannel(), TextServiceGrpc.getListTextsMethod(), getCallOptions(), userId);
        }

        public Version getVersion(UserId userId) {
            return ClientCalls.blockingUnaryCall(getChannel(), TextServiceGrpc.getGetVersionMethod(), getCallOptions(), userId);
        }

    }

    public static final class TextServiceFutureStub extends io.grpc.stub.AbstractFutureStub<TextServiceFutureStub> {
        private TextServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public TextServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new TextServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<TextList> listTexts(UserId userId) {
            // The future completes with the TextList or fails with the call's status exception;
            // cancelling it cancels the call.
            return ClientCalls.futureUnaryCall(getChannel().newCall(TextServiceGrpc.getListTextsMethod(), getCallOptions()), userId);
        }

        public ListenableFuture<Version> getVersion(UserId userId) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(TextServiceGrpc.getGetVersionMethod(), getCallOptions()), userId);
        }

    }

}
