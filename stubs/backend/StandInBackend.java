// Stand-in for the app's gRPC backend: a real io.grpc server (grpc-okhttp) on loopback that
// answers ConfigService, AppConfigService, the device service and the text service from a JSON
// data file (stubs/backend/backend-data.json, or the file named by -Dbackend.data). Sealed values
// are encrypted as the app expects: a fresh AES-128 key per answer wrapped with RSA-OAEP(SHA-1)
// under the device's public key PEM from the request, a 12-byte nonce, and each sealed field as
// version byte 1 + AES-GCM(key, IV = nonce with the field counter XOR-ed into its last four bytes,
// AAD = field name). Devices, tokens, logins and locations sent by the app are kept in memory.
package backend;

import app.appconfig.AppConfigServiceGrpc;
import app.appconfig.AttestationMessage;
import app.appconfig.EncryptedEnvelope;
import app.appconfig.VersionMessage;
import app.config.grpc.ActionObject;
import app.config.grpc.Category;
import app.config.grpc.ConfigServiceGrpc;
import app.config.grpc.EncryptedPayload;
import app.config.grpc.ItemDetails;
import app.config.grpc.ItemList;
import app.config.grpc.PublicKeyInfo;
import app.config.grpc.RecordList;
import app.config.grpc.Subscription;
import app.device.AppInfo;
import app.device.DeviceInfo;
import app.device.DeviceLocation;
import app.device.DeviceLogin;
import app.device.DeviceServiceGrpc;
import app.device.DeviceSession;
import app.messages.TextItem;
import app.messages.TextList;
import app.messages.TextServiceGrpc;
import app.messages.Version;

