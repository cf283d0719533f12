/*
 * Read-only userId accessors shared by UserRequest and its Builder, so callers can read from
 * either a built message or one still being built.
 */
package app.config.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserRequestOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return userId.
   */
  @Deprecated
  String getUserId();
  /**
   * @return The bytes for userId.
   */
  @Deprecated
  ByteString
      getUserIdBytes();

  @Override
  boolean isInitialized();
}
