package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by DeviceInfo and its Builder; device_id is its only field.
 */
public interface DeviceInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:DeviceInfo)
    MessageLiteOrBuilder {

  /**
   * Typed as MessageLite, so callers cast to DeviceInfo.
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

  @Override
  boolean isInitialized();
}
