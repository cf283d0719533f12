/*
 * Read-only accessors shared by UserIdMessage and its Builder, which forwards each call to the
 * message it is building.
 */
package app.appconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserIdMessageOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    /**
     * Returns an empty string when never set.
     */
    @Deprecated
    String getUserId();

    @Deprecated
    ByteString getUserIdBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
