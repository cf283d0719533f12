package app.messages;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UserId and its Builder; an unset user_id reads as an empty string, never
 * null.
 */
public interface UserIdOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string user_id = 1 [deprecated = true];</code>
     * @return The userId.
     */
    @Deprecated String getUserId();
    /**
     * <code>string user_id = 1 [deprecated = true];</code>
     * @return The bytes for userId.
     */
    @Deprecated
    com.google.protobuf.ByteString getUserIdBytes();
    @Override
    MessageLite getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
