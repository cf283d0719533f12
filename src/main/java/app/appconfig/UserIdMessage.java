package app.appconfig;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserIdMessage extends
        GeneratedMessageLite<UserIdMessage, UserIdMessage.Builder> implements UserIdMessageOrBuilder {
    private static final UserIdMessage DEFAULT_INSTANCE;
    private static volatile Parser<UserIdMessage> PARSER;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    private UserIdMessage() {
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString content) {
        AbstractMessageLite.checkByteStringIsUtf8(content);
        this.userId_ = content.toStringUtf8();
    }

    public static void accessClearUserId(UserIdMessage message) {
        message.clearUserId();
    }

    public static void accessSetUserId(UserIdMessage message, String value) {
        message.setUserId(value);
    }

    public static void accessSetUserIdBytes(UserIdMessage message, ByteString content) {
        message.setUserIdBytes(content);
    }

    public static UserIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserIdMessage accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserIdMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserIdMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserIdMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserIdMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static UserIdMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserIdMessage parseFrom(ByteBuffer data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static UserIdMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserIdMessage parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static UserIdMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserIdMessage parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static UserIdMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserIdMessage parseFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static UserIdMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserIdMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UserIdMessage> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"userId_"});
            case 3:
                return new UserIdMessage();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UserIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserIdMessage>(DEFAULT_INSTANCE);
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
    @Deprecated
    public String getUserId() {
        return this.userId_;
    }

    @Override
    @Deprecated
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    static {
        UserIdMessage defaultInstance = new UserIdMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserIdMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserIdMessage, UserIdMessage.Builder>
            implements UserIdMessageOrBuilder {

        private Builder() {
            super(UserIdMessage.accessDefaultInstance());
        }

        public Builder(int ignored) {
            this();
        }

        @Deprecated
        public Builder clearUserId() {
            copyOnWrite();
            UserIdMessage.accessClearUserId((UserIdMessage) this.instance);
            return this;
        }

        @Override
        @Deprecated
        public String getUserId() {
            return ((UserIdMessage) this.instance).getUserId();
        }

        @Override
        @Deprecated
        public ByteString getUserIdBytes() {
            return ((UserIdMessage) this.instance).getUserIdBytes();
        }

        @Deprecated
        public Builder setUserId(String value) {
            copyOnWrite();
            UserIdMessage.accessSetUserId((UserIdMessage) this.instance, value);
            return this;
        }

        @Deprecated
        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            UserIdMessage.accessSetUserIdBytes((UserIdMessage) this.instance, value);
            return this;
        }
    }
}
