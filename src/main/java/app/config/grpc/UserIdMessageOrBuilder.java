/*
 * Read access to one user id string, shared by UserIdMessage and its Builder.
 */
package app.config.grpc;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserIdMessageOrBuilder extends MessageLiteOrBuilder
{
    @Override
    MessageLite getDefaultInstanceForType();

    @Deprecated
    String getUserId();

    /**
     * Gives the same id encoded as UTF-8 bytes.
     */
    @Deprecated
    com.google.protobuf.ByteString getUserIdBytes();

    @Override
    boolean isInitialized();
}
