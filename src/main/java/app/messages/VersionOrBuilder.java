/*
 * Declares read access to one 64-bit version value; Version and Version.Builder both implement it,
 * so either can be read alike.
 */
package app.messages;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 version = 1;</code>
     * @return The version.
     */
    long getVersion();
    @Override
    MessageLite getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
