/*
 * Client-side gRPC bindings for a remote service with four unary calls, each taking one request
 * message and returning one response message. Three stub kinds expose the same four calls: an
 * async stub that reports to a StreamObserver, a blocking stub that returns the response, and a
 * future stub that returns a ListenableFuture. Every call looks up its MethodDescriptor through a
 * static getter. The getter builds the descriptor once, under the class lock, with protobuf-lite
 * marshallers taken from the message default instances. getServiceDescriptor gathers all four
 * descriptors under SERVICE_NAME.
 */
package app.config.grpc;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holds only static members and nested stub types; each stub is bound to one Channel and one set
 * of CallOptions.
 */
public final class ConfigServiceGrpc {

  /**
   * Prefix of every full method name, so "getConfigs" goes on the wire as
   * "com.app.config.ConfigService/getConfigs"; the server must register the same name or calls
   * fail.
   */
  public static final String SERVICE_NAME = "com.app.config.ConfigService";

  /**
   * Never instantiated; all access is through the static factories and descriptor getters.
   */
  private ConfigServiceGrpc() {}

  /**
   * Creates a new blocking-style stub for the service.
   */
  public static ConfigServiceBlockingStub newBlockingStub(Channel channel) {
    // The stub constructors are private, so the base class is given a factory to create the first
    // stub with default CallOptions.
    return AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<ConfigServiceBlockingStub>() {
          @Override
          public ConfigServiceBlockingStub newStub(
              Channel channel, CallOptions callOptions) {
            return new ConfigServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new future-style stub for the service.
   */
  public static ConfigServiceFutureStub newFutureStub(Channel channel) {
    // Same factory pattern as newBlockingStub, producing a stub whose calls return futures.
    return AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<ConfigServiceFutureStub>() {
          @Override
          public ConfigServiceFutureStub newStub(
              Channel channel, CallOptions callOptions) {
            return new ConfigServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new async stub for the service.
   */
  public static ConfigServiceStub newStub(Channel channel) {
    // Same factory pattern, producing a stub whose calls return at once and deliver results to an
    // observer.
    return AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<ConfigServiceStub>() {
          @Override
          public ConfigServiceStub newStub(
              Channel channel, CallOptions callOptions) {
            return new ConfigServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Responses and failures reach the caller only through the observer's onNext, onCompleted or
   * onError callbacks.
   */
  public static final class ConfigServiceStub extends AbstractAsyncStub<ConfigServiceStub> {
    private ConfigServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when methods such as withDeadline derive a copy with new options, so
     * it must return a fresh instance of this same type.
     */
    @Override
    public ConfigServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new ConfigServiceStub(channel, callOptions);
    }

    public void getConfigs(PublicKeyInfo request,
        StreamObserver<EncryptedPayload> responseObserver) {
      // A new ClientCall is created per invocation because a ClientCall serves only one RPC;
      // asyncUnaryCall sends the request and returns without waiting.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConfigsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCategories(UserRequest request,
        StreamObserver<RecordList> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCategoriesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVersion(UserInfo request,
        StreamObserver<ItemDetails> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVersionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCdns(UserIdMessage request,
        StreamObserver<ItemList> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCdnsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method holds the calling thread until the response arrives, and a failed call surfaces as
   * a StatusRuntimeException.
   */
  public static final class ConfigServiceBlockingStub extends AbstractBlockingStub<ConfigServiceBlockingStub> {
    private ConfigServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public ConfigServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new ConfigServiceBlockingStub(channel, callOptions);
    }

    public EncryptedPayload getConfigs(PublicKeyInfo request) {
      // Passes the channel and options rather than a ready ClientCall, so blockingUnaryCall
      // creates the call and waits on it.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetConfigsMethod(), getCallOptions(), request);
    }

    public RecordList getCategories(UserRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCategoriesMethod(), getCallOptions(), request);
    }

    public ItemDetails getVersion(UserInfo request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetVersionMethod(), getCallOptions(), request);
    }

    public ItemList getCdns(UserIdMessage request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCdnsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns at once; the response or failure is delivered through the returned future.
   */
  public static final class ConfigServiceFutureStub extends AbstractFutureStub<ConfigServiceFutureStub> {
    private ConfigServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public ConfigServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new ConfigServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<EncryptedPayload> getConfigs(
        PublicKeyInfo request) {
      // Cancelling the returned future also cancels the underlying call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConfigsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<RecordList> getCategories(
        UserRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCategoriesMethod(), getCallOptions()), request);
    }

    public ListenableFuture<ItemDetails> getVersion(
        UserInfo request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVersionMethod(), getCallOptions()), request);
    }

    public ListenableFuture<ItemList> getCdns(
        UserIdMessage request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCdnsMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_GET_CONFIGS = 0;
  private static final int METHODID_GET_CATEGORIES = 1;
  private static final int METHODID_GET_VERSION = 2;
  private static final int METHODID_GET_CDNS = 3;

  /**
   * Cached descriptor; volatile makes a fully built descriptor visible to other threads once
   * assigned.
   */
  private static volatile MethodDescriptor<PublicKeyInfo, EncryptedPayload> getGetConfigsMethod;

  /**
   * Lazy, double-checked initialisation: the common path costs one volatile read, and the lock is
   * taken only while the field is still null.
   */
  public static MethodDescriptor<PublicKeyInfo, EncryptedPayload> getGetConfigsMethod() {
    MethodDescriptor<PublicKeyInfo, EncryptedPayload> getGetConfigsMethod;
    // Reads the volatile field once into a local so that the null check and the returned value see
    // the same descriptor.
    if ((getGetConfigsMethod = ConfigServiceGrpc.getGetConfigsMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        // Checks again under the lock, because another thread may have built the descriptor while
        // this one waited, and building twice would publish two instances.
        if ((getGetConfigsMethod = ConfigServiceGrpc.getGetConfigsMethod) == null) {
          MethodDescriptor.Builder<PublicKeyInfo, EncryptedPayload> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getConfigs"));
          // Marks this method's calls as sampled for local tracing.
          builder.setSampledToLocalTracing(true);
          PublicKeyInfo requestDefault = PublicKeyInfo.getDefaultInstance();
          // The default instance supplies the parser, so the marshaller can decode bytes into this
          // message type.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          EncryptedPayload responseDefault = EncryptedPayload.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          // Assigns the field only after the builder is complete, so readers never see a
          // half-built descriptor.
          ConfigServiceGrpc.getGetConfigsMethod = getGetConfigsMethod = builder.build();
        }
      }
    }
    return getGetConfigsMethod;
  }

  /**
   * Cached descriptor for getCategories, published the same way as the getConfigs one.
   */
  private static volatile MethodDescriptor<UserRequest, RecordList> getGetCategoriesMethod;

  /**
   * Same double-checked pattern as getGetConfigsMethod, with UserRequest in and RecordList out.
   */
  public static MethodDescriptor<UserRequest, RecordList> getGetCategoriesMethod() {
    MethodDescriptor<UserRequest, RecordList> getGetCategoriesMethod;
    if ((getGetCategoriesMethod = ConfigServiceGrpc.getGetCategoriesMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        if ((getGetCategoriesMethod = ConfigServiceGrpc.getGetCategoriesMethod) == null) {
          MethodDescriptor.Builder<UserRequest, RecordList> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCategories"));
          builder.setSampledToLocalTracing(true);
          UserRequest requestDefault = UserRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          RecordList responseDefault = RecordList.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          ConfigServiceGrpc.getGetCategoriesMethod = getGetCategoriesMethod = builder.build();
        }
      }
    }
    return getGetCategoriesMethod;
  }

  /**
   * Cached descriptor for getVersion.
   */
  private static volatile MethodDescriptor<UserInfo, ItemDetails> getGetVersionMethod;

  /**
   * Same double-checked pattern, with UserInfo in and ItemDetails out.
   */
  public static MethodDescriptor<UserInfo, ItemDetails> getGetVersionMethod() {
    MethodDescriptor<UserInfo, ItemDetails> getGetVersionMethod;
    if ((getGetVersionMethod = ConfigServiceGrpc.getGetVersionMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        if ((getGetVersionMethod = ConfigServiceGrpc.getGetVersionMethod) == null) {
          MethodDescriptor.Builder<UserInfo, ItemDetails> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVersion"));
          builder.setSampledToLocalTracing(true);
          UserInfo requestDefault = UserInfo.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          ItemDetails responseDefault = ItemDetails.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          ConfigServiceGrpc.getGetVersionMethod = getGetVersionMethod = builder.build();
        }
      }
    }
    return getGetVersionMethod;
  }

  /**
   * Cached descriptor for getCdns.
   */
  private static volatile MethodDescriptor<UserIdMessage, ItemList> getGetCdnsMethod;

  /**
   * Same double-checked pattern, with UserIdMessage in and ItemList out.
   */
  public static MethodDescriptor<UserIdMessage, ItemList> getGetCdnsMethod() {
    MethodDescriptor<UserIdMessage, ItemList> getGetCdnsMethod;
    if ((getGetCdnsMethod = ConfigServiceGrpc.getGetCdnsMethod) == null) {
      synchronized (ConfigServiceGrpc.class) {
        if ((getGetCdnsMethod = ConfigServiceGrpc.getGetCdnsMethod) == null) {
          MethodDescriptor.Builder<UserIdMessage, ItemList> builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCdns"));
          builder.setSampledToLocalTracing(true);
          UserIdMessage requestDefault = UserIdMessage.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          ItemList responseDefault = ItemList.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          ConfigServiceGrpc.getGetCdnsMethod = getGetCdnsMethod = builder.build();
        }
      }
    }
    return getGetCdnsMethod;
  }

  /**
   * Cached service descriptor, built on first request like the method descriptors.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same class lock as the method getters, which is safe because intrinsic locks are
   * reentrant and the nested getter calls happen on the same thread.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ConfigServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor checks that each added method belongs to SERVICE_NAME and that no
          // name repeats, so a new remote call needs its own getter added here.
          ServiceDescriptor.Builder descriptorBuilder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          descriptorBuilder.addMethod(getGetConfigsMethod());
          descriptorBuilder.addMethod(getGetCategoriesMethod());
          descriptorBuilder.addMethod(getGetVersionMethod());
          descriptorBuilder.addMethod(getGetCdnsMethod());
          result = descriptorBuilder.build();
          // Published only after build succeeds, so a failed build leaves the field null and a
          // later call tries again.
          serviceDescriptor = result;
        }
      }
    }
    return result;
  }
}
