package app.config.grpc;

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

public final class PublicKeyInfo extends GeneratedMessageLite implements PublicKeyInfoOrBuilder {
    public static final int ATTESTATIONS_FIELD_NUMBER = 2;
    private static final PublicKeyInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 1;
    private Internal.ProtobufList attestations_ = GeneratedMessageLite.emptyProtobufList();
    private String publicKey_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements PublicKeyInfoOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder addAllAttestations(Iterable<String> values) {
            copyOnWrite();
            PublicKeyInfo.appendAllAttestations((PublicKeyInfo) this.instance, values);
            return this;
        }

        public Builder addAttestations(String value) {
            copyOnWrite();
            PublicKeyInfo.appendAttestation((PublicKeyInfo) this.instance, value);
            return this;
        }

        public Builder addAttestationsBytes(ByteString bytes) {
            copyOnWrite();
            PublicKeyInfo.appendAttestationBytes((PublicKeyInfo) this.instance, bytes);
            return this;
        }

        public Builder clearAttestations() {
            copyOnWrite();
            PublicKeyInfo.resetAttestations((PublicKeyInfo) this.instance);
            return this;
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            PublicKeyInfo.resetPublicKey((PublicKeyInfo) this.instance);
            return this;
        }

        @Override
        public String getAttestations(int index) {
            return ((PublicKeyInfo) this.instance).getAttestations(index);
        }

        @Override
        public ByteString getAttestationsBytes(int index) {
            return ((PublicKeyInfo) this.instance).getAttestationsBytes(index);
        }

        @Override
        public int getAttestationsCount() {
            return ((PublicKeyInfo) this.instance).getAttestationsCount();
        }

        @Override
        public List<String> getAttestationsList() {
            return Collections.unmodifiableList(((PublicKeyInfo) this.instance).getAttestationsList());
        }

        @Override
        public String getPublicKey() {
            return ((PublicKeyInfo) this.instance).getPublicKey();
        }

        @Override
        public ByteString getPublicKeyBytes() {
            return ((PublicKeyInfo) this.instance).getPublicKeyBytes();
        }

        public Builder setAttestations(int index, String value) {
            copyOnWrite();
            PublicKeyInfo.replaceAttestation((PublicKeyInfo) this.instance, index, value);
            return this;
        }

        public Builder setPublicKey(String value) {
            copyOnWrite();
            PublicKeyInfo.replacePublicKey((PublicKeyInfo) this.instance, value);
            return this;
        }

        public Builder setPublicKeyBytes(ByteString bytes) {
            copyOnWrite();
            PublicKeyInfo.replacePublicKeyBytes((PublicKeyInfo) this.instance, bytes);
            return this;
        }

        private Builder() {
            super(PublicKeyInfo.defaultInstance());
        }
    }

    static {
        PublicKeyInfo publicKeyInfo = new PublicKeyInfo();
        DEFAULT_INSTANCE = publicKeyInfo;
        GeneratedMessageLite.registerDefaultInstance(PublicKeyInfo.class, publicKeyInfo);
    }

    private PublicKeyInfo() {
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

    private void addAttestationsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureAttestationsIsMutable();
        this.attestations_.add(bytes.toStringUtf8());
    }

    private void clearAttestations() {
        this.attestations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPublicKey() {
        this.publicKey_ = getDefaultInstance().getPublicKey();
    }

    public static void appendAllAttestations(PublicKeyInfo publicKeyInfo, Iterable values) {
        publicKeyInfo.addAllAttestations(values);
    }

    // The list may be the shared immutable instance; copy it before any change.
    private void ensureAttestationsIsMutable() {
        Internal.ProtobufList list = this.attestations_;
        if (!list.isModifiable()) {
            this.attestations_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static void appendAttestation(PublicKeyInfo publicKeyInfo, String value) {
        publicKeyInfo.addAttestations(value);
    }

    public static void appendAttestationBytes(PublicKeyInfo publicKeyInfo, ByteString bytes) {
        publicKeyInfo.addAttestationsBytes(bytes);
    }

    public static PublicKeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetAttestations(PublicKeyInfo publicKeyInfo) {
        publicKeyInfo.clearAttestations();
    }

    public static void resetPublicKey(PublicKeyInfo publicKeyInfo) {
        publicKeyInfo.clearPublicKey();
    }

    public static void replaceAttestation(PublicKeyInfo publicKeyInfo, int index, String value) {
        publicKeyInfo.setAttestations(index, value);
    }

    public static void replacePublicKey(PublicKeyInfo publicKeyInfo, String value) {
        publicKeyInfo.setPublicKey(value);
    }

    public static void replacePublicKeyBytes(PublicKeyInfo publicKeyInfo, ByteString bytes) {
        publicKeyInfo.setPublicKeyBytes(bytes);
    }

    public static PublicKeyInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PublicKeyInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PublicKeyInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    private void setPublicKeyBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.publicKey_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"publicKey_", "attestations_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a", objects);
            case 3:
                return new PublicKeyInfo();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PublicKeyInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        return (String) this.attestations_.get(index);
    }

    @Override
    public ByteString getAttestationsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.attestations_.get(index));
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

    public static Builder newBuilder(PublicKeyInfo publicKeyInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(publicKeyInfo);
    }

    public static PublicKeyInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PublicKeyInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PublicKeyInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PublicKeyInfo parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PublicKeyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PublicKeyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PublicKeyInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PublicKeyInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PublicKeyInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PublicKeyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PublicKeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
