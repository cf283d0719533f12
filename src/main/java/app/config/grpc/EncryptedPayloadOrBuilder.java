/*
 * Read-only accessors for the key, nonce and repeated data entries, implemented by both the
 * message and its Builder so either can be read the same way.
 */
package app.config.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EncryptedPayloadOrBuilder extends MessageLiteOrBuilder {
    ActionObject getData(int index);

    int getDataCount();

    List<ActionObject> getDataList();

    @Override
    MessageLite getDefaultInstanceForType();

    ByteString getKey();

    ByteString getNonce();

    @Override
    boolean isInitialized();
}
