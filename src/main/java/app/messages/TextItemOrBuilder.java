package app.messages;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by TextItem and its Builder; label and text default to empty, never null, and
 * the bytes getters re-encode UTF-8 on each call.
 */
public interface TextItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string label = 1;</code>
     * @return The label.
     */
    String getLabel();
    /**
     * <code>string label = 1;</code>
     * @return The bytes for label.
     */
    com.google.protobuf.ByteString
        getLabelBytes();

    /**
     * <code>string text = 2;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 2;</code>
     * @return The bytes for text.
     */
    com.google.protobuf.ByteString
        getTextBytes();
    @Override
    MessageLite getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
