package app.config.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ActionObject extends GeneratedMessageLite implements ActionObjectOrBuilder {
   public static final int CATEGORY_ID_FIELD_NUMBER = 2;
   public static final int DESCRIPTION_FIELD_NUMBER = 4;
   public static final int DNSTT_KEY_FIELD_NUMBER = 18;
   public static final int DNSTT_NAME_SERVER_FIELD_NUMBER = 19;
   public static final int DNSTT_SERVER_FIELD_NUMBER = 20;
   public static final int DNS_SERVERS_FIELD_NUMBER = 27;
   public static final int DT_PORT_FIELD_NUMBER = 17;
   public static final int DT_PROTOCOL_FIELD_NUMBER = 16;
   public static final int HY_DOWN_MBPS_FIELD_NUMBER = 23;
   public static final int HY_INSECURE_FIELD_NUMBER = 24;
   public static final int HY_OBFS_FIELD_NUMBER = 21;
   public static final int HY_PORT_FIELD_NUMBER = 25;
   public static final int HY_UP_MBPS_FIELD_NUMBER = 22;
   public static final int HY_VERSION_FIELD_NUMBER = 26;
   public static final int ICON_FIELD_NUMBER = 31;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int MODE_FIELD_NUMBER = 29;
   public static final int NAME_FIELD_NUMBER = 3;
   public static final int ORDER_FIELD_NUMBER = 32;
   public static final int PASSWORD_FIELD_NUMBER = 10;
   public static final int PAYLOAD_FIELD_NUMBER = 5;
   public static final int PROXY_HOST_FIELD_NUMBER = 12;
   public static final int PROXY_PORT_FIELD_NUMBER = 13;
   public static final int SERVER_HOST_FIELD_NUMBER = 14;
   public static final int SERVER_PORT_FIELD_NUMBER = 15;
   public static final int SNI_FIELD_NUMBER = 6;
   public static final int TLS_VERSION_FIELD_NUMBER = 8;
   public static final int UDP_SERVERS_FIELD_NUMBER = 28;
   public static final int URL_CHECK_USER_FIELD_NUMBER = 30;
   public static final int USERNAME_FIELD_NUMBER = 9;
   public static final int UUID_FIELD_NUMBER = 11;
   public static final int V2RAY_FIELD_NUMBER = 7;
   private int bitField0_;
   private int categoryId_;
   private String description_;
   private Internal.ProtobufList dnsServers_;
   private String dnsttKey_;
   private String dnsttNameServer_;
   private String dnsttServer_;
   private String dtPort_;
   private String dtProtocol_;
   private int hyDownMbps_;
   private boolean hyInsecure_;
   private String hyObfs_;
   private String hyPort_;
   private int hyUpMbps_;
   private int hyVersion_;
   private String icon_;
   private int id_;
   private String mode_;
   private String name_;
   private int order_;
   private ByteString password_;
   private ByteString payload_;
   private ByteString proxyHost_;
   private int proxyPort_;
   private ByteString serverHost_;
   private int serverPort_;
   private ByteString sni_;
   private String tlsVersion_;
   private Internal.ProtobufList udpServers_;
   private String urlCheckUser_;
   private ByteString username_;
   private ByteString uuid_;
   private ByteString v2Ray_;
   private static final ActionObject DEFAULT_INSTANCE = new ActionObject();
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(ActionObject.class, DEFAULT_INSTANCE);
   }

   private ActionObject() {
      this.name_ = "";
      this.description_ = "";
      ByteString empty = ByteString.EMPTY;
      this.payload_ = empty;
      this.sni_ = empty;
      this.v2Ray_ = empty;
      this.tlsVersion_ = "";
      this.username_ = empty;
      this.password_ = empty;
      this.uuid_ = empty;
      this.proxyHost_ = empty;
      this.serverHost_ = empty;
      this.dtProtocol_ = "";
      this.dtPort_ = "";
      this.dnsttKey_ = "";
      this.dnsttNameServer_ = "";
      this.dnsttServer_ = "";
      this.hyObfs_ = "";
      this.hyPort_ = "";
      this.dnsServers_ = emptyProtobufList();
      this.udpServers_ = emptyProtobufList();
      this.mode_ = "";
      this.urlCheckUser_ = "";
      this.icon_ = "";
   }

   // Static accessors through which the Builder reaches the private mutators.
   public static void clearModeOf(ActionObject message) {
      message.clearMode();
   }

   public static void setSniOf(ActionObject message, ByteString value) {
      message.setSni(value);
   }

   public static void clearNameOf(ActionObject message) {
      message.clearName();
   }

   public static void setTlsVersionOf(ActionObject message, String value) {
      message.setTlsVersion(value);
   }

   public static void clearOrderOf(ActionObject message) {
      message.clearOrder();
   }

   public static void setTlsVersionBytesOf(ActionObject message, ByteString bytes) {
      message.setTlsVersionBytes(bytes);
   }

   public static void clearPasswordOf(ActionObject message) {
      message.clearPassword();
   }

   public static void setUdpServersOf(ActionObject message, int index, String value) {
      message.setUdpServers(index, value);
   }

   public static void clearPayloadOf(ActionObject message) {
      message.clearPayload();
   }

   public static void setUrlCheckUserOf(ActionObject message, String value) {
      message.setUrlCheckUser(value);
   }

   public static void clearProxyHostOf(ActionObject message) {
      message.clearProxyHost();
   }

   public static void setUrlCheckUserBytesOf(ActionObject message, ByteString bytes) {
      message.setUrlCheckUserBytes(bytes);
   }

   public static void clearProxyPortOf(ActionObject message) {
      message.clearProxyPort();
   }

   public static void setUsernameOf(ActionObject message, ByteString value) {
      message.setUsername(value);
   }

   public static void clearServerHostOf(ActionObject message) {
      message.clearServerHost();
   }

   public static void setUuidOf(ActionObject message, ByteString value) {
      message.setUuid(value);
   }

   public static void clearServerPortOf(ActionObject message) {
      message.clearServerPort();
   }

   public static void setV2RayOf(ActionObject message, ByteString value) {
      message.setV2Ray(value);
   }

   public static void clearSniOf(ActionObject message) {
      message.clearSni();
   }

   public static ActionObject defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void clearTlsVersionOf(ActionObject message) {
      message.clearTlsVersion();
   }

   public static void clearUdpServersOf(ActionObject message) {
      message.clearUdpServers();
   }

   public static void clearUrlCheckUserOf(ActionObject message) {
      message.clearUrlCheckUser();
   }

   public static void clearUsernameOf(ActionObject message) {
      message.clearUsername();
   }

   public static void clearUuidOf(ActionObject message) {
      message.clearUuid();
   }

   public static void clearV2RayOf(ActionObject message) {
      message.clearV2Ray();
   }

   public static void setCategoryIdOf(int value, ActionObject message) {
      message.setCategoryId(value);
   }

   public static void setDescriptionOf(ActionObject message, String value) {
      message.setDescription(value);
   }

   public static void setDescriptionBytesOf(ActionObject message, ByteString bytes) {
      message.setDescriptionBytes(bytes);
   }

   public static void setDnsServersOf(ActionObject message, int index, String value) {
      message.setDnsServers(index, value);
   }

   public static void setDnsttKeyOf(ActionObject message, String value) {
      message.setDnsttKey(value);
   }

   public static void setDnsttKeyBytesOf(ActionObject message, ByteString bytes) {
      message.setDnsttKeyBytes(bytes);
   }

   public static void setDnsttNameServerOf(ActionObject message, String value) {
      message.setDnsttNameServer(value);
   }

   public static void setDnsttNameServerBytesOf(ActionObject message, ByteString bytes) {
      message.setDnsttNameServerBytes(bytes);
   }

   public static void setDnsttServerOf(ActionObject message, String value) {
      message.setDnsttServer(value);
   }

   public static void setDnsttServerBytesOf(ActionObject message, ByteString bytes) {
      message.setDnsttServerBytes(bytes);
   }

   public static void setDtPortOf(ActionObject message, String value) {
      message.setDtPort(value);
   }

   public static void setDtPortBytesOf(ActionObject message, ByteString bytes) {
      message.setDtPortBytes(bytes);
   }

   public static void setDtProtocolOf(ActionObject message, String value) {
      message.setDtProtocol(value);
   }

   public static void setDtProtocolBytesOf(ActionObject message, ByteString bytes) {
      message.setDtProtocolBytes(bytes);
   }

   public static void addAllDnsServersOf(ActionObject message, Iterable values) {
      message.addAllDnsServers(values);
   }

   public static void addAllUdpServersOf(ActionObject message, Iterable values) {
      message.addAllUdpServers(values);
   }

   public static void setHyDownMbpsOf(int value, ActionObject message) {
      message.setHyDownMbps(value);
   }

   public static void setHyInsecureOf(ActionObject message, boolean value) {
      message.setHyInsecure(value);
   }

   public static void addDnsServersOf(ActionObject message, String value) {
      message.addDnsServers(value);
   }

   public static void setHyObfsOf(ActionObject message, String value) {
      message.setHyObfs(value);
   }

   public static void addDnsServersBytesOf(ActionObject message, ByteString bytes) {
      message.addDnsServersBytes(bytes);
   }

   public static void setHyObfsBytesOf(ActionObject message, ByteString bytes) {
      message.setHyObfsBytes(bytes);
   }

   public static void addUdpServersOf(ActionObject message, String value) {
      message.addUdpServers(value);
   }

   public static void setHyPortOf(ActionObject message, String value) {
      message.setHyPort(value);
   }

   public static void addUdpServersBytesOf(ActionObject message, ByteString bytes) {
      message.addUdpServersBytes(bytes);
   }

   public static void setHyPortBytesOf(ActionObject message, ByteString bytes) {
      message.setHyPortBytes(bytes);
   }

   public static void clearCategoryIdOf(ActionObject message) {
      message.clearCategoryId();
   }

   public static void setHyUpMbpsOf(int value, ActionObject message) {
      message.setHyUpMbps(value);
   }

   public static void clearDescriptionOf(ActionObject message) {
      message.clearDescription();
   }

   public static void setHyVersionOf(int value, ActionObject message) {
      message.setHyVersion(value);
   }

   public static void clearDnsServersOf(ActionObject message) {
      message.clearDnsServers();
   }

   public static void setIconOf(ActionObject message, String value) {
      message.setIcon(value);
   }

   public static void clearDnsttKeyOf(ActionObject message) {
      message.clearDnsttKey();
   }

   public static void setIconBytesOf(ActionObject message, ByteString bytes) {
      message.setIconBytes(bytes);
   }

   public static void clearDnsttNameServerOf(ActionObject message) {
      message.clearDnsttNameServer();
   }

   public static void setIdOf(int value, ActionObject message) {
      message.setId(value);
   }

   public static void clearDnsttServerOf(ActionObject message) {
      message.clearDnsttServer();
   }

   public static void setModeOf(ActionObject message, String value) {
      message.setMode(value);
   }

   public static void clearDtPortOf(ActionObject message) {
      message.clearDtPort();
   }

   public static void setModeBytesOf(ActionObject message, ByteString bytes) {
      message.setModeBytes(bytes);
   }

   public static void clearDtProtocolOf(ActionObject message) {
      message.clearDtProtocol();
   }

   public static void setNameOf(ActionObject message, String value) {
      message.setName(value);
   }

   public static void clearHyDownMbpsOf(ActionObject message) {
      message.clearHyDownMbps();
   }

   public static void setNameBytesOf(ActionObject message, ByteString bytes) {
      message.setNameBytes(bytes);
   }

   public static void clearHyInsecureOf(ActionObject message) {
      message.clearHyInsecure();
   }

   public static void setOrderOf(int value, ActionObject message) {
      message.setOrder(value);
   }

   public static void clearHyObfsOf(ActionObject message) {
      message.clearHyObfs();
   }

   public static void setPasswordOf(ActionObject message, ByteString value) {
      message.setPassword(value);
   }

   public static void clearHyPortOf(ActionObject message) {
      message.clearHyPort();
   }

   public static void setPayloadOf(ActionObject message, ByteString value) {
      message.setPayload(value);
   }

   public static void clearHyUpMbpsOf(ActionObject message) {
      message.clearHyUpMbps();
   }

   public static void setProxyHostOf(ActionObject message, ByteString value) {
      message.setProxyHost(value);
   }

   public static void clearHyVersionOf(ActionObject message) {
      message.clearHyVersion();
   }

   public static void setProxyPortOf(int value, ActionObject message) {
      message.setProxyPort(value);
   }

   public static void clearIconOf(ActionObject message) {
      message.clearIcon();
   }

   public static void setServerHostOf(ActionObject message, ByteString value) {
      message.setServerHost(value);
   }

   public static void clearIdOf(ActionObject message) {
      message.clearId();
   }

   public static void setServerPortOf(int value, ActionObject message) {
      message.setServerPort(value);
   }

   private void addAllDnsServers(Iterable<String> values) {
      this.ensureDnsServersIsMutable();
      AbstractMessageLite.addAll(values, this.dnsServers_);
   }

   private void addAllUdpServers(Iterable<String> values) {
      this.ensureUdpServersIsMutable();
      AbstractMessageLite.addAll(values, this.udpServers_);
   }

   private void addDnsServers(String value) {
      value.getClass();
      this.ensureDnsServersIsMutable();
      this.dnsServers_.add(value);
   }

   private void addDnsServersBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureDnsServersIsMutable();
      this.dnsServers_.add(bytes.toStringUtf8());
   }

   private void addUdpServers(String value) {
      value.getClass();
      this.ensureUdpServersIsMutable();
      this.udpServers_.add(value);
   }

   private void addUdpServersBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureUdpServersIsMutable();
      this.udpServers_.add(bytes.toStringUtf8());
   }

   private void clearCategoryId() {
      this.categoryId_ = 0;
   }

   private void clearDescription() {
      this.bitField0_ &= -2;
      this.description_ = getDefaultInstance().getDescription();
   }

   private void clearDnsServers() {
      this.dnsServers_ = emptyProtobufList();
   }

   private void clearDnsttKey() {
      this.bitField0_ &= -129;
      this.dnsttKey_ = getDefaultInstance().getDnsttKey();
   }

   private void clearDnsttNameServer() {
      this.bitField0_ &= -257;
      this.dnsttNameServer_ = getDefaultInstance().getDnsttNameServer();
   }

   private void clearDnsttServer() {
      this.bitField0_ &= -513;
      this.dnsttServer_ = getDefaultInstance().getDnsttServer();
   }

   private void clearDtPort() {
      this.dtPort_ = getDefaultInstance().getDtPort();
   }

   private void clearDtProtocol() {
      this.dtProtocol_ = getDefaultInstance().getDtProtocol();
   }

   private void clearHyDownMbps() {
      this.hyDownMbps_ = 0;
   }

   private void clearHyInsecure() {
      this.hyInsecure_ = false;
   }

   private void clearHyObfs() {
      this.bitField0_ &= -1025;
      this.hyObfs_ = getDefaultInstance().getHyObfs();
   }

   private void clearHyPort() {
      this.hyPort_ = getDefaultInstance().getHyPort();
   }

   private void clearHyUpMbps() {
      this.hyUpMbps_ = 0;
   }

   private void clearHyVersion() {
      this.hyVersion_ = 0;
   }

   private void clearIcon() {
      this.bitField0_ &= -4097;
      this.icon_ = getDefaultInstance().getIcon();
   }

   private void clearId() {
      this.id_ = 0;
   }

   private void clearMode() {
      this.mode_ = getDefaultInstance().getMode();
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearOrder() {
      this.order_ = 0;
   }

   private void clearPassword() {
      this.bitField0_ &= -33;
      this.password_ = getDefaultInstance().getPassword();
   }

   private void clearPayload() {
      this.bitField0_ &= -3;
      this.payload_ = getDefaultInstance().getPayload();
   }

   private void clearProxyHost() {
      this.proxyHost_ = getDefaultInstance().getProxyHost();
   }

   private void clearProxyPort() {
      this.proxyPort_ = 0;
   }

   private void clearServerHost() {
      this.serverHost_ = getDefaultInstance().getServerHost();
   }

   private void clearServerPort() {
      this.serverPort_ = 0;
   }

   private void clearSni() {
      this.bitField0_ &= -5;
      this.sni_ = getDefaultInstance().getSni();
   }

   private void clearTlsVersion() {
      this.tlsVersion_ = getDefaultInstance().getTlsVersion();
   }

   private void clearUdpServers() {
      this.udpServers_ = emptyProtobufList();
   }

   private void clearUrlCheckUser() {
      this.bitField0_ &= -2049;
      this.urlCheckUser_ = getDefaultInstance().getUrlCheckUser();
   }

   private void clearUsername() {
      this.bitField0_ &= -17;
      this.username_ = getDefaultInstance().getUsername();
   }

   private void clearUuid() {
      this.bitField0_ &= -65;
      this.uuid_ = getDefaultInstance().getUuid();
   }

   private void clearV2Ray() {
      this.bitField0_ &= -9;
      this.v2Ray_ = getDefaultInstance().getV2Ray();
   }

   private void ensureDnsServersIsMutable() {
      Internal.ProtobufList dnsServers = this.dnsServers_;
      if (!dnsServers.isModifiable()) {
         this.dnsServers_ = GeneratedMessageLite.mutableCopy(dnsServers);
      }

   }

   private void ensureUdpServersIsMutable() {
      Internal.ProtobufList udpServers = this.udpServers_;
      if (!udpServers.isModifiable()) {
         this.udpServers_ = GeneratedMessageLite.mutableCopy(udpServers);
      }

   }

   public static ActionObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(ActionObject prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ActionObject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ActionObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ActionObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ActionObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ActionObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ActionObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ActionObject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ActionObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ActionObject parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ActionObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ActionObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ActionObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ActionObject)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCategoryId(int value) {
      this.categoryId_ = value;
   }

   private void setDescription(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.description_ = value;
   }

   private void setDescriptionBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.description_ = bytes.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setDnsServers(int index, String value) {
      value.getClass();
      this.ensureDnsServersIsMutable();
      this.dnsServers_.set(index, value);
   }

   private void setDnsttKey(String value) {
      value.getClass();
      this.bitField0_ |= 128;
      this.dnsttKey_ = value;
   }

   private void setDnsttKeyBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.dnsttKey_ = bytes.toStringUtf8();
      this.bitField0_ |= 128;
   }

   private void setDnsttNameServer(String value) {
      value.getClass();
      this.bitField0_ |= 256;
      this.dnsttNameServer_ = value;
   }

   private void setDnsttNameServerBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.dnsttNameServer_ = bytes.toStringUtf8();
      this.bitField0_ |= 256;
   }

   private void setDnsttServer(String value) {
      value.getClass();
      this.bitField0_ |= 512;
      this.dnsttServer_ = value;
   }

   private void setDnsttServerBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.dnsttServer_ = bytes.toStringUtf8();
      this.bitField0_ |= 512;
   }

   private void setDtPort(String value) {
      value.getClass();
      this.dtPort_ = value;
   }

   private void setDtPortBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.dtPort_ = bytes.toStringUtf8();
   }

   private void setDtProtocol(String value) {
      value.getClass();
      this.dtProtocol_ = value;
   }

   private void setDtProtocolBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.dtProtocol_ = bytes.toStringUtf8();
   }

   private void setHyDownMbps(int value) {
      this.hyDownMbps_ = value;
   }

   private void setHyInsecure(boolean value) {
      this.hyInsecure_ = value;
   }

   private void setHyObfs(String value) {
      value.getClass();
      this.bitField0_ |= 1024;
      this.hyObfs_ = value;
   }

   private void setHyObfsBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.hyObfs_ = bytes.toStringUtf8();
      this.bitField0_ |= 1024;
   }

   private void setHyPort(String value) {
      value.getClass();
      this.hyPort_ = value;
   }

   private void setHyPortBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.hyPort_ = bytes.toStringUtf8();
   }

   private void setHyUpMbps(int value) {
      this.hyUpMbps_ = value;
   }

   private void setHyVersion(int value) {
      this.hyVersion_ = value;
   }

   private void setIcon(String value) {
      value.getClass();
      this.bitField0_ |= 4096;
      this.icon_ = value;
   }

   private void setIconBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.icon_ = bytes.toStringUtf8();
      this.bitField0_ |= 4096;
   }

   private void setId(int value) {
      this.id_ = value;
   }

   private void setMode(String value) {
      value.getClass();
      this.mode_ = value;
   }

   private void setModeBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.mode_ = bytes.toStringUtf8();
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.name_ = bytes.toStringUtf8();
   }

   private void setOrder(int value) {
      this.order_ = value;
   }

   private void setPassword(ByteString value) {
      value.getClass();
      this.bitField0_ |= 32;
      this.password_ = value;
   }

   private void setPayload(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.payload_ = value;
   }

   private void setProxyHost(ByteString value) {
      value.getClass();
      this.proxyHost_ = value;
   }

   private void setProxyPort(int value) {
      this.proxyPort_ = value;
   }

   private void setServerHost(ByteString value) {
      value.getClass();
      this.serverHost_ = value;
   }

   private void setServerPort(int value) {
      this.serverPort_ = value;
   }

   private void setSni(ByteString value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.sni_ = value;
   }

   private void setTlsVersion(String value) {
      value.getClass();
      this.tlsVersion_ = value;
   }

   private void setTlsVersionBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.tlsVersion_ = bytes.toStringUtf8();
   }

   private void setUdpServers(int index, String value) {
      value.getClass();
      this.ensureUdpServersIsMutable();
      this.udpServers_.set(index, value);
   }

   private void setUrlCheckUser(String value) {
      value.getClass();
      this.bitField0_ |= 2048;
      this.urlCheckUser_ = value;
   }

   private void setUrlCheckUserBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.urlCheckUser_ = bytes.toStringUtf8();
      this.bitField0_ |= 2048;
   }

   private void setUsername(ByteString value) {
      value.getClass();
      this.bitField0_ |= 16;
      this.username_ = value;
   }

   private void setUuid(ByteString value) {
      value.getClass();
      this.bitField0_ |= 64;
      this.uuid_ = value;
   }

   private void setV2Ray(ByteString value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.v2Ray_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Schema of the message: field layout plus the backing field names in declaration order.
         return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000 \u0000\u0001\u0001  \u0000\u0002\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u1208\u0000\u0005\u100a\u0001\u0006\u100a\u0002\u0007\u100a\u0003\b\u0208\t\u100a\u0004\n\u100a\u0005\u000b\u100a\u0006\f\n\r\u0004\u000e\n\u000f\u0004\u0010\u0208\u0011\u0208\u0012\u1208\u0007\u0013\u1208\b\u0014\u1208\t\u0015\u1208\n\u0016\u0004\u0017\u0004\u0018\u0007\u0019\u0208\u001a\u0004\u001b\u021a\u001c\u021a\u001d\u0208\u001e\u1208\u000b\u001f\u1208\f \u0004",
            new Object[]{"bitField0_", "id_", "categoryId_", "name_", "description_", "payload_", "sni_", "v2Ray_", "tlsVersion_", "username_", "password_", "uuid_", "proxyHost_", "proxyPort_", "serverHost_", "serverPort_", "dtProtocol_", "dtPort_", "dnsttKey_", "dnsttNameServer_", "dnsttServer_", "hyObfs_", "hyUpMbps_", "hyDownMbps_", "hyInsecure_", "hyPort_", "hyVersion_", "dnsServers_", "udpServers_", "mode_", "urlCheckUser_", "icon_", "order_"}
         );
      case 3:
         return new ActionObject();
      case 4:
         return new Builder(0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily creates the shared parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ActionObject.class) {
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
   public int getCategoryId() {
      return this.categoryId_;
   }

   @Override
   public String getDescription() {
      return this.description_;
   }

   @Override
   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   @Override
   public String getDnsServers(int index) {
      return (String)this.dnsServers_.get(index);
   }

   @Override
   public ByteString getDnsServersBytes(int index) {
      return ByteString.copyFromUtf8((String)this.dnsServers_.get(index));
   }

   @Override
   public int getDnsServersCount() {
      return this.dnsServers_.size();
   }

   @Override
   public List<String> getDnsServersList() {
      return this.dnsServers_;
   }

   @Override
   public String getDnsttKey() {
      return this.dnsttKey_;
   }

   @Override
   public ByteString getDnsttKeyBytes() {
      return ByteString.copyFromUtf8(this.dnsttKey_);
   }

   @Override
   public String getDnsttNameServer() {
      return this.dnsttNameServer_;
   }

   @Override
   public ByteString getDnsttNameServerBytes() {
      return ByteString.copyFromUtf8(this.dnsttNameServer_);
   }

   @Override
   public String getDnsttServer() {
      return this.dnsttServer_;
   }

   @Override
   public ByteString getDnsttServerBytes() {
      return ByteString.copyFromUtf8(this.dnsttServer_);
   }

   @Override
   public String getDtPort() {
      return this.dtPort_;
   }

   @Override
   public ByteString getDtPortBytes() {
      return ByteString.copyFromUtf8(this.dtPort_);
   }

   @Override
   public String getDtProtocol() {
      return this.dtProtocol_;
   }

   @Override
   public ByteString getDtProtocolBytes() {
      return ByteString.copyFromUtf8(this.dtProtocol_);
   }

   @Override
   public int getHyDownMbps() {
      return this.hyDownMbps_;
   }

   @Override
   public boolean getHyInsecure() {
      return this.hyInsecure_;
   }

   @Override
   public String getHyObfs() {
      return this.hyObfs_;
   }

   @Override
   public ByteString getHyObfsBytes() {
      return ByteString.copyFromUtf8(this.hyObfs_);
   }

   @Override
   public String getHyPort() {
      return this.hyPort_;
   }

   @Override
   public ByteString getHyPortBytes() {
      return ByteString.copyFromUtf8(this.hyPort_);
   }

   @Override
   public int getHyUpMbps() {
      return this.hyUpMbps_;
   }

   @Override
   public int getHyVersion() {
      return this.hyVersion_;
   }

   @Override
   public String getIcon() {
      return this.icon_;
   }

   @Override
   public ByteString getIconBytes() {
      return ByteString.copyFromUtf8(this.icon_);
   }

   @Override
   public int getId() {
      return this.id_;
   }

   @Override
   public String getMode() {
      return this.mode_;
   }

   @Override
   public ByteString getModeBytes() {
      return ByteString.copyFromUtf8(this.mode_);
   }

   @Override
   public String getName() {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public int getOrder() {
      return this.order_;
   }

   @Override
   public ByteString getPassword() {
      return this.password_;
   }

   @Override
   public ByteString getPayload() {
      return this.payload_;
   }

   @Override
   public ByteString getProxyHost() {
      return this.proxyHost_;
   }

   @Override
   public int getProxyPort() {
      return this.proxyPort_;
   }

   @Override
   public ByteString getServerHost() {
      return this.serverHost_;
   }

   @Override
   public int getServerPort() {
      return this.serverPort_;
   }

   @Override
   public ByteString getSni() {
      return this.sni_;
   }

   @Override
   public String getTlsVersion() {
      return this.tlsVersion_;
   }

   @Override
   public ByteString getTlsVersionBytes() {
      return ByteString.copyFromUtf8(this.tlsVersion_);
   }

   @Override
   public String getUdpServers(int index) {
      return (String)this.udpServers_.get(index);
   }

   @Override
   public ByteString getUdpServersBytes(int index) {
      return ByteString.copyFromUtf8((String)this.udpServers_.get(index));
   }

   @Override
   public int getUdpServersCount() {
      return this.udpServers_.size();
   }

   @Override
   public List<String> getUdpServersList() {
      return this.udpServers_;
   }

   @Override
   public String getUrlCheckUser() {
      return this.urlCheckUser_;
   }

   @Override
   public ByteString getUrlCheckUserBytes() {
      return ByteString.copyFromUtf8(this.urlCheckUser_);
   }

   @Override
   public ByteString getUsername() {
      return this.username_;
   }

   @Override
   public ByteString getUuid() {
      return this.uuid_;
   }

   @Override
   public ByteString getV2Ray() {
      return this.v2Ray_;
   }

   @Override
   public boolean hasDescription() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasDnsttKey() {
      boolean present;
      if ((this.bitField0_ & 128) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasDnsttNameServer() {
      boolean present;
      if ((this.bitField0_ & 256) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasDnsttServer() {
      boolean present;
      if ((this.bitField0_ & 512) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasHyObfs() {
      boolean present;
      if ((this.bitField0_ & 1024) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasIcon() {
      boolean present;
      if ((this.bitField0_ & 4096) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasPassword() {
      boolean present;
      if ((this.bitField0_ & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasPayload() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasSni() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasUrlCheckUser() {
      boolean present;
      if ((this.bitField0_ & 2048) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasUsername() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasUuid() {
      boolean present;
      if ((this.bitField0_ & 64) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public boolean hasV2Ray() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements ActionObjectOrBuilder {
      private Builder() {
         super(ActionObject.defaultInstance());
      }

      public Builder(int ignored) {
         this();
      }

      public Builder addAllDnsServers(Iterable<String> values) {
         this.copyOnWrite();
         ActionObject.addAllDnsServersOf((ActionObject)this.instance, values);
         return this;
      }

      public Builder addAllUdpServers(Iterable<String> values) {
         this.copyOnWrite();
         ActionObject.addAllUdpServersOf((ActionObject)this.instance, values);
         return this;
      }

      public Builder addDnsServers(String value) {
         this.copyOnWrite();
         ActionObject.addDnsServersOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder addDnsServersBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.addDnsServersBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder addUdpServers(String value) {
         this.copyOnWrite();
         ActionObject.addUdpServersOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder addUdpServersBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.addUdpServersBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder clearCategoryId() {
         this.copyOnWrite();
         ActionObject.clearCategoryIdOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDescription() {
         this.copyOnWrite();
         ActionObject.clearDescriptionOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDnsServers() {
         this.copyOnWrite();
         ActionObject.clearDnsServersOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDnsttKey() {
         this.copyOnWrite();
         ActionObject.clearDnsttKeyOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDnsttNameServer() {
         this.copyOnWrite();
         ActionObject.clearDnsttNameServerOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDnsttServer() {
         this.copyOnWrite();
         ActionObject.clearDnsttServerOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDtPort() {
         this.copyOnWrite();
         ActionObject.clearDtPortOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearDtProtocol() {
         this.copyOnWrite();
         ActionObject.clearDtProtocolOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearHyDownMbps() {
         this.copyOnWrite();
         ActionObject.clearHyDownMbpsOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearHyInsecure() {
         this.copyOnWrite();
         ActionObject.clearHyInsecureOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearHyObfs() {
         this.copyOnWrite();
         ActionObject.clearHyObfsOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearHyPort() {
         this.copyOnWrite();
         ActionObject.clearHyPortOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearHyUpMbps() {
         this.copyOnWrite();
         ActionObject.clearHyUpMbpsOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearHyVersion() {
         this.copyOnWrite();
         ActionObject.clearHyVersionOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearIcon() {
         this.copyOnWrite();
         ActionObject.clearIconOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearId() {
         this.copyOnWrite();
         ActionObject.clearIdOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearMode() {
         this.copyOnWrite();
         ActionObject.clearModeOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearName() {
         this.copyOnWrite();
         ActionObject.clearNameOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearOrder() {
         this.copyOnWrite();
         ActionObject.clearOrderOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearPassword() {
         this.copyOnWrite();
         ActionObject.clearPasswordOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearPayload() {
         this.copyOnWrite();
         ActionObject.clearPayloadOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearProxyHost() {
         this.copyOnWrite();
         ActionObject.clearProxyHostOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearProxyPort() {
         this.copyOnWrite();
         ActionObject.clearProxyPortOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearServerHost() {
         this.copyOnWrite();
         ActionObject.clearServerHostOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearServerPort() {
         this.copyOnWrite();
         ActionObject.clearServerPortOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearSni() {
         this.copyOnWrite();
         ActionObject.clearSniOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearTlsVersion() {
         this.copyOnWrite();
         ActionObject.clearTlsVersionOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearUdpServers() {
         this.copyOnWrite();
         ActionObject.clearUdpServersOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearUrlCheckUser() {
         this.copyOnWrite();
         ActionObject.clearUrlCheckUserOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearUsername() {
         this.copyOnWrite();
         ActionObject.clearUsernameOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearUuid() {
         this.copyOnWrite();
         ActionObject.clearUuidOf((ActionObject)this.instance);
         return this;
      }

      public Builder clearV2Ray() {
         this.copyOnWrite();
         ActionObject.clearV2RayOf((ActionObject)this.instance);
         return this;
      }

      @Override
      public int getCategoryId() {
         return ((ActionObject)this.instance).getCategoryId();
      }

      @Override
      public String getDescription() {
         return ((ActionObject)this.instance).getDescription();
      }

      @Override
      public ByteString getDescriptionBytes() {
         return ((ActionObject)this.instance).getDescriptionBytes();
      }

      @Override
      public String getDnsServers(int index) {
         return ((ActionObject)this.instance).getDnsServers(index);
      }

      @Override
      public ByteString getDnsServersBytes(int index) {
         return ((ActionObject)this.instance).getDnsServersBytes(index);
      }

      @Override
      public int getDnsServersCount() {
         return ((ActionObject)this.instance).getDnsServersCount();
      }

      @Override
      public List<String> getDnsServersList() {
         return Collections.unmodifiableList(((ActionObject)this.instance).getDnsServersList());
      }

      @Override
      public String getDnsttKey() {
         return ((ActionObject)this.instance).getDnsttKey();
      }

      @Override
      public ByteString getDnsttKeyBytes() {
         return ((ActionObject)this.instance).getDnsttKeyBytes();
      }

      @Override
      public String getDnsttNameServer() {
         return ((ActionObject)this.instance).getDnsttNameServer();
      }

      @Override
      public ByteString getDnsttNameServerBytes() {
         return ((ActionObject)this.instance).getDnsttNameServerBytes();
      }

      @Override
      public String getDnsttServer() {
         return ((ActionObject)this.instance).getDnsttServer();
      }

      @Override
      public ByteString getDnsttServerBytes() {
         return ((ActionObject)this.instance).getDnsttServerBytes();
      }

      @Override
      public String getDtPort() {
         return ((ActionObject)this.instance).getDtPort();
      }

      @Override
      public ByteString getDtPortBytes() {
         return ((ActionObject)this.instance).getDtPortBytes();
      }

      @Override
      public String getDtProtocol() {
         return ((ActionObject)this.instance).getDtProtocol();
      }

      @Override
      public ByteString getDtProtocolBytes() {
         return ((ActionObject)this.instance).getDtProtocolBytes();
      }

      @Override
      public int getHyDownMbps() {
         return ((ActionObject)this.instance).getHyDownMbps();
      }

      @Override
      public boolean getHyInsecure() {
         return ((ActionObject)this.instance).getHyInsecure();
      }

      @Override
      public String getHyObfs() {
         return ((ActionObject)this.instance).getHyObfs();
      }

      @Override
      public ByteString getHyObfsBytes() {
         return ((ActionObject)this.instance).getHyObfsBytes();
      }

      @Override
      public String getHyPort() {
         return ((ActionObject)this.instance).getHyPort();
      }

      @Override
      public ByteString getHyPortBytes() {
         return ((ActionObject)this.instance).getHyPortBytes();
      }

      @Override
      public int getHyUpMbps() {
         return ((ActionObject)this.instance).getHyUpMbps();
      }

      @Override
      public int getHyVersion() {
         return ((ActionObject)this.instance).getHyVersion();
      }

      @Override
      public String getIcon() {
         return ((ActionObject)this.instance).getIcon();
      }

      @Override
      public ByteString getIconBytes() {
         return ((ActionObject)this.instance).getIconBytes();
      }

      @Override
      public int getId() {
         return ((ActionObject)this.instance).getId();
      }

      @Override
      public String getMode() {
         return ((ActionObject)this.instance).getMode();
      }

      @Override
      public ByteString getModeBytes() {
         return ((ActionObject)this.instance).getModeBytes();
      }

      @Override
      public String getName() {
         return ((ActionObject)this.instance).getName();
      }

      @Override
      public ByteString getNameBytes() {
         return ((ActionObject)this.instance).getNameBytes();
      }

      @Override
      public int getOrder() {
         return ((ActionObject)this.instance).getOrder();
      }

      @Override
      public ByteString getPassword() {
         return ((ActionObject)this.instance).getPassword();
      }

      @Override
      public ByteString getPayload() {
         return ((ActionObject)this.instance).getPayload();
      }

      @Override
      public ByteString getProxyHost() {
         return ((ActionObject)this.instance).getProxyHost();
      }

      @Override
      public int getProxyPort() {
         return ((ActionObject)this.instance).getProxyPort();
      }

      @Override
      public ByteString getServerHost() {
         return ((ActionObject)this.instance).getServerHost();
      }

      @Override
      public int getServerPort() {
         return ((ActionObject)this.instance).getServerPort();
      }

      @Override
      public ByteString getSni() {
         return ((ActionObject)this.instance).getSni();
      }

      @Override
      public String getTlsVersion() {
         return ((ActionObject)this.instance).getTlsVersion();
      }

      @Override
      public ByteString getTlsVersionBytes() {
         return ((ActionObject)this.instance).getTlsVersionBytes();
      }

      @Override
      public String getUdpServers(int index) {
         return ((ActionObject)this.instance).getUdpServers(index);
      }

      @Override
      public ByteString getUdpServersBytes(int index) {
         return ((ActionObject)this.instance).getUdpServersBytes(index);
      }

      @Override
      public int getUdpServersCount() {
         return ((ActionObject)this.instance).getUdpServersCount();
      }

      @Override
      public List<String> getUdpServersList() {
         return Collections.unmodifiableList(((ActionObject)this.instance).getUdpServersList());
      }

      @Override
      public String getUrlCheckUser() {
         return ((ActionObject)this.instance).getUrlCheckUser();
      }

      @Override
      public ByteString getUrlCheckUserBytes() {
         return ((ActionObject)this.instance).getUrlCheckUserBytes();
      }

      @Override
      public ByteString getUsername() {
         return ((ActionObject)this.instance).getUsername();
      }

      @Override
      public ByteString getUuid() {
         return ((ActionObject)this.instance).getUuid();
      }

      @Override
      public ByteString getV2Ray() {
         return ((ActionObject)this.instance).getV2Ray();
      }

      @Override
      public boolean hasDescription() {
         return ((ActionObject)this.instance).hasDescription();
      }

      @Override
      public boolean hasDnsttKey() {
         return ((ActionObject)this.instance).hasDnsttKey();
      }

      @Override
      public boolean hasDnsttNameServer() {
         return ((ActionObject)this.instance).hasDnsttNameServer();
      }

      @Override
      public boolean hasDnsttServer() {
         return ((ActionObject)this.instance).hasDnsttServer();
      }

      @Override
      public boolean hasHyObfs() {
         return ((ActionObject)this.instance).hasHyObfs();
      }

      @Override
      public boolean hasIcon() {
         return ((ActionObject)this.instance).hasIcon();
      }

      @Override
      public boolean hasPassword() {
         return ((ActionObject)this.instance).hasPassword();
      }

      @Override
      public boolean hasPayload() {
         return ((ActionObject)this.instance).hasPayload();
      }

      @Override
      public boolean hasSni() {
         return ((ActionObject)this.instance).hasSni();
      }

      @Override
      public boolean hasUrlCheckUser() {
         return ((ActionObject)this.instance).hasUrlCheckUser();
      }

      @Override
      public boolean hasUsername() {
         return ((ActionObject)this.instance).hasUsername();
      }

      @Override
      public boolean hasUuid() {
         return ((ActionObject)this.instance).hasUuid();
      }

      @Override
      public boolean hasV2Ray() {
         return ((ActionObject)this.instance).hasV2Ray();
      }

      public Builder setCategoryId(int value) {
         this.copyOnWrite();
         ActionObject.setCategoryIdOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setDescription(String value) {
         this.copyOnWrite();
         ActionObject.setDescriptionOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setDescriptionBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setDescriptionBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setDnsServers(int index, String value) {
         this.copyOnWrite();
         ActionObject.setDnsServersOf((ActionObject)this.instance, index, value);
         return this;
      }

      public Builder setDnsttKey(String value) {
         this.copyOnWrite();
         ActionObject.setDnsttKeyOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setDnsttKeyBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setDnsttKeyBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setDnsttNameServer(String value) {
         this.copyOnWrite();
         ActionObject.setDnsttNameServerOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setDnsttNameServerBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setDnsttNameServerBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setDnsttServer(String value) {
         this.copyOnWrite();
         ActionObject.setDnsttServerOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setDnsttServerBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setDnsttServerBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setDtPort(String value) {
         this.copyOnWrite();
         ActionObject.setDtPortOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setDtPortBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setDtPortBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setDtProtocol(String value) {
         this.copyOnWrite();
         ActionObject.setDtProtocolOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setDtProtocolBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setDtProtocolBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setHyDownMbps(int value) {
         this.copyOnWrite();
         ActionObject.setHyDownMbpsOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setHyInsecure(boolean value) {
         this.copyOnWrite();
         ActionObject.setHyInsecureOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setHyObfs(String value) {
         this.copyOnWrite();
         ActionObject.setHyObfsOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setHyObfsBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setHyObfsBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setHyPort(String value) {
         this.copyOnWrite();
         ActionObject.setHyPortOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setHyPortBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setHyPortBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setHyUpMbps(int value) {
         this.copyOnWrite();
         ActionObject.setHyUpMbpsOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setHyVersion(int value) {
         this.copyOnWrite();
         ActionObject.setHyVersionOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setIcon(String value) {
         this.copyOnWrite();
         ActionObject.setIconOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setIconBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setIconBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setId(int value) {
         this.copyOnWrite();
         ActionObject.setIdOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setMode(String value) {
         this.copyOnWrite();
         ActionObject.setModeOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setModeBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setModeBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setName(String value) {
         this.copyOnWrite();
         ActionObject.setNameOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setNameBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setNameBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setOrder(int value) {
         this.copyOnWrite();
         ActionObject.setOrderOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setPassword(ByteString value) {
         this.copyOnWrite();
         ActionObject.setPasswordOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setPayload(ByteString value) {
         this.copyOnWrite();
         ActionObject.setPayloadOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setProxyHost(ByteString value) {
         this.copyOnWrite();
         ActionObject.setProxyHostOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setProxyPort(int value) {
         this.copyOnWrite();
         ActionObject.setProxyPortOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setServerHost(ByteString value) {
         this.copyOnWrite();
         ActionObject.setServerHostOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setServerPort(int value) {
         this.copyOnWrite();
         ActionObject.setServerPortOf(value, (ActionObject)this.instance);
         return this;
      }

      public Builder setSni(ByteString value) {
         this.copyOnWrite();
         ActionObject.setSniOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setTlsVersion(String value) {
         this.copyOnWrite();
         ActionObject.setTlsVersionOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setTlsVersionBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setTlsVersionBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setUdpServers(int index, String value) {
         this.copyOnWrite();
         ActionObject.setUdpServersOf((ActionObject)this.instance, index, value);
         return this;
      }

      public Builder setUrlCheckUser(String value) {
         this.copyOnWrite();
         ActionObject.setUrlCheckUserOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setUrlCheckUserBytes(ByteString bytes) {
         this.copyOnWrite();
         ActionObject.setUrlCheckUserBytesOf((ActionObject)this.instance, bytes);
         return this;
      }

      public Builder setUsername(ByteString value) {
         this.copyOnWrite();
         ActionObject.setUsernameOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setUuid(ByteString value) {
         this.copyOnWrite();
         ActionObject.setUuidOf((ActionObject)this.instance, value);
         return this;
      }

      public Builder setV2Ray(ByteString value) {
         this.copyOnWrite();
         ActionObject.setV2RayOf((ActionObject)this.instance, value);
         return this;
      }
   }
}
