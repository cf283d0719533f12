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

public final class AppConfig extends GeneratedMessageLite<AppConfig, AppConfig.Builder> implements AppConfigOrBuilder {
    public static final int BOOL_VALUE_FIELD_NUMBER = 5;
    public static final int BYTES_VALUE_FIELD_NUMBER = 6;
    public static final int INT_VALUE_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int STRING_VALUE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final AppConfig DEFAULT_INSTANCE;
    private static volatile Parser<AppConfig> PARSER;
    private int valueCase_ = 0;
    private Object value_;
    private String name_ = "";
    private String type_ = "";

    static {
        AppConfig appConfig = new AppConfig();
        DEFAULT_INSTANCE = appConfig;
        GeneratedMessageLite.registerDefaultInstance(AppConfig.class, appConfig);
    }

    private AppConfig() {
    }

    private void clearBoolValue() {
        if (this.valueCase_ == 5) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearBytesValue() {
        if (this.valueCase_ == 6) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearIntValue() {
        if (this.valueCase_ == 4) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearStringValue() {
        if (this.valueCase_ == 3) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void clearValue() {
        this.valueCase_ = 0;
        this.value_ = null;
    }

    public static void clearBoolValueOf(AppConfig message) {
        message.clearBoolValue();
    }

    public static void clearBytesValueOf(AppConfig message) {
        message.clearBytesValue();
    }

    public static void clearIntValueOf(AppConfig message) {
        message.clearIntValue();
    }

    public static void clearNameOf(AppConfig message) {
        message.clearName();
    }

    public static void clearStringValueOf(AppConfig message) {
        message.clearStringValue();
    }

    public static void clearTypeOf(AppConfig message) {
        message.clearType();
    }

    public static void clearValueOf(AppConfig message) {
        message.clearValue();
    }

    public static void setBoolValueOf(AppConfig message, boolean value) {
        message.setBoolValue(value);
    }

    public static void setBytesValueOf(AppConfig message, ByteString value) {
        message.setBytesValue(value);
    }

    public static void setIntValueOf(AppConfig message, long value) {
        message.setIntValue(value);
    }

    public static void setNameOf(AppConfig message, String name) {
        message.setName(name);
    }

    public static void setNameBytesOf(AppConfig message, ByteString bytes) {
        message.setNameBytes(bytes);
    }

    public static void setStringValueOf(AppConfig message, String value) {
        message.setStringValue(value);
    }

    public static void setStringValueBytesOf(AppConfig message, ByteString bytes) {
        message.setStringValueBytes(bytes);
    }

    public static void setTypeOf(AppConfig message, String type) {
        message.setType(type);
    }

    public static void setTypeBytesOf(AppConfig message, ByteString bytes) {
        message.setTypeBytes(bytes);
    }

    public static AppConfig defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static AppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AppConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AppConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBoolValue(boolean value) {
        this.valueCase_ = 5;
        this.value_ = Boolean.valueOf(value);
    }

    private void setBytesValue(ByteString value) {
        value.getClass();
        this.valueCase_ = 6;
        this.value_ = value;
    }

    private void setIntValue(long value) {
        this.valueCase_ = 4;
        this.value_ = Long.valueOf(value);
    }

    private void setName(String name) {
        name.getClass();
        this.name_ = name;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void setStringValue(String value) {
        value.getClass();
        this.valueCase_ = 3;
        this.value_ = value;
    }

    private void setStringValueBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.value_ = bytes.toStringUtf8();
        this.valueCase_ = 3;
    }

    private void setType(String type) {
        type.getClass();
        this.type_ = type;
    }

    private void setTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
    }

    public static Builder newBuilder(AppConfig appConfig) {
        return DEFAULT_INSTANCE.createBuilder(appConfig);
    }

    public static AppConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public boolean getBoolValue() {
        if (this.valueCase_ == 5) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    @Override
    public ByteString getBytesValue() {
        if (this.valueCase_ == 6) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    @Override
    public long getIntValue() {
        if (this.valueCase_ == 4) {
            return ((Long) this.value_).longValue();
        }
        return 0L;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public String getStringValue() {
        if (this.valueCase_ == 3) {
            return (String) this.value_;
        }
        return "";
    }

    @Override
    public ByteString getStringValueBytes() {
        return ByteString.copyFromUtf8(this.valueCase_ == 3 ? (String) this.value_ : "");
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override
    public ValueCase getValueCase() {
        return ValueCase.forNumber(this.valueCase_);
    }

    @Override
    public boolean hasBoolValue() {
        return this.valueCase_ == 5;
    }

    @Override
    public boolean hasBytesValue() {
        return this.valueCase_ == 6;
    }

    @Override
    public boolean hasIntValue() {
        return this.valueCase_ == 4;
    }

    @Override
    public boolean hasStringValue() {
        return this.valueCase_ == 3;
    }

    public static AppConfig parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AppConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppConfig parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AppConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\u0001\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u023b\0\u00045\0\u0005:\0\u0006=\0", new Object[]{"value_", "valueCase_", "name_", "type_"});
            case 3:
                return new AppConfig();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AppConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AppConfig>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppConfig, AppConfig.Builder> implements AppConfigOrBuilder {
        private Builder() {
            super(AppConfig.defaultInstanceForBuilder());
        }

        public Builder clearBoolValue() {
            copyOnWrite();
            AppConfig.clearBoolValueOf((AppConfig) this.instance);
            return this;
        }

        public Builder clearBytesValue() {
            copyOnWrite();
            AppConfig.clearBytesValueOf((AppConfig) this.instance);
            return this;
        }

        public Builder clearIntValue() {
            copyOnWrite();
            AppConfig.clearIntValueOf((AppConfig) this.instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            AppConfig.clearNameOf((AppConfig) this.instance);
            return this;
        }

        public Builder clearStringValue() {
            copyOnWrite();
            AppConfig.clearStringValueOf((AppConfig) this.instance);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            AppConfig.clearTypeOf((AppConfig) this.instance);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            AppConfig.clearValueOf((AppConfig) this.instance);
            return this;
        }

        @Override
        public boolean getBoolValue() {
            return ((AppConfig) this.instance).getBoolValue();
        }

        @Override
        public ByteString getBytesValue() {
            return ((AppConfig) this.instance).getBytesValue();
        }

        @Override
        public long getIntValue() {
            return ((AppConfig) this.instance).getIntValue();
        }

        @Override
        public String getName() {
            return ((AppConfig) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((AppConfig) this.instance).getNameBytes();
        }

        @Override
        public String getStringValue() {
            return ((AppConfig) this.instance).getStringValue();
        }

        @Override
        public ByteString getStringValueBytes() {
            return ((AppConfig) this.instance).getStringValueBytes();
        }

        @Override
        public String getType() {
            return ((AppConfig) this.instance).getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return ((AppConfig) this.instance).getTypeBytes();
        }

        @Override
        public ValueCase getValueCase() {
            return ((AppConfig) this.instance).getValueCase();
        }

        @Override
        public boolean hasBoolValue() {
            return ((AppConfig) this.instance).hasBoolValue();
        }

        @Override
        public boolean hasBytesValue() {
            return ((AppConfig) this.instance).hasBytesValue();
        }

        @Override
        public boolean hasIntValue() {
            return ((AppConfig) this.instance).hasIntValue();
        }

        @Override
        public boolean hasStringValue() {
            return ((AppConfig) this.instance).hasStringValue();
        }

        public Builder setBoolValue(boolean value) {
            copyOnWrite();
            AppConfig.setBoolValueOf((AppConfig) this.instance, value);
            return this;
        }

        public Builder setBytesValue(ByteString value) {
            copyOnWrite();
            AppConfig.setBytesValueOf((AppConfig) this.instance, value);
            return this;
        }

        public Builder setIntValue(long value) {
            copyOnWrite();
            AppConfig.setIntValueOf((AppConfig) this.instance, value);
            return this;
        }

        public Builder setName(String name) {
            copyOnWrite();
            AppConfig.setNameOf((AppConfig) this.instance, name);
            return this;
        }

        public Builder setNameBytes(ByteString bytes) {
            copyOnWrite();
            AppConfig.setNameBytesOf((AppConfig) this.instance, bytes);
            return this;
        }

        public Builder setStringValue(String value) {
            copyOnWrite();
            AppConfig.setStringValueOf((AppConfig) this.instance, value);
            return this;
        }

        public Builder setStringValueBytes(ByteString bytes) {
            copyOnWrite();
            AppConfig.setStringValueBytesOf((AppConfig) this.instance, bytes);
            return this;
        }

        public Builder setType(String type) {
            copyOnWrite();
            AppConfig.setTypeOf((AppConfig) this.instance, type);
            return this;
        }

        public Builder setTypeBytes(ByteString bytes) {
            copyOnWrite();
            AppConfig.setTypeBytesOf((AppConfig) this.instance, bytes);
            return this;
        }

        public Builder(int ignored) {
            this();
        }
    }

    public enum ValueCase {
        STRING_VALUE(3),
        INT_VALUE(4),
        BOOL_VALUE(5),
        BYTES_VALUE(6),
        VALUE_NOT_SET(0);

        private final int value;

        ValueCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ValueCase valueOf(int number) {
            return forNumber(number);
        }

        public static ValueCase forNumber(int number) {
            if (number != 0) {
                if (number != 3) {
                    if (number != 4) {
                        if (number != 5) {
                            if (number != 6) {
                                return null;
                            }
                            return BYTES_VALUE;
                        }
                        return BOOL_VALUE;
                    }
                    return INT_VALUE;
                }
                return STRING_VALUE;
            }
            return VALUE_NOT_SET;
        }

        public int getNumber() {
            return this.value;
        }
    }
}
