package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by DeviceLogin and its Builder. Fields are numbered 1 and 3; number 2 is unused
 * in this message.
 */
public interface DeviceLoginOrBuilder extends
    // @@protoc_insertion_point(interface_extends:DeviceLogin)
    MessageLiteOrBuilder {

  /**
   * Typed as MessageLite, so callers cast to DeviceLogin.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * device id
   * </pre>
   *
   * <code>string device_id = 1;</code>
   * @return The deviceId.
   */
  String getDeviceId();
  /**
   * <pre>
   * device id
   * </pre>
   *
   * <code>string device_id = 1;</code>
   * @return The bytes for deviceId.
   */
  ByteString
      getDeviceIdBytes();

  /**
   * <code>string username = 3;</code>
   * @return The username.
   */
  String getUsername();
  /**
   * <code>string username = 3;</code>
   * @return The bytes for username.
   */
  ByteString
      getUsernameBytes();

  @Override
  boolean isInitialized();
}
