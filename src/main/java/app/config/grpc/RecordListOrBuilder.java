/*
 * Read access to a list of Category entries, shared by RecordList and its Builder.
 */
package app.config.grpc;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RecordListOrBuilder extends MessageLiteOrBuilder
{
    /**
     * Index must lie between zero and getDataCount minus one.
     */
    Category getData(int index);

    int getDataCount();

    List<Category> getDataList();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