import com.google.protobuf.ByteString;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StandInBackend implements AutoCloseable {
    public static final String DATA_PROPERTY = "backend.data";
    public static final String DEFAULT_DATA = "stubs/backend/backend-data.json";
    /** Profile field counters step by this per profile, as the app's ConfigParser reads them. */
    public static final int COUNTER_STRIDE = 32;

    private final JSONObject data;
    private final Server server;
    private final SecureRandom random = new SecureRandom();

    /** deviceId -> the last AppInfo the device sent. */
    public final Map<String, AppInfo> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    /** deviceId -> the last push token. */
    public final Map<String, String> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** deviceId -> the last username synced. */
    public final Map<String, String> logins = Collections.synchronizedMap(new LinkedHashMap<>());
    /** deviceId -> the last location sent. */
    public final Map<String, DeviceLocation> locations = Collections.synchronizedMap(new LinkedHashMap<>());
    /** deviceId -> time of the last last-seen report (ms). */
    public final Map<String, Long> lastSeen = Collections.synchronizedMap(new LinkedHashMap<>());

    private StandInBackend(JSONObject data, int port) throws IOException {
        this.data = data;
        this.server = OkHttpServerBuilder
                .forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(configService())
                .addService(appConfigService())
                .addService(deviceService())
                .addService(textService())
                .build()
                .start();
    }

    /**
     * Starts on 127.0.0.1 at the given port (0 picks a free one) with the data file of
     * -Dbackend.data or stubs/backend/backend-data.json.
     */
    public static StandInBackend start(int port) throws IOException {
        return start(port, new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    public static StandInBackend start(int port, File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        try {
            return new StandInBackend(new JSONObject(text), port);
        } catch (JSONException e) {
            throw new IOException("bad backend data " + dataFile + ": " + e.getMessage(), e);
        }
    }

    public int getPort() {
        return server.getPort();
    }

    @Override
    public void close() throws InterruptedException {
        server.shutdownNow();
        server.awaitTermination(5, TimeUnit.SECONDS);
    }

    // ---- services

    private ServerServiceDefinition configService() {
        return ServerServiceDefinition.builder(ConfigServiceGrpc.getServiceDescriptor())
                .addMethod(ConfigServiceGrpc.getGetConfigsMethod(), unaryCall(this::getConfigs))
                .addMethod(ConfigServiceGrpc.getGetCategoriesMethod(), unaryCall(request -> categories()))
                .addMethod(ConfigServiceGrpc.getGetVersionMethod(), unaryCall(request -> ItemDetails.newBuilder()
                        .setVersion(data.optLong("config_version"))
                        .setNotes(data.optString("config_notes", ""))
                        .build()))
                .addMethod(ConfigServiceGrpc.getGetCdnsMethod(), unaryCall(request -> cdns()))
                .build();
    }

    private ServerServiceDefinition appConfigService() {
        return ServerServiceDefinition.builder(AppConfigServiceGrpc.getServiceDescriptor())
                .addMethod(AppConfigServiceGrpc.getListAppConfigMethod(), unaryCall(this::listAppConfig))
                .addMethod(AppConfigServiceGrpc.getGetVersionMethod(), unaryCall(request ->
                        VersionMessage.newBuilder().setVersion(data.optLong("app_config_version")).build()))
                .build();
    }

    private ServerServiceDefinition deviceService() {
        return ServerServiceDefinition.builder(DeviceServiceGrpc.getServiceDescriptor())
                .addMethod(DeviceServiceGrpc.getSaveDeviceMethod(), unaryCall((AppInfo request) -> {
                    require(!request.getId().isEmpty(), "device id missing");
                    devices.put(request.getId(), request);
                    return ack(request.getId());
                }))
                .addMethod(DeviceServiceGrpc.getUpdateTokenMethod(), unaryCall((DeviceSession request) -> {
                    require(!request.getDeviceId().isEmpty() && !request.getToken().isEmpty(), "device id or token missing");
                    tokens.put(request.getDeviceId(), request.getToken());
                    return ack(request.getDeviceId());
                }))
                .addMethod(DeviceServiceGrpc.getUpdateLastSeenMethod(), unaryCall((DeviceInfo request) -> {
                    require(!request.getDeviceId().isEmpty(), "device id missing");
                    lastSeen.put(request.getDeviceId(), System.currentTimeMillis());
                    return ack(request.getDeviceId());
                }))
                .addMethod(DeviceServiceGrpc.getSaveLoginMethod(), unaryCall((DeviceLogin request) -> {
                    require(!request.getDeviceId().isEmpty(), "device id missing");
                    logins.put(request.getDeviceId(), request.getUsername());
                    return ack(request.getDeviceId());
                }))
                .addMethod(DeviceServiceGrpc.getSaveLocationMethod(), unaryCall((DeviceLocation request) -> {
                    require(!request.getDeviceId().isEmpty(), "device id missing");
                    locations.put(request.getDeviceId(), request);
                    return ack(request.getDeviceId());
                }))
                .build();
    }

    private ServerServiceDefinition textService() {
        return ServerServiceDefinition.builder(TextServiceGrpc.getServiceDescriptor())
                .addMethod(TextServiceGrpc.getListTextsMethod(), unaryCall(request -> texts()))
                .addMethod(TextServiceGrpc.getGetVersionMethod(), unaryCall(request ->
                        Version.newBuilder().setVersion(data.optLong("text_version")).build()))
                .build();
    }

    // ---- answers

    private EncryptedPayload getConfigs(PublicKeyInfo request) {
        Sealer sealer = new Sealer(request.getPublicKey());
        EncryptedPayload.Builder answer = EncryptedPayload.newBuilder()
                .setKey(ByteString.copyFrom(sealer.wrappedKey))
                .setNonce(ByteString.copyFrom(sealer.nonce));
        JSONArray profiles = data.optJSONArray("profiles");
        for (int index = 0; profiles != null && index < profiles.length(); index++) {
            JSONObject p = profiles.optJSONObject(index);
            int base = index * COUNTER_STRIDE;
            ActionObject.Builder profile = ActionObject.newBuilder()
                    .setId(p.optInt("id"))
                    .setCategoryId(p.optInt("category_id"))
                    .setName(p.optString("name"))
                    .setTlsVersion(p.optString("tls_version", ""))
                    .setProxyPort(p.optInt("proxy_port"))
                    .setServerPort(p.optInt("server_port"))
                    .setDtProtocol(p.optString("dt_protocol", ""))
                    .setDtPort(p.optString("dt_port", ""))
                    .setHyUpMbps(p.optInt("hy_up_mbps"))
                    .setHyDownMbps(p.optInt("hy_down_mbps"))
                    .setHyInsecure(p.optBoolean("hy_insecure"))
                    .setHyPort(p.optString("hy_port", ""))
                    .setHyVersion(p.optInt("hy_version"))
                    .setMode(p.optString("mode"))
                    .setOrder(p.optInt("order"));
            if (p.has("description")) profile.setDescription(p.optString("description"));
            if (p.has("dnstt_key")) profile.setDnsttKey(p.optString("dnstt_key"));
            if (p.has("dnstt_name_server")) profile.setDnsttNameServer(p.optString("dnstt_name_server"));
            if (p.has("dnstt_server")) profile.setDnsttServer(p.optString("dnstt_server"));
            if (p.has("hy_obfs")) profile.setHyObfs(p.optString("hy_obfs"));
            if (p.has("url_check_user")) profile.setUrlCheckUser(p.optString("url_check_user"));
            if (p.has("icon")) profile.setIcon(p.optString("icon"));
            JSONArray dns = p.optJSONArray("dns_servers");
            for (int i = 0; dns != null && i < dns.length(); i++) profile.addDnsServers(dns.optString(i));
            JSONArray udp = p.optJSONArray("udp_servers");
            for (int i = 0; udp != null && i < udp.length(); i++) profile.addUdpServers(udp.optString(i));
            if (p.has("payload")) profile.setPayload(sealer.seal(p.optString("payload"), base + ActionObject.PAYLOAD_FIELD_NUMBER, "payload"));
            if (p.has("sni")) profile.setSni(sealer.seal(p.optString("sni"), base + ActionObject.SNI_FIELD_NUMBER, "sni"));
            if (p.has("v2ray")) profile.setV2Ray(sealer.seal(p.optString("v2ray"), base + ActionObject.V2RAY_FIELD_NUMBER, "v2ray"));
            if (p.has("username")) profile.setUsername(sealer.seal(p.optString("username"), base + ActionObject.USERNAME_FIELD_NUMBER, "username"));
            if (p.has("password")) profile.setPassword(sealer.seal(p.optString("password"), base + ActionObject.PASSWORD_FIELD_NUMBER, "password"));
            if (p.has("uuid")) profile.setUuid(sealer.seal(p.optString("uuid"), base + ActionObject.UUID_FIELD_NUMBER, "uuid"));
            if (p.has("proxy_host")) profile.setProxyHost(sealer.seal(p.optString("proxy_host"), base + ActionObject.PROXY_HOST_FIELD_NUMBER, "proxy_host"));
            if (p.has("server_host")) profile.setServerHost(sealer.seal(p.optString("server_host"), base + ActionObject.SERVER_HOST_FIELD_NUMBER, "server_host"));
            answer.addData((ActionObject) profile.build());
        }
        return (EncryptedPayload) answer.build();
    }

    private EncryptedEnvelope listAppConfig(AttestationMessage request) {
        Sealer sealer = new Sealer(request.getPublicKey());
        EncryptedEnvelope.Builder answer = EncryptedEnvelope.newBuilder()
                .setKey(ByteString.copyFrom(sealer.wrappedKey))
                .setNonce(ByteString.copyFrom(sealer.nonce));
        JSONArray entries = data.optJSONArray("app_config");
        for (int index = 0; entries != null && index < entries.length(); index++) {
            JSONObject e = entries.optJSONObject(index);
            String name = e.optString("name");
            Object value = e.opt("value");
            app.appconfig.AppConfig.Builder entry = app.appconfig.AppConfig.newBuilder()
                    .setName(name)
                    .setType(e.optString("type", "String"));
            if (e.optBoolean("sealed", true)) {
                entry.setBytesValue(sealer.seal(String.valueOf(value), index, name));
            } else if (value instanceof Boolean) {
                entry.setBoolValue((Boolean) value);
            } else if (value instanceof Number) {
                entry.setIntValue(((Number) value).longValue());
            } else {
                entry.setStringValue(String.valueOf(value));
            }
            answer.addData(entry.build());
        }
        return answer.build();
    }

    private RecordList categories() {
        RecordList.Builder answer = RecordList.newBuilder();
        JSONArray categories = data.optJSONArray("categories");
        for (int i = 0; categories != null && i < categories.length(); i++) {
            JSONObject c = categories.optJSONObject(i);
            answer.addData(Category.newBuilder()
                    .setId(c.optLong("id"))
                    .setName(c.optString("name"))
                    .setColor(c.optString("color"))
                    .setOrder(c.optInt("order"))
                    .build());
        }
        return answer.build();
    }

    private ItemList cdns() {
        ItemList.Builder answer = ItemList.newBuilder();
        JSONArray cdns = data.optJSONArray("cdns");
        for (int i = 0; cdns != null && i < cdns.length(); i++) {
            JSONObject c = cdns.optJSONObject(i);
            answer.addData(Subscription.newBuilder()
                    .setId(c.optString("id"))
                    .setName(c.optString("name"))
                    .setUrl(c.optString("url"))
                    .build());
        }
        return answer.build();
    }

    private TextList texts() {
        TextList.Builder answer = TextList.newBuilder();
        JSONArray texts = data.optJSONArray("texts");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            JSONObject t = texts.optJSONObject(i);
            answer.addTexts(TextItem.newBuilder().setLabel(t.optString("label")).setText(t.optString("text")).build());
        }
        return answer.build();
    }

    private static DeviceInfo ack(String deviceId) {
        return DeviceInfo.newBuilder().setDeviceId(deviceId).build();
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw Status.INVALID_ARGUMENT.withDescription(message).asRuntimeException();
        }
    }

    private static <Q, R> ServerCalls.UnaryMethod<Q, R> unary(Function<Q, R> handler) {
        return (Q request, StreamObserver<R> observer) -> {
            try {
                observer.onNext(handler.apply(request));
                observer.onCompleted();
            } catch (io.grpc.StatusRuntimeException e) {
                observer.onError(e);
            } catch (RuntimeException e) {
                observer.onError(Status.INTERNAL.withDescription(String.valueOf(e.getMessage())).withCause(e).asRuntimeException());
            }
        };
    }

    private static <Q, R> io.grpc.ServerCallHandler<Q, R> unaryCall(Function<Q, R> handler) {
        return ServerCalls.asyncUnaryCall(unary(handler));
    }

    // ---- sealing

    private final class Sealer {
        final byte[] key = new byte[16];
        final byte[] nonce = new byte[12];
        final byte[] wrappedKey;

        Sealer(String publicKeyPem) {
            try {
                String base64 = publicKeyPem
                        .replace("-----BEGIN PUBLIC KEY-----", "")
                        .replace("-----END PUBLIC KEY-----", "")
                        .replaceAll("\\s", "");
                if (base64.isEmpty()) {
                    throw Status.INVALID_ARGUMENT.withDescription("public key missing").asRuntimeException();
                }
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
                random.nextBytes(key);
                random.nextBytes(nonce);
                Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, publicKey);
                wrappedKey = rsa.doFinal(key);
            } catch (io.grpc.StatusRuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw Status.INVALID_ARGUMENT.withDescription("bad public key: " + e.getMessage()).asRuntimeException();
            }
        }

        ByteString seal(String plain, int counter, String aad) {
            try {
                byte[] iv = nonce.clone();
                iv[8] ^= (byte) (counter >>> 24);
                iv[9] ^= (byte) (counter >>> 16);
                iv[10] ^= (byte) (counter >>> 8);
                iv[11] ^= (byte) counter;
                Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
                gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
                gcm.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
                byte[] sealed = gcm.doFinal(plain.getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[sealed.length + 1];
                out[0] = 1;
                System.arraycopy(sealed, 0, out, 1, sealed.length);
                return ByteString.copyFrom(out);
            } catch (Exception e) {
                throw new IllegalStateException("sealing failed", e);
            }
        }
    }

    /** Runs the backend until killed: {@code java backend.StandInBackend [port]}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("app.grpc.port", 50051);
        StandInBackend backend = start(port);
        System.out.println("backend listening on 127.0.0.1:" + backend.getPort());
        backend.server.awaitTermination();
    }
}
