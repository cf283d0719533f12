package app.config.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder>
        implements ItemListOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final ItemList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList data_;

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, itemList);
    }

    private ItemList() {
        data_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllData(
            Iterable<? extends Subscription> values) {
        ensureDataIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, data_);
    }

    private void addData(Subscription subscription) {
        subscription.getClass();
        ensureDataIsMutable();
        data_.add(subscription);
    }

    private void clearData() {
        data_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllDataTo(ItemList itemList, Iterable values) {
        itemList.addAllData(values);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList protobufList = this.data_;
        if (!protobufList.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addDataAt(ItemList itemList, int index, Subscription subscription) {
        itemList.addData(index, subscription);
    }

    public static void addDataTo(ItemList itemList, Subscription subscription) {
        itemList.addData(subscription);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearDataOf(ItemList itemList) {
        itemList.clearData();
    }

    public static void removeDataAt(ItemList itemList, int index) {
        itemList.removeData(index);
    }

    public static void setDataAt(ItemList itemList, int index, Subscription subscription) {
        itemList.setData(index, subscription);
    }

    public static ItemList returnDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ItemList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void setData(int index, Subscription subscription) {
        subscription.getClass();
        ensureDataIsMutable();
        this.data_.set(index, subscription);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"data_", Subscription.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new ItemList();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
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
    public Subscription getData(int index) {
        return (Subscription) this.data_.get(index);
    }

    @Override
    public int getDataCount() {
        return this.data_.size();
    }

    @Override
    public List<Subscription> getDataList() {
        return this.data_;
    }

    public SubscriptionOrBuilder getDataOrBuilder(int index) {
        return (SubscriptionOrBuilder) this.data_.get(index);
    }

    public List<? extends SubscriptionOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder>
            implements ItemListOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder addAllData(Iterable<? extends Subscription> values) {
            copyOnWrite();
            ItemList.addAllDataTo((ItemList) this.instance, values);
            return this;
        }

        public Builder addData(Subscription subscription) {
            copyOnWrite();
            ItemList.addDataTo((ItemList) this.instance, subscription);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ItemList.clearDataOf((ItemList) this.instance);
            return this;
        }

        @Override
        public Subscription getData(int index) {
            return ((ItemList) this.instance).getData(index);
        }

        @Override
        public int getDataCount() {
            return ((ItemList) this.instance).getDataCount();
        }

        @Override
        public List<Subscription> getDataList() {
            return Collections.unmodifiableList(((ItemList) this.instance).getDataList());
        }

        public Builder removeData(int index) {
            copyOnWrite();
            ItemList.removeDataAt((ItemList) this.instance, index);
            return this;
        }

        public Builder setData(int index, Subscription subscription) {
            copyOnWrite();
            ItemList.setDataAt((ItemList) this.instance, index, subscription);
            return this;
        }

        private Builder()
        {
            super(ItemList.returnDefaultInstance());
        }

        public Builder addData(int index, Subscription subscription) {
            copyOnWrite();
            ItemList.addDataAt((ItemList) this.instance, index, subscription);
            return this;
        }

        public Builder setData(int index, Subscription.Builder builder) {
            copyOnWrite();
            ItemList.setDataAt((ItemList) this.instance, index, (Subscription) builder.build());
            return this;
        }

        public Builder addData(Subscription.Builder builder) {
            copyOnWrite();
            ItemList.addDataTo((ItemList) this.instance, (Subscription) builder.build());
            return this;
        }

        public Builder addData(int index, Subscription.Builder builder) {
            copyOnWrite();
            ItemList.addDataAt((ItemList) this.instance, index, (Subscription) builder.build());
            return this;
        }
    }

    public static ItemList parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ItemList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addData(int index, Subscription subscription) {
        subscription.getClass();
        ensureDataIsMutable();
        this.data_.add(index, subscription);
    }

    public static Builder newBuilder(ItemList itemList) {
        return DEFAULT_INSTANCE.createBuilder(itemList);
    }

    public static ItemList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ItemList parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ItemList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ItemList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ItemList parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
