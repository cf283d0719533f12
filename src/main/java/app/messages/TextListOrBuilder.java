/*
 * Declares read access to an ordered list of TextItem entries, so callers can read the whole list,
 * one entry, or the count.
 */
package app.messages;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TextListOrBuilder extends
        MessageLiteOrBuilder {

    List<TextItem> 
        getTextsList();
    TextItem getTexts(int index);
    int getTextsCount();
    @Override
    MessageLite getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
