/*
 * Read access shared by a server profile message and its builder: identity and display data,
 * server and proxy endpoints, credentials, per-protocol tunnel settings, and two repeated server
 * lists. ConfigParser reads it to build a VpnConfig and a ConfigModel. It opens the
 * ByteString-typed secret fields with the answer's key and copies the String and number fields as
 * they are.
 */
package app.config.grpc;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActionObjectOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Fields with no has method read as their default when unset: 0 for numbers, false for booleans,
   * and an empty string or empty bytes for text.
   */
  int getId();

  /**
   * The Bytes variant returns the same text as UTF-8 bytes, which is how protobuf holds string
   * fields.
   */
  String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * Fields with a has method track presence, so has tells an unset field apart from one set to
   * empty or default.
   */
  boolean hasDescription();
  String getDescription();
  com.google.protobuf.ByteString
      getDescriptionBytes();

  boolean hasIcon();
  String getIcon();
  com.google.protobuf.ByteString
      getIconBytes();

  int getOrder();

  int getCategoryId();

  /**
   * getServerHost and the other ByteString-only getters give raw bytes with no String form; decode
   * them where text is needed.
   */
  com.google.protobuf.ByteString getServerHost();

  /**
   * ConfigParser keeps this port only when the server host is non-empty, since an unset port reads
   * as 0.
   */
  int getServerPort();

  boolean hasUsername();
  com.google.protobuf.ByteString getUsername();

  boolean hasPassword();
  com.google.protobuf.ByteString getPassword();

  /**
   * dtPort and hyPort are Strings, unlike the int serverPort and proxyPort.
   */
  String getDtPort();
  com.google.protobuf.ByteString
      getDtPortBytes();

  String getDtProtocol();
  com.google.protobuf.ByteString
      getDtProtocolBytes();

  boolean hasSni();
  com.google.protobuf.ByteString getSni();

  boolean hasPayload();
  com.google.protobuf.ByteString getPayload();

  boolean hasUuid();
  com.google.protobuf.ByteString getUuid();

  boolean hasV2Ray();
  com.google.protobuf.ByteString getV2Ray();

  String getTlsVersion();
  com.google.protobuf.ByteString
      getTlsVersionBytes();

  String getMode();
  com.google.protobuf.ByteString
      getModeBytes();

  com.google.protobuf.ByteString getProxyHost();

  int getProxyPort();

  /**
   * The dnstt, obfs and url-check fields track presence, and ConfigParser turns an unset one into
   * null rather than an empty string.
   */
  boolean hasDnsttServer();
  String getDnsttServer();
  com.google.protobuf.ByteString
      getDnsttServerBytes();

  boolean hasDnsttNameServer();
  String getDnsttNameServer();
  com.google.protobuf.ByteString
      getDnsttNameServerBytes();

  boolean hasDnsttKey();
  String getDnsttKey();
  com.google.protobuf.ByteString
      getDnsttKeyBytes();

  java.util.List<String>
      getDnsServersList();
  /**
   * Valid indexes for getDnsServers run from 0 to getDnsServersCount() - 1; the same holds for the
   * udp servers list.
   */
  int getDnsServersCount();
  String getDnsServers(int index);
  com.google.protobuf.ByteString
      getDnsServersBytes(int index);

  java.util.List<String>
      getUdpServersList();
  int getUdpServersCount();
  String getUdpServers(int index);
  com.google.protobuf.ByteString
      getUdpServersBytes(int index);

  boolean getHyInsecure();

  int getHyVersion();

  int getHyUpMbps();

  int getHyDownMbps();

  boolean hasHyObfs();
  String getHyObfs();
  com.google.protobuf.ByteString
      getHyObfsBytes();

  String getHyPort();
  com.google.protobuf.ByteString
      getHyPortBytes();

  boolean hasUrlCheckUser();
  String getUrlCheckUser();
  com.google.protobuf.ByteString
      getUrlCheckUserBytes();

  @Override
  boolean isInitialized();
}
