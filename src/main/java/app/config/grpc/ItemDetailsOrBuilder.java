package app.config.grpc;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both ItemDetails and ItemDetails.Builder, so readers of notes, version or image
 * accept either.
 */
public interface ItemDetailsOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * Typed as MessageLite here, so callers needing an ItemDetails must cast.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string notes = 1;</code>
     * @return The notes.
     */
    String getNotes();

    /**
     * <code>string notes = 1;</code>
     * @return The bytes for notes.
     */
    com.google.protobuf.ByteString
            getNotesBytes();

    /**
     * <code>int64 version = 2;</code>
     * @return The version.
     */
    long getVersion();

    /**
     * <code>string image = 3;</code>
     * @return The image.
     */
    String getImage();

    /**
     * <code>string image = 3;</code>
     * @return The bytes for image.
     */
    com.google.protobuf.ByteString
            getImageBytes();

    @Override
    boolean isInitialized();
}
