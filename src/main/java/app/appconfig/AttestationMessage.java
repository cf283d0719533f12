package app.appconfig;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AttestationMessage extends
        GeneratedMessageLite<AttestationMessage, AttestationMessage.Builder> implements AttestationMessageOrBuilder {
    public static final int ATTESTATIONS_FIELD_NUMBER = 2;
    private static final AttestationMessage DEFAULT_INSTANCE;
    private static volatile Parser<AttestationMessage> PARSER;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> attestations_ = GeneratedMessageLite.emptyProtobufList();
    private String publicKey_ = "";

    private AttestationMessage() {
    }

    private void addAllAttestations(Iterable<String> values) {
        ensureAttestationsIsMutable();
        AbstractMessageLite.addAll(values, this.attestations_);
    }

    private void addAttestations(String value) {
        value.getClass();
        ensureAttestationsIsMutable();
        this.attestations_.add(value);
    }

    private void addAttestationsBytes(ByteString content) {
        AbstractMessageLite.checkByteStringIsUtf8(content);
        ensureAttestationsIsMutable();
        this.attestations_.add(content.toStringUtf8());
    }

    private void clearAttestations() {
        this.attestations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPublicKey() {
        this.publicKey_ = getDefaultInstance().getPublicKey();
    }

    private void ensureAttestationsIsMutable() {
        Internal.ProtobufList<String> tmp = this.attestations_;
        // replace the list with a mutable copy unless it is still mutable
        if (!tmp.isModifiable()) {
            this.attestations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAttestations(int index, String value) {
        value.getClass();
        ensureAttestationsIsMutable();
        this.attestations_.set(index, value);
    }

    private void setPublicKey(String value) {
        value.getClass();
        this.publicKey_ = value;
    }

    private void setPublicKeyBytes(ByteString content) {
        AbstractMessageLite.checkByteStringIsUtf8(content);
        this.publicKey_ = content.toStringUtf8();
    }

    public static void accessAddAllAttestations(AttestationMessage message, Iterable values) {
        message.addAllAttestations(values);
    }

    public static void accessAddAttestations(AttestationMessage message, String value) {
        message.addAttestations(value);
    }

    public static void accessAddAttestationsBytes(AttestationMessage message, ByteString content) {
        message.addAttestationsBytes(content);
    }

    public static void accessClearAttestations(AttestationMessage message) {
        message.clearAttestations();
    }

    public static void accessClearPublicKey(AttestationMessage message) {
        message.clearPublicKey();
    }

    public static void accessSetAttestations(AttestationMessage message, int index, String value) {
        message.setAttestations(index, value);
    }

    public static void accessSetPublicKey(AttestationMessage message, String value) {
        message.setPublicKey(value);
    }

    public static void accessSetPublicKeyBytes(AttestationMessage message, ByteString content) {
        message.setPublicKeyBytes(content);
    }

    public static AttestationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AttestationMessage accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AttestationMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<AttestationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AttestationMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AttestationMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AttestationMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestationMessage parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AttestationMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestationMessage parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AttestationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestationMessage parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AttestationMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttestationMessage parseFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AttestationMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttestationMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<AttestationMessage> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u021a", new Object[]{"publicKey_", "attestations_"});
            case 3:
                return new AttestationMessage();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (AttestationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AttestationMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getAttestations(int index) {
        return this.attestations_.get(index);
    }

    @Override
    public ByteString getAttestationsBytes(int index) {
        return ByteString.copyFromUtf8(this.attestations_.get(index));
    }

    @Override
    public int getAttestationsCount() {
        return this.attestations_.size();
    }

    @Override
    public List<String> getAttestationsList() {
        return this.attestations_;
    }

    @Override
    public String getPublicKey() {
        return this.publicKey_;
    }

    @Override
    public ByteString getPublicKeyBytes() {
        return ByteString.copyFromUtf8(this.publicKey_);
    }

    static {
        AttestationMessage defaultInstance = new AttestationMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AttestationMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AttestationMessage, AttestationMessage.Builder>
            implements AttestationMessageOrBuilder {
        private Builder() {
            super(AttestationMessage.accessDefaultInstance());
        }

        public Builder(int ignored) {
            this();
        }

        public Builder addAllAttestations(Iterable<String> values) {
            copyOnWrite();
            AttestationMessage.accessAddAllAttestations((AttestationMessage) this.instance, values);
            return this;
        }

        public Builder addAttestations(String value) {
            copyOnWrite();
            AttestationMessage.accessAddAttestations((AttestationMessage) this.instance, value);
            return this;
        }

        public Builder addAttestationsBytes(ByteString value) {
            copyOnWrite();
            AttestationMessage.accessAddAttestationsBytes((AttestationMessage) this.instance, value);
            return this;
        }

        public Builder clearAttestations() {
            copyOnWrite();
            AttestationMessage.accessClearAttestations((AttestationMessage) this.instance);
            return this;
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            AttestationMessage.accessClearPublicKey((AttestationMessage) this.instance);
            return this;
        }

        @Override
        public String getAttestations(int index) {
            return ((AttestationMessage) this.instance).getAttestations(index);
        }

        @Override
        public ByteString getAttestationsBytes(int index) {
            return ((AttestationMessage) this.instance).getAttestationsBytes(index);
        }

        @Override
        public int getAttestationsCount() {
            return ((AttestationMessage) this.instance).getAttestationsCount();
        }

        @Override
        public List<String> getAttestationsList() {
            return Collections.unmodifiableList(((AttestationMessage) this.instance).getAttestationsList());
        }

        @Override
        public String getPublicKey() {
            return ((AttestationMessage) this.instance).getPublicKey();
        }

        @Override
        public ByteString getPublicKeyBytes() {
            return ((AttestationMessage) this.instance).getPublicKeyBytes();
        }

        public Builder setAttestations(int index, String value) {
            copyOnWrite();
            AttestationMessage.accessSetAttestations((AttestationMessage) this.instance, index, value);
            return this;
        }

        public Builder setPublicKey(String value) {
            copyOnWrite();
            AttestationMessage.accessSetPublicKey((AttestationMessage) this.instance, value);
            return this;
        }

        public Builder setPublicKeyBytes(ByteString value) {
            copyOnWrite();
            AttestationMessage.accessSetPublicKeyBytes((AttestationMessage) this.instance, value);
            return this;
        }
    }
}
