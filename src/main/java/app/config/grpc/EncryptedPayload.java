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

public final class EncryptedPayload extends GeneratedMessageLite implements EncryptedPayloadOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    private static final EncryptedPayload DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int NONCE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private Internal.ProtobufList data_ = GeneratedMessageLite.emptyProtobufList();
    private ByteString key_;
    private ByteString nonce_;

    public static final class Builder extends GeneratedMessageLite.Builder implements EncryptedPayloadOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder addAllData(Iterable<? extends ActionObject> iterable) {
            copyOnWrite();
            EncryptedPayload.appendAllData((EncryptedPayload) this.instance, iterable);
            return this;
        }

        public Builder addData(ActionObject serverProfile) {
            copyOnWrite();
            EncryptedPayload.appendData((EncryptedPayload) this.instance, serverProfile);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            EncryptedPayload.resetData((EncryptedPayload) this.instance);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            EncryptedPayload.resetKey((EncryptedPayload) this.instance);
            return this;
        }

        public Builder clearNonce() {
            copyOnWrite();
            EncryptedPayload.resetNonce((EncryptedPayload) this.instance);
            return this;
        }

        @Override
        public ActionObject getData(int index) {
            return ((EncryptedPayload) this.instance).getData(index);
        }

        @Override
        public int getDataCount() {
            return ((EncryptedPayload) this.instance).getDataCount();
        }

        @Override
        public List<ActionObject> getDataList() {
            return Collections.unmodifiableList(((EncryptedPayload) this.instance).getDataList());
        }

        @Override
        public ByteString getKey() {
            return ((EncryptedPayload) this.instance).getKey();
        }

        @Override
        public ByteString getNonce() {
            return ((EncryptedPayload) this.instance).getNonce();
        }

        public Builder removeData(int index) {
            copyOnWrite();
            EncryptedPayload.removeDataAt((EncryptedPayload) this.instance, index);
            return this;
        }

        public Builder setData(int index, ActionObject serverProfile) {
            copyOnWrite();
            EncryptedPayload.replaceData((EncryptedPayload) this.instance, index, serverProfile);
            return this;
        }

        public Builder setKey(ByteString bytes) {
            copyOnWrite();
            EncryptedPayload.replaceKey((EncryptedPayload) this.instance, bytes);
            return this;
        }

        public Builder setNonce(ByteString bytes) {
            copyOnWrite();
            EncryptedPayload.replaceNonce((EncryptedPayload) this.instance, bytes);
            return this;
        }

        private Builder() {
            super(EncryptedPayload.defaultInstance());
        }

        public Builder addData(int index, ActionObject serverProfile) {
            copyOnWrite();
            EncryptedPayload.insertData((EncryptedPayload) this.instance, index, serverProfile);
            return this;
        }

        public Builder setData(int index, ActionObject.Builder builder) {
            copyOnWrite();
            EncryptedPayload.replaceData((EncryptedPayload) this.instance, index, (ActionObject) builder.build());
            return this;
        }

        public Builder addData(ActionObject.Builder builder) {
            copyOnWrite();
            EncryptedPayload.appendData((EncryptedPayload) this.instance, (ActionObject) builder.build());
            return this;
        }

        public Builder addData(int index, ActionObject.Builder builder) {
            copyOnWrite();
            EncryptedPayload.insertData((EncryptedPayload) this.instance, index, (ActionObject) builder.build());
            return this;
        }
    }

    static {
        EncryptedPayload encryptedPayload = new EncryptedPayload();
        DEFAULT_INSTANCE = encryptedPayload;
        GeneratedMessageLite.registerDefaultInstance(EncryptedPayload.class, encryptedPayload);
    }

    private EncryptedPayload() {
        ByteString empty = ByteString.EMPTY;
        this.key_ = empty;
        this.nonce_ = empty;
    }

    private void addAllData(Iterable<? extends ActionObject> iterable) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(iterable, this.data_);
    }

    private void addData(ActionObject serverProfile) {
        serverProfile.getClass();
        ensureDataIsMutable();
        this.data_.add(serverProfile);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    public static void appendAllData(EncryptedPayload encryptedPayload, Iterable iterable) {
        encryptedPayload.addAllData(iterable);
    }

    // The list may be the shared immutable instance; copy it before any change.
    private void ensureDataIsMutable() {
        Internal.ProtobufList list = this.data_;
        if (!list.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static void insertData(EncryptedPayload encryptedPayload, int index, ActionObject serverProfile) {
        encryptedPayload.addData(index, serverProfile);
    }

    public static void appendData(EncryptedPayload encryptedPayload, ActionObject serverProfile) {
        encryptedPayload.addData(serverProfile);
    }

    public static EncryptedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetData(EncryptedPayload encryptedPayload) {
        encryptedPayload.clearData();
    }

    public static void resetKey(EncryptedPayload encryptedPayload) {
        encryptedPayload.clearKey();
    }

    public static void resetNonce(EncryptedPayload encryptedPayload) {
        encryptedPayload.clearNonce();
    }

    public static void removeDataAt(EncryptedPayload encryptedPayload, int index) {
        encryptedPayload.removeData(index);
    }

    public static void replaceData(EncryptedPayload encryptedPayload, int index, ActionObject serverProfile) {
        encryptedPayload.setData(index, serverProfile);
    }

    public static void replaceKey(EncryptedPayload encryptedPayload, ByteString bytes) {
        encryptedPayload.setKey(bytes);
    }

    public static void replaceNonce(EncryptedPayload encryptedPayload, ByteString bytes) {
        encryptedPayload.setNonce(bytes);
    }

    public static EncryptedPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EncryptedPayload parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EncryptedPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setData(int index, ActionObject serverProfile) {
        serverProfile.getClass();
        ensureDataIsMutable();
        this.data_.set(index, serverProfile);
    }

    private void setKey(ByteString bytes) {
        bytes.getClass();
        this.key_ = bytes;
    }

    private void setNonce(ByteString bytes) {
        bytes.getClass();
        this.nonce_ = bytes;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"key_", "nonce_", "data_", ActionObject.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\n\u0002\n\u0003\u001b", objects);
            case 3:
                return new EncryptedPayload();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptedPayload.class) {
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
    public ActionObject getData(int index) {
        return (ActionObject) this.data_.get(index);
    }

    @Override
    public int getDataCount() {
        return this.data_.size();
    }

    @Override
    public List<ActionObject> getDataList() {
        return this.data_;
    }

    public ActionObjectOrBuilder getDataOrBuilder(int index) {
        return (ActionObjectOrBuilder) this.data_.get(index);
    }

    public List<? extends ActionObjectOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    @Override
    public ByteString getKey() {
        return this.key_;
    }

    @Override
    public ByteString getNonce() {
        return this.nonce_;
    }

    public static Builder newBuilder(EncryptedPayload encryptedPayload) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(encryptedPayload);
    }

    public static EncryptedPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addData(int index, ActionObject serverProfile) {
        serverProfile.getClass();
        ensureDataIsMutable();
        this.data_.add(index, serverProfile);
    }

    public static EncryptedPayload parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EncryptedPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EncryptedPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
