/*
 * Read-only view of three text fields, implemented by both the DeviceSession message and its
 * Builder; each String getter has a ByteString twin returning the same text encoded as UTF-8.
 */
package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceSessionOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getToken();

    ByteString getTokenBytes();

    @Deprecated
    String getUserId();

    @Deprecated
    ByteString getUserIdBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
