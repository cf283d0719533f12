package app.appconfig;

import ca.t_2;

import com.google.protobuf.u_2;

import io.grpc.stub.k_2;
import io.grpc.stub.l_2;

import nb.b1_2;
import nb.c1_2;
import nb.d_2;
import nb.e_2;
import nb.k1_2;

import p8.p_2;

public final class AppConfigServiceGrpc {
    /**
     * The same literal is repeated in both method descriptors and the service descriptor below;
     * change all four together.
     */
    public static final String SERVICE_NAME = "com.app.appConfig.AppConfigService";
    private static final int METHODID_GET_VERSION = 1;
    private static final int METHODID_LIST_APP_CONFIG = 0;
    /**
     * These are volatile so that the double-checked lazy initialization publishes fully built
     * descriptors to threads that read without the lock.
     */
    private static volatile c1_2 getGetVersionMethod;
    private static volatile c1_2 getListAppConfigMethod;
    private static volatile k1_2 serviceDescriptor;

    private AppConfigServiceGrpc() {
    }

    /**
     * Builds the descriptor once and caches it. Every later call returns the same instance.
     */
    public static c1_2 getGetVersionMethod() {
        c1_2 method;
        c1_2 cached = getGetVersionMethod;
        if (cached == null) {
            synchronized (AppConfigServiceGrpc.class) {
                // This re-reads under the lock, so two threads that both saw null build the
                // descriptor only once.
                c1_2 current = getGetVersionMethod;
                if (current == null) {
                    t_2 builder = c1_2.b();
                    // One request message in, one response message out.
                    builder.d = b1_2.UNARY;
                    // The method name is used exactly as written. It differs in case from
                    // ListAppConfig, and changing either string changes the full method name.
                    builder.e = c1_2.a("com.app.appConfig.AppConfigService", "getVersion");
                    builder.a = true;
                    UserIdMessage userIdMessageDefaultInstance = UserIdMessage.getDefaultInstance();
                    u_2 extensionRegistry = ub.c_2.a;
                    builder.b = new ub.b_2(userIdMessageDefaultInstance);
                    VersionMessage versionMessageDefaultInstance = VersionMessage.getDefaultInstance();
                    builder.c = new ub.b_2(versionMessageDefaultInstance);
                    method = builder.a();
                    getGetVersionMethod = method;
                } else {
                    method = current;
                }
            }
            return method;
        }
        return cached;
    }

