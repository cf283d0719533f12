package app.appconfig;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by EncryptedEnvelope and its Builder, so key, nonce and data can be read
 * from either without building first.
 */
public interface EncryptedEnvelopeOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bytes key = 1;</code>
   * @return The key.
   */
  com.google.protobuf.ByteString getKey();

  /**
   * <code>bytes nonce = 2;</code>
   * @return The nonce.
   */
  com.google.protobuf.ByteString getNonce();

  /**
   * <code>repeated .AppConfig data = 3;</code>
   */
  java.util.List<AppConfig> 
      getDataList();
  /**
   * <code>repeated .AppConfig data = 3;</code>
   */
  AppConfig getData(int index);
  /**
   * <code>repeated .AppConfig data = 3;</code>
   */
  int getDataCount();

  @java.lang.Override
  MessageLite getDefaultInstanceForType();

  @java.lang.Override
  boolean isInitialized();
}
