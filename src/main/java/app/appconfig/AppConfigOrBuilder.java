/*
 * Read accessors shared by the message and its builder, so code can inspect either one; the four
 * has methods and getValueCase report which of the alternative value fields is currently set.
 */
package app.appconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppConfigOrBuilder extends MessageLiteOrBuilder {
    boolean getBoolValue();

    ByteString getBytesValue();

    @Override
    MessageLite getDefaultInstanceForType();

    long getIntValue();

    String getName();

    ByteString getNameBytes();

    String getStringValue();

    ByteString getStringValueBytes();

    String getType();

    ByteString getTypeBytes();

    AppConfig.ValueCase getValueCase();

    boolean hasBoolValue();

    boolean hasBytesValue();

    boolean hasIntValue();

    boolean hasStringValue();

    @Override
    boolean isInitialized();
}
