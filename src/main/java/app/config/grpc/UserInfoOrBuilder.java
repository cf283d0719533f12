package app.config.grpc;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both UserInfo and UserInfo.Builder, so code that only reads the user id can take
 * either one.
 */
public interface UserInfoOrBuilder extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string user_id = 1 [deprecated = true];</code>
     *
     * @return The userId.
     */
    @Deprecated
    String getUserId();

    /**
     * <code>string user_id = 1 [deprecated = true];</code>
     *
     * @return The bytes for userId.
     */
    @Deprecated
    com.google.protobuf.ByteString getUserIdBytes();

    @Override
    boolean isInitialized();
}
