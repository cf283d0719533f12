/*
 * Read access shared by a list message and its builder, exposing its repeated data field of
 * Subscription entries by index, by count or as a whole list.
 */
package app.config.grpc;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    /**
     * Index runs from zero to one less than getDataCount().
     */
    Subscription getData(int index);
    int getDataCount();
    List<Subscription> getDataList();
    @Override
    MessageLite getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
