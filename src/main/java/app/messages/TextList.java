package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class TextList extends GeneratedMessageLite<TextList, TextList.Builder>
        implements TextListOrBuilder {
    public static final int TEXTS_FIELD_NUMBER = 1;
    private static final TextList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList texts_;

    static {
        TextList defaultInstance = new TextList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextList.class, defaultInstance);
    }

    private TextList() {
        texts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllTexts(
            Iterable<? extends TextItem> iterable) {
        ensureTextsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, texts_);
    }

    private void addTexts(TextItem textItem) {
        textItem.getClass();
        ensureTextsIsMutable();
        texts_.add(textItem);
    }

    private void clearTexts() {
        texts_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllTextsTo(TextList textList, Iterable iterable) {
        textList.addAllTexts(iterable);
    }

    private void ensureTextsIsMutable() {
        Internal.ProtobufList protobufList = this.texts_;
        if (!protobufList.isModifiable()) {
            this.texts_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addTextsAt(TextList textList, int index, TextItem textItem) {
        textList.addTexts(index, textItem);
    }

    public static void addTextsTo(TextList textList, TextItem textItem) {
        textList.addTexts(textItem);
    }

    public static TextList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearTextsOf(TextList textList) {
        textList.clearTexts();
    }

    public static void removeTextsAt(TextList textList, int index) {
        textList.removeTexts(index);
    }

    public static void setTextsAt(TextList textList, int index, TextItem textItem) {
        textList.setTexts(index, textItem);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTexts(int index) {
        ensureTextsIsMutable();
        this.texts_.remove(index);
    }

    private void setTexts(int index, TextItem textItem) {
        textItem.getClass();
        ensureTextsIsMutable();
        this.texts_.set(index, textItem);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"texts_", TextItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new TextList();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextList.class) {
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
    public TextItem getTexts(int index) {
        return (TextItem) this.texts_.get(index);
    }

    @Override
    public int getTextsCount() {
        return this.texts_.size();
    }

    @Override
    public List<TextItem> getTextsList() {
        return this.texts_;
    }

    public TextItemOrBuilder getTextsOrBuilder(int index) {
        return (TextItemOrBuilder) this.texts_.get(index);
    }

    public List<? extends TextItemOrBuilder> getTextsOrBuilderList() {
        return this.texts_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TextList, Builder>
            implements TextListOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder addAllTexts(Iterable<? extends TextItem> iterable) {
            copyOnWrite();
            TextList.addAllTextsTo(this.instance, iterable);
            return this;
        }

        public Builder addTexts(TextItem textItem) {
            copyOnWrite();
            TextList.addTextsTo(this.instance, textItem);
            return this;
        }

        public Builder clearTexts() {
            copyOnWrite();
            TextList.clearTextsOf(this.instance);
            return this;
        }

        @Override
        public TextItem getTexts(int index) {
            return this.instance.getTexts(index);
        }

        @Override
        public int getTextsCount() {
            return this.instance.getTextsCount();
        }

        @Override
        public List<TextItem> getTextsList() {
            return Collections.unmodifiableList(this.instance.getTextsList());
        }

        public Builder removeTexts(int index) {
            copyOnWrite();
            TextList.removeTextsAt(this.instance, index);
            return this;
        }

        public Builder setTexts(int index, TextItem textItem) {
            copyOnWrite();
            TextList.setTextsAt(this.instance, index, textItem);
            return this;
        }

        private Builder()
        {
            super(TextList.getDefaultInstance());
        }

        public Builder addTexts(int index, TextItem textItem) {
            copyOnWrite();
            TextList.addTextsAt(this.instance, index, textItem);
            return this;
        }

        public Builder setTexts(int index, TextItem.Builder builder) {
            copyOnWrite();
            TextList.setTextsAt(this.instance, index, builder.build());
            return this;
        }

        public Builder addTexts(TextItem.Builder builder) {
            copyOnWrite();
            TextList.addTextsTo(this.instance, builder.build());
            return this;
        }

        public Builder addTexts(int index, TextItem.Builder builder) {
            copyOnWrite();
            TextList.addTextsAt(this.instance, index, builder.build());
            return this;
        }
    }

    public static TextList parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addTexts(int index, TextItem textItem) {
        textItem.getClass();
        ensureTextsIsMutable();
        this.texts_.add(index, textItem);
    }

    public static Builder newBuilder(TextList textList) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(textList);
    }

    public static TextList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TextList parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static TextList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TextList parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
