package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by DeviceLocation and its Builder. Unset lat and lng read as 0.0, the same as a
 * real zero coordinate.
 */
public interface DeviceLocationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:DeviceLocation)
    MessageLiteOrBuilder {

  /**
   * Typed as MessageLite, so callers cast to DeviceLocation.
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
   * <pre>
   * latitude
   * </pre>
   *
   * <code>double lat = 2;</code>
   * @return The lat.
   */
  double getLat();

  /**
   * <pre>
   * longitude
   * </pre>
   *
   * <code>double lng = 3;</code>
   * @return The lng.
   */
  double getLng();

  @Override
  boolean isInitialized();
}
