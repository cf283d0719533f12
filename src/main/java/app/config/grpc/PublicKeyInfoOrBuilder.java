/*
 * Read-only accessors for the public key string and repeated attestation strings, implemented by
 * both the message and its Builder alike.
 */
package app.config.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PublicKeyInfoOrBuilder extends MessageLiteOrBuilder {
    String getAttestations(int index);

    /**
     * Returns a fresh UTF-8 encoding of the stored string on each call.
     */
    ByteString getAttestationsBytes(int index);

    int getAttestationsCount();

    List<String> getAttestationsList();

    @Override
    MessageLite getDefaultInstanceForType();

    String getPublicKey();

    ByteString getPublicKeyBytes();

    @Override
    boolean isInitialized();
}
