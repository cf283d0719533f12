/*
 * Read-only view of five text fields, implemented by both the AppInfo message and its Builder so
 * code can read either; each field has a String getter and a ByteString getter giving its UTF-8
 * encoding.
 */
package app.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getAppVersion();

    ByteString getAppVersionBytes();

    String getDevice();

    ByteString getDeviceBytes();

    String getId();

    ByteString getIdBytes();

    String getPlatform();

    ByteString getPlatformBytes();

    @Deprecated
    String getUserId();

    @Deprecated
    ByteString getUserIdBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
