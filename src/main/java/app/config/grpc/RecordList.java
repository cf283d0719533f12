package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RecordList extends GeneratedMessageLite<RecordList, RecordList.Builder>
        implements RecordListOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final RecordList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList data_;

    static {
        RecordList recordList = new RecordList();
        DEFAULT_INSTANCE = recordList;
        GeneratedMessageLite.registerDefaultInstance(RecordList.class, recordList);
    }

    private RecordList() {
        data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllData(
            Iterable<? extends Category> values) {
        ensureDataIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, data_);
    }

    private void addData(Category category) {
        category.getClass();
        ensureDataIsMutable();
        data_.add(category);
    }

    private void clearData() {
        data_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllDataTo(RecordList recordList, Iterable values) {
        recordList.addAllData(values);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList protobufList = this.data_;
        if (!protobufList.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addDataAt(RecordList recordList, int index, Category category) {
        recordList.addData(index, category);
    }

    public static void addDataTo(RecordList recordList, Category category) {
        recordList.addData(category);
    }

    public static RecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearDataOf(RecordList recordList) {
        recordList.clearData();
    }

    public static void removeDataAt(RecordList recordList, int index) {
        recordList.removeData(index);
    }

    public static void setDataAt(RecordList recordList, int index, Category category) {
        recordList.setData(index, category);
    }

    public static RecordList returnDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setData(int index, Category category) {
        category.getClass();
        ensureDataIsMutable();
        this.data_.set(index, category);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"data_", Category.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new RecordList();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordList.class) {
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
    public Category getData(int index) {
        return (Category) this.data_.get(index);
    }

    @Override
    public int getDataCount() {
        return this.data_.size();
    }

    @Override
    public List<Category> getDataList() {
        return this.data_;
    }

    public CategoryOrBuilder getDataOrBuilder(int index) {
        return (CategoryOrBuilder) this.data_.get(index);
    }

    public List<? extends CategoryOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecordList, Builder>
            implements RecordListOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder addAllData(Iterable<? extends Category> values) {
            copyOnWrite();
            RecordList.addAllDataTo((RecordList) this.instance, values);
            return this;
        }

        public Builder addData(Category category) {
            copyOnWrite();
            RecordList.addDataTo((RecordList) this.instance, category);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            RecordList.clearDataOf((RecordList) this.instance);
            return this;
        }

        @Override
        public Category getData(int index) {
            return ((RecordList) this.instance).getData(index);
        }

        @Override
        public int getDataCount() {
            return ((RecordList) this.instance).getDataCount();
        }

        @Override
        public List<Category> getDataList() {
            return Collections.unmodifiableList(((RecordList) this.instance).getDataList());
        }

        public Builder removeData(int index) {
            copyOnWrite();
            RecordList.removeDataAt((RecordList) this.instance, index);
            return this;
        }

        public Builder setData(int index, Category category) {
            copyOnWrite();
            RecordList.setDataAt((RecordList) this.instance, index, category);
            return this;
        }

        private Builder()
        {
            super(RecordList.returnDefaultInstance());
        }

        public Builder addData(int index, Category category) {
            copyOnWrite();
            RecordList.addDataAt((RecordList) this.instance, index, category);
            return this;
        }

        public Builder setData(int index, Category.Builder builder) {
            copyOnWrite();
            RecordList.setDataAt((RecordList) this.instance, index, (Category) builder.build());
            return this;
        }

        public Builder addData(Category.Builder builder) {
            copyOnWrite();
            RecordList.addDataTo((RecordList) this.instance, (Category) builder.build());
            return this;
        }

        public Builder addData(int index, Category.Builder builder) {
            copyOnWrite();
            RecordList.addDataAt((RecordList) this.instance, index, (Category) builder.build());
            return this;
        }
    }

    public static RecordList parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RecordList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addData(int index, Category category) {
        category.getClass();
        ensureDataIsMutable();
        this.data_.add(index, category);
    }

    public static Builder newBuilder(RecordList recordList) {
        return DEFAULT_INSTANCE.createBuilder(recordList);
    }

    public static RecordList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RecordList parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RecordList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecordList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RecordList parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
