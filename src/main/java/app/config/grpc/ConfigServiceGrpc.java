package app.config.grpc;

import com.google.protobuf.ExtensionRegistryLite;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import nb.b1_2;
import nb.c1_2;
import nb.d_2;
import nb.e_2;
import nb.k1_2;

/**
 * Client-side entry point for the config service. It offers three stub styles that share one set
 * of lazily built method entries.
 */
public final class ConfigServiceGrpc {

  /**
   * Used for every method entry and for the service descriptor, so changing it moves all four
   * calls together.
   */
  public static final String SERVICE_NAME = "com.app.config.ConfigService";

  private ConfigServiceGrpc() {}

  /**
   * Creates a new blocking-style stub for the service.
   */
  public static ConfigServiceBlockingStub newBlockingStub(e_2 channel) {
    // Each factory returns the stub class of its own style. Swapping one would hand callers the
    // wrong call style.
    return AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<ConfigServiceBlockingStub>() {
          @Override
          public ConfigServiceBlockingStub newStub(
              e_2 channel, d_2 callOptions) {
            return new ConfigServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new future-style stub for the service.
   */
  public static ConfigServiceFutureStub newFutureStub(e_2 channel) {
    return AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<ConfigServiceFutureStub>() {
          @Override
          public ConfigServiceFutureStub newStub(
              e_2 channel, d_2 callOptions) {
            return new ConfigServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new async stub for the service.
   */
  public static ConfigServiceStub newStub(e_2 channel) {
    return AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<ConfigServiceStub>() {
          @Override
          public ConfigServiceStub newStub(
              e_2 channel, d_2 callOptions) {
            return new ConfigServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Async stub. Each call returns at once and reports the response or error to the given observer.
   */
  public static final class ConfigServiceStub extends AbstractAsyncStub<ConfigServiceStub> {
    private ConfigServiceStub(
        e_2 channel, d_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * The library calls this when options are changed on a stub, so derived stubs keep this class.
     */
    @Override
    public ConfigServiceStub build(
        e_2 channel, d_2 callOptions) {
      return new ConfigServiceStub(channel, callOptions);
    }

    public void getConfigs(PublicKeyInfo request,
        StreamObserver<EncryptedPayload> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().f(getGetConfigsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCategories(UserRequest request,
        StreamObserver<RecordList> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().f(getGetCategoriesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVersion(UserInfo request,
        StreamObserver<ItemDetails> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().f(getGetVersionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCdns(UserIdMessage request,
        StreamObserver<ItemList> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().f(getGetCdnsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub. Each call holds the calling thread until the response arrives or the call fails
   * with an exception.
   */
  public static final class ConfigServiceBlockingStub extends AbstractBlockingStub<ConfigServiceBlockingStub> {
    private ConfigServiceBlockingStub(
        e_2 channel, d_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    public ConfigServiceBlockingStub build(
        e_2 channel, d_2 callOptions) {
      return new ConfigServiceBlockingStub(channel, callOptions);
    }

    /**
     * The method entry is untyped here, so the cast is needed. It matches the response type set
     * when getGetConfigsMethod builds the entry.
     */
    public EncryptedPayload getConfigs(PublicKeyInfo request) {
      return (EncryptedPayload) ClientCalls.blockingUnaryCall(
          getChannel(), getGetConfigsMethod(), getCallOptions(), request);
    }

    public RecordList getCategories(UserRequest request) {
      return (RecordList) ClientCalls.blockingUnaryCall(
          getChannel(), getGetCategoriesMethod(), getCallOptions(), request);
    }

    public ItemDetails getVersion(UserInfo request) {
      return (ItemDetails) ClientCalls.blockingUnaryCall(
          getChannel(), getGetVersionMethod(), getCallOptions(), request);
    }

    public ItemList getCdns(UserIdMessage request) {
      return (ItemList) ClientCalls.blockingUnaryCall(
          getChannel(), getGetCdnsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub. Each call starts at once and returns a handle that completes with the response or
   * error.
   */
  public static final class ConfigServiceFutureStub extends AbstractFutureStub<ConfigServiceFutureStub> {
    private ConfigServiceFutureStub(
        e_2 channel, d_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    public ConfigServiceFutureStub build(
        e_2 channel, d_2 callOptions) {
      return new ConfigServiceFutureStub(channel, callOptions);
    }

    public p8.p_2 getConfigs(
        PublicKeyInfo request) {
      return ClientCalls.futureUnaryCall(
          getChannel().f(getGetConfigsMethod(), getCallOptions()), request);
    }

    public p8.p_2 getCategories(
        UserRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().f(getGetCategoriesMethod(), getCallOptions()), request);
    }

    public p8.p_2 getVersion(
        UserInfo request) {
      return ClientCalls.futureUnaryCall(
          getChannel().f(getGetVersionMethod(), getCallOptions()), request);
    }

    public p8.p_2 getCdns(
        UserIdMessage request) {
      return ClientCalls.futureUnaryCall(
          getChannel().f(getGetCdnsMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_GET_CONFIGS = 0;
  private static final int METHODID_GET_CATEGORIES = 1;
  private static final int METHODID_GET_VERSION = 2;
  private static final int METHODID_GET_CDNS = 3;

  /**
   * Volatile, so a thread that skips the lock still sees a fully built entry.
   */
  private static volatile c1_2 getGetConfigsMethod;

  /**
   * Built on first use and then shared. Every stub style and the descriptor use this same
   * instance.
   */
  public static c1_2 getGetConfigsMethod() {
    // A local copy, so the volatile field is read only once on the fast path.
    c1_2 getGetConfigsMethod;
    if ((getGetConfigsMethod = ConfigServiceGrpc.getGetConfigsMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        // Checked again under the lock, so two threads calling this first still build only one
        // entry.
        if ((getGetConfigsMethod = ConfigServiceGrpc.getGetConfigsMethod) == null) {
          ca.t_2 builder = c1_2.b();
          builder.d = b1_2.UNARY;
          builder.e = c1_2.a(SERVICE_NAME, "getConfigs");
          builder.a = true;
          PublicKeyInfo requestDefault = PublicKeyInfo.getDefaultInstance();
          // reads the shared registry; the value itself is not used
          ExtensionRegistryLite globalRegistry = ub.c_2.a;
          builder.b = new ub.b_2(requestDefault);
          EncryptedPayload responseDefault = EncryptedPayload.getDefaultInstance();
          builder.c = new ub.b_2(responseDefault);
          // Stored only after every builder field is set, so readers never see a partial entry.
          ConfigServiceGrpc.getGetConfigsMethod = getGetConfigsMethod = builder.a();
        }
      }
    }
    return getGetConfigsMethod;
  }

  private static volatile c1_2 getGetCategoriesMethod;

  /**
   * Same once-only lazy build as getGetConfigsMethod, for getCategories.
   */
  public static c1_2 getGetCategoriesMethod() {
    c1_2 getGetCategoriesMethod;
    if ((getGetCategoriesMethod = ConfigServiceGrpc.getGetCategoriesMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        if ((getGetCategoriesMethod = ConfigServiceGrpc.getGetCategoriesMethod) == null) {
          ca.t_2 builder = c1_2.b();
          builder.d = b1_2.UNARY;
          builder.e = c1_2.a(SERVICE_NAME, "getCategories");
          builder.a = true;
          UserRequest requestDefault = UserRequest.getDefaultInstance();
          // reads the shared registry; the value itself is not used
          ExtensionRegistryLite globalRegistry = ub.c_2.a;
          builder.b = new ub.b_2(requestDefault);
          RecordList responseDefault = RecordList.getDefaultInstance();
          builder.c = new ub.b_2(responseDefault);
          ConfigServiceGrpc.getGetCategoriesMethod = getGetCategoriesMethod = builder.a();
        }
      }
    }
    return getGetCategoriesMethod;
  }

  private static volatile c1_2 getGetVersionMethod;

  /**
   * Same once-only lazy build as getGetConfigsMethod, for getVersion.
   */
  public static c1_2 getGetVersionMethod() {
    c1_2 getGetVersionMethod;
    if ((getGetVersionMethod = ConfigServiceGrpc.getGetVersionMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        if ((getGetVersionMethod = ConfigServiceGrpc.getGetVersionMethod) == null) {
          ca.t_2 builder = c1_2.b();
          builder.d = b1_2.UNARY;
          builder.e = c1_2.a(SERVICE_NAME, "getVersion");
          builder.a = true;
          UserInfo requestDefault = UserInfo.getDefaultInstance();
          // reads the shared registry; the value itself is not used
          ExtensionRegistryLite globalRegistry = ub.c_2.a;
          builder.b = new ub.b_2(requestDefault);
          ItemDetails responseDefault = ItemDetails.getDefaultInstance();
          builder.c = new ub.b_2(responseDefault);
          ConfigServiceGrpc.getGetVersionMethod = getGetVersionMethod = builder.a();
        }
      }
    }
    return getGetVersionMethod;
  }

  private static volatile c1_2 getGetCdnsMethod;

  /**
   * Same once-only lazy build as getGetConfigsMethod, for getCdns.
   */
  public static c1_2 getGetCdnsMethod() {
    c1_2 getGetCdnsMethod;
    if ((getGetCdnsMethod = ConfigServiceGrpc.getGetCdnsMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        if ((getGetCdnsMethod = ConfigServiceGrpc.getGetCdnsMethod) == null) {
          ca.t_2 builder = c1_2.b();
          builder.d = b1_2.UNARY;
          builder.e = c1_2.a(SERVICE_NAME, "getCdns");
          builder.a = true;
          UserIdMessage requestDefault = UserIdMessage.getDefaultInstance();
          // reads the shared registry; the value itself is not used
          ExtensionRegistryLite globalRegistry = ub.c_2.a;
          builder.b = new ub.b_2(requestDefault);
          ItemList responseDefault = ItemList.getDefaultInstance();
          builder.c = new ub.b_2(responseDefault);
          ConfigServiceGrpc.getGetCdnsMethod = getGetCdnsMethod = builder.a();
        }
      }
    }
    return getGetCdnsMethod;
  }

  private static volatile k1_2 serviceDescriptor;

  /**
   * Built once, listing the four methods in order. The getters called here take the same class
   * lock, which is reentrant, so calling them while holding it cannot deadlock.
   */
  public static k1_2 getServiceDescriptor() {
    k1_2 result = serviceDescriptor;
    if (result == null) {
      synchronized (ConfigServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          l3.j_2 descriptorBuilder = k1_2.a(SERVICE_NAME);
          descriptorBuilder.A(getGetConfigsMethod());
          descriptorBuilder.A(getGetCategoriesMethod());
          descriptorBuilder.A(getGetVersionMethod());
          descriptorBuilder.A(getGetCdnsMethod());
          // Published only after all four methods are added.
          result = new k1_2(descriptorBuilder);
          serviceDescriptor = result;
        }
      }
    }
    return result;
  }
}
