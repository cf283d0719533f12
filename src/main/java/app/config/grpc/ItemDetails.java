package app.config.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A protobuf message holding notes, a version and an image.
 */
public final class ItemDetails extends
        GeneratedMessageLite<ItemDetails, ItemDetails.Builder> implements
        ItemDetailsOrBuilder {
    public static final int NOTES_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final int IMAGE_FIELD_NUMBER = 3;
    private static final ItemDetails DEFAULT_INSTANCE;
    private static volatile Parser<ItemDetails> PARSER;

    static {
        DEFAULT_INSTANCE = new ItemDetails();
        GeneratedMessageLite.registerDefaultInstance(ItemDetails.class, DEFAULT_INSTANCE);
    }

    private String notes_ = "";
    private long version_;
    private String image_ = "";

    private ItemDetails() {
    }

    public static ItemDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearImage() {
        image_ = getDefaultInstance().getImage();
    }

    public static void clearImageOf(ItemDetails itemDetails) {
        itemDetails.clearImage();
    }

    private void clearNotes() {
        notes_ = getDefaultInstance().getNotes();
    }

    /**
     * <code>string notes = 1;</code>
     */
    public static void clearNotesOf(ItemDetails itemDetails) {
        itemDetails.clearNotes();
    }

    private void clearVersion() {
        version_ = 0L;
    }

    /**
     * <code>int64 version = 2;</code>
     */
    public static void clearVersionOf(ItemDetails itemDetails) {
        itemDetails.clearVersion();
    }

    private void setImage(String value) {
        value.getClass();
        image_ = value;
    }

    public static void setImageOf(ItemDetails itemDetails, String value) {
        itemDetails.setImage(value);
    }

    private void setImageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();
    }

    public static void setImageBytesOf(ItemDetails itemDetails, ByteString value) {
        itemDetails.setImageBytes(value);
    }

    private void setNotes(String value) {
        value.getClass();
        notes_ = value;
    }

    public static void setNotesOf(ItemDetails itemDetails, String value) {
        itemDetails.setNotes(value);
    }

    private void setNotesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        notes_ = value.toStringUtf8();
    }

    public static void setNotesBytesOf(ItemDetails itemDetails, ByteString value) {
        itemDetails.setNotesBytes(value);
    }

    private void setVersion(long value) {
        version_ = value;
    }

    public static void setVersionOf(ItemDetails itemDetails, long value) {
        itemDetails.setVersion(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldNames;
                fieldNames = new Object[]{
                        "notes_",
                        "version_",
                        "image_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0002\u0003\u0208",
                        fieldNames);
            }
            case 3: {
                return new ItemDetails();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ItemDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * <code>string image = 3;</code>
     *
     * @return The image.
     */
    @Override
    public String getImage() {
        return image_;
    }

    /**
     * <code>string image = 3;</code>
     *
     * @return The bytes for image.
     */
    @Override
    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(image_);
    }

    /**
     * <code>string notes = 1;</code>
     *
     * @return The notes.
     */
    @Override
    public String getNotes() {
        return notes_;
    }

    /**
     * <code>string notes = 1;</code>
     *
     * @return The bytes for notes.
     */
    @Override
    public ByteString getNotesBytes() {
        return ByteString.copyFromUtf8(notes_);
    }

    /**
     * <code>int64 version = 2;</code>
     *
     * @return The version.
     */
    @Override
    public long getVersion() {
        return version_;
    }

    public static Builder newBuilder(ItemDetails prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ItemDetails parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemDetails parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemDetails parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemDetails parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemDetails parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ItemDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Builder for {@link ItemDetails}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ItemDetails, Builder> implements
            ItemDetailsOrBuilder {
        private Builder() {
            super(ItemDetails.defaultInstance());
        }

        /**
         * <code>string image = 3;</code>
         *
         * @return The image.
         */
        @Override
        public String getImage() {
            return instance.getImage();
        }

        /**
         * <code>string image = 3;</code>
         *
         * @return The bytes for image.
         */
        @Override
        public ByteString getImageBytes() {
            return instance.getImageBytes();
        }

        /**
         * <code>string notes = 1;</code>
         *
         * @return The notes.
         */
        @Override
        public String getNotes() {
            return instance.getNotes();
        }

        /**
         * <code>string notes = 1;</code>
         *
         * @return The bytes for notes.
         */
        @Override
        public ByteString getNotesBytes() {
            return instance.getNotesBytes();
        }

        /**
         * <code>int64 version = 2;</code>
         *
         * @return The version.
         */
        @Override
        public long getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>string image = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        /**
         * <code>string notes = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNotes() {
            copyOnWrite();
            instance.clearNotes();
            return this;
        }

        /**
         * <code>int64 version = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <code>string image = 3;</code>
         *
         * @param value The image to set.
         * @return This builder for chaining.
         */
        public Builder setImage(
                String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        /**
         * <code>string image = 3;</code>
         *
         * @param value The bytes for image to set.
         * @return This builder for chaining.
         */
        public Builder setImageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImageBytes(value);
            return this;
        }

        /**
         * <code>string notes = 1;</code>
         *
         * @param value The notes to set.
         * @return This builder for chaining.
         */
        public Builder setNotes(
                String value) {
            copyOnWrite();
            instance.setNotes(value);
            return this;
        }

        /**
         * <code>string notes = 1;</code>
         *
         * @param value The bytes for notes to set.
         * @return This builder for chaining.
         */
        public Builder setNotesBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNotesBytes(value);
            return this;
        }

        /**
         * <code>int64 version = 2;</code>
         *
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
    }

}