    public static c1_2 getListAppConfigMethod() {
        c1_2 method;
        c1_2 cached = getListAppConfigMethod;
        if (cached == null) {
            synchronized (AppConfigServiceGrpc.class) {
                c1_2 current = getListAppConfigMethod;
                if (current == null) {
                    t_2 builder = c1_2.b();
                    builder.d = b1_2.UNARY;
                    // This name starts with an uppercase letter, unlike getVersion. Keep it
                    // exactly as written.
                    builder.e = c1_2.a("com.app.appConfig.AppConfigService", "ListAppConfig");
                    builder.a = true;
                    AttestationMessage attestationMessageDefaultInstance = AttestationMessage.getDefaultInstance();
                    u_2 extensionRegistry = ub.c_2.a;
                    builder.b = new ub.b_2(attestationMessageDefaultInstance);
                    EncryptedEnvelope encryptedEnvelopeDefaultInstance = EncryptedEnvelope.getDefaultInstance();
                    builder.c = new ub.b_2(encryptedEnvelopeDefaultInstance);
                    method = builder.a();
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
     * Fetching the method descriptors here forces their lazy creation before they are added. The
     * service lists ListAppConfig first, then getVersion.
     */
    public static k1_2 getServiceDescriptor() {
        k1_2 descriptor;
        k1_2 cached = serviceDescriptor;
        if (cached == null) {
            synchronized (AppConfigServiceGrpc.class) {
                k1_2 current = serviceDescriptor;
                if (current == null) {
                    l3.j_2 builder = k1_2.a("com.app.appConfig.AppConfigService");
                    builder.A(getListAppConfigMethod());
                    builder.A(getGetVersionMethod());
                    descriptor = new k1_2(builder);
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
     * The anonymous factory passes the channel through and uses the default options supplied by
     * the stub base.
     */
    public static BlockingStub newBlockingStub(e_2 channel) {
        return (BlockingStub) io.grpc.stub.b_2.newStub(new io.grpc.stub.d_2() {
            @Override
            public BlockingStub newStub(e_2 stubChannel, d_2 callOptions) {
                return new BlockingStub(stubChannel, callOptions, 0);
            }
        }, channel);
    }

    public static FutureStub newFutureStub(e_2 channel) {
        return (FutureStub) io.grpc.stub.c_2.newStub(new io.grpc.stub.d_2() {
            @Override
            public FutureStub newStub(e_2 stubChannel, d_2 callOptions) {
                return new FutureStub(stubChannel, callOptions, 0);
            }
        }, channel);
    }

    public static AsyncStub newStub(e_2 channel) {
        return (AsyncStub) io.grpc.stub.a_2.newStub(new io.grpc.stub.d_2() {
            @Override
            public AsyncStub newStub(e_2 stubChannel, d_2 callOptions) {
                return new AsyncStub(stubChannel, callOptions, 0);
            }
        }, channel);
    }

    public static final class AsyncStub extends io.grpc.stub.a_2 {
        /**
         * The extra int only picks this public constructor over the private one of the same shape.
         */
        public AsyncStub(e_2 channel, d_2 callOptions, int ignored) {
            this(channel, callOptions);
        }

        /**
         * Returns a new stub of the same kind for the given channel and options, leaving this one
         * unchanged.
         */
        @Override
        public AsyncStub build(e_2 channel, d_2 callOptions) {
            return new AsyncStub(channel, callOptions);
        }

        /**
         * The descriptor is looked up on every call, so the first call creates it.
         */
        public void getVersion(UserIdMessage userIdMessage, l_2 responseObserver) {
            k_2.a(getChannel().f(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), userIdMessage, responseObserver);
        }

        public void listAppConfig(AttestationMessage attestationMessage, l_2 responseObserver) {
            k_2.a(getChannel().f(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), attestationMessage, responseObserver);
        }

        private AsyncStub(e_2 channel, d_2 callOptions) {
            super(channel, callOptions);
        }
    }

    public static final class BlockingStub extends io.grpc.stub.b_2 {
        public BlockingStub(e_2 channel, d_2 callOptions, int ignored) {
            this(channel, callOptions);
        }

        @Override
        public BlockingStub build(e_2 channel, d_2 callOptions) {
            return new BlockingStub(channel, callOptions);
        }

        public VersionMessage getVersion(UserIdMessage userIdMessage) {
            return (VersionMessage) k_2.c(getChannel(), AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions(), userIdMessage);
        }

        public EncryptedEnvelope listAppConfig(AttestationMessage attestationMessage) {
            return (EncryptedEnvelope) k_2.c(getChannel(), AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions(), attestationMessage);
        }

        private BlockingStub(e_2 channel, d_2 callOptions) {
            super(channel, callOptions);
        }
    }

    public static final class FutureStub extends io.grpc.stub.c_2 {
        public FutureStub(e_2 channel, d_2 callOptions, int ignored) {
            this(channel, callOptions);
        }

        @Override
        public FutureStub build(e_2 channel, d_2 callOptions) {
            return new FutureStub(channel, callOptions);
        }

        public p_2 getVersion(UserIdMessage userIdMessage) {
            return k_2.e(getChannel().f(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), userIdMessage);
        }

        public p_2 listAppConfig(AttestationMessage attestationMessage) {
            return k_2.e(getChannel().f(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), attestationMessage);
        }

        private FutureStub(e_2 channel, d_2 callOptions) {
            super(channel, callOptions);
        }
    }
}
