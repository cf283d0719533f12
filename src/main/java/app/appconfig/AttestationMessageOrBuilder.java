/*
 * Read-only accessors shared by AttestationMessage and its Builder; the Builder forwards each call
 * to the message it is building, so both read the same public key and attestation list.
 */
package app.appconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AttestationMessageOrBuilder extends MessageLiteOrBuilder {
    String getAttestations(int index);

    /**
     * Encodes the stored string at that index as UTF-8 on each call.
     */
    ByteString getAttestationsBytes(int index);

    int getAttestationsCount();

    List<String> getAttestationsList();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getPublicKey();

    ByteString getPublicKeyBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
