/*
 * parse unwraps the answer's AES key once, then gives each profile an Opener bound to that
 * profile's counter base. It opens the present sealed fields and copies the plain ones into a
 * VpnConfig wrapped in a ConfigModel. toJson and fromJson use the same snake_case field names, so
 * a list written by one reads back through the other with absent fields restored as null.
 */
package app.config2;

import app.config.grpc.ActionObject;
import app.config.grpc.EncryptedPayload;
import app.entity.ConfigModel;
import app.keystore.KeyVault;
import app.vpn3.VpnConfig;

import com.google.protobuf.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the backend's server profiles into {@link ConfigModel}s. An {@link EncryptedPayload}
 * carries the answer's AES key wrapped with the device's RSA key (opened by the {@link KeyVault})
 * and a nonce; the eight bytes fields of each profile (payload, sni, v2ray, username, password,
 * uuid, proxy_host, server_host) are sealed, with counter {@code index * 32 + field number} and
 * the field's proto name as AAD (see {@link AesGcmVersionedDecoder}). Also reads and writes the
 * JSON form used for the cache and the bundled seed.
 */
public final class ConfigParser {
    /**
     * Each profile owns counters index*32 through index*32+31, so profile 2 uses 64 to 95;
     * counters stay unique only while every sealed field number is below 32.
     */
    public static final int COUNTER_STRIDE = 32;

    public final KeyVault keyVault;

    public ConfigParser(KeyVault keyVault) {
        Intrinsics.checkNotNullParameter(keyVault, "keyVault");
        this.keyVault = keyVault;
    }

    /** Decrypts every profile of the answer, in the answer's order. */
    public final List<ConfigModel> parse(EncryptedPayload payload, AesGcmVersionedDecoder decoder) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ArrayList<ConfigModel> result = new ArrayList<>();
        // Returning early means an empty answer never touches the RSA key, so its key field may be
        // empty.
        if (payload.getDataCount() == 0) {
            return result;
        }
        // Unwrapped once and shared by every profile of the answer.
        byte[] key = keyVault.decryptRsa(payload.getKey().toByteArray());
        byte[] nonce = payload.getNonce().toByteArray();
        List<ActionObject> profiles = payload.getDataList();
        for (int index = 0; index < profiles.size(); index++) {
            ActionObject profile = profiles.get(index);
            // The base ties each field's counter to its profile; for example, profile 1's field 3
            // gets counter 35.
            Opener open = new Opener(decoder, key, nonce, index * COUNTER_STRIDE);
            String payloadText = open.field(profile.hasPayload(), profile.getPayload(), ActionObject.PAYLOAD_FIELD_NUMBER, "payload");
            String sni = open.field(profile.hasSni(), profile.getSni(), ActionObject.SNI_FIELD_NUMBER, "sni");
            String v2ray = open.field(profile.hasV2Ray(), profile.getV2Ray(), ActionObject.V2RAY_FIELD_NUMBER, "v2ray");
            String username = open.field(profile.hasUsername(), profile.getUsername(), ActionObject.USERNAME_FIELD_NUMBER, "username");
            String password = open.field(profile.hasPassword(), profile.getPassword(), ActionObject.PASSWORD_FIELD_NUMBER, "password");
            String uuid = open.field(profile.hasUuid(), profile.getUuid(), ActionObject.UUID_FIELD_NUMBER, "uuid");
            // These two fields have no has method, so empty bytes stand for unset. A sealed value
            // always has at least 17 bytes, so no real value is mistaken for unset.
            String proxyHost = open.field(!profile.getProxyHost().isEmpty(), profile.getProxyHost(), ActionObject.PROXY_HOST_FIELD_NUMBER, "proxy_host");
            String serverHost = open.field(!profile.getServerHost().isEmpty(), profile.getServerHost(), ActionObject.SERVER_HOST_FIELD_NUMBER, "server_host");
            // Each port is kept only when its host opened, so an unset host gives a null port even
            // if the port field is non-zero. The dns and udp lists are copied into new ArrayLists.
            VpnConfig config = new VpnConfig(
                    profile.getName(), payloadText, sni, v2ray, username, password, uuid,
                    proxyHost, proxyHost != null ? Integer.valueOf(profile.getProxyPort()) : null,
                    serverHost, serverHost != null ? Integer.valueOf(profile.getServerPort()) : null,
                    profile.getDtProtocol(), profile.getDtPort(),
                    profile.hasDnsttKey() ? profile.getDnsttKey() : null,
                    profile.hasDnsttNameServer() ? profile.getDnsttNameServer() : null,
                    profile.hasDnsttServer() ? profile.getDnsttServer() : null,
                    profile.hasHyObfs() ? profile.getHyObfs() : null,
                    profile.getHyUpMbps(), profile.getHyDownMbps(), profile.getHyInsecure(),
                    profile.getHyPort(), profile.getHyVersion(),
                    new ArrayList<>(profile.getDnsServersList()), new ArrayList<>(profile.getUdpServersList()),
                    profile.getMode(), profile.getTlsVersion());
            // Has-checks turn unset optional strings into null rather than the empty default.
            result.add(new ConfigModel(
                    profile.getId(), profile.getCategoryId(),
                    profile.hasDescription() ? profile.getDescription() : null,
                    profile.getOrder(),
                    profile.hasIcon() ? profile.getIcon() : null,
                    profile.hasUrlCheckUser() ? profile.getUrlCheckUser() : null,
                    config));
        }
        return result;
    }

    /**
     * Holds what every sealed field of one profile shares, so each field call only adds its number
     * and proto name.
     */
    private static final class Opener {
        final AesGcmVersionedDecoder decoder;
        final byte[] key;
        final byte[] nonce;
        final int base;

        Opener(AesGcmVersionedDecoder decoder, byte[] key, byte[] nonce, int base) {
            this.decoder = decoder;
            this.key = key;
            this.nonce = nonce;
            this.base = base;
        }

        String field(boolean present, ByteString sealed, int fieldNumber, String name) {
            // An absent field is never decrypted, and its counter simply goes unused.
            if (!present) {
                return null;
            }
            // With the counter and the AAD bound to the field, a value moved to another field or
            // profile fails the tag check.
            return decoder.decode(sealed.toByteArray(), key, nonce, base + fieldNumber, name);
        }
    }

    // ---- JSON form (cache and bundled seed)

    public final String toJson(List<ConfigModel> configs) {
        // org.json drops a key whose value is null, so absent optional fields and ports are left
        // out.
        JSONArray array = new JSONArray();
        try {
            for (ConfigModel model : configs) {
                VpnConfig c = model.config;
                JSONObject o = new JSONObject();
                o.put("id", model.id);
                o.put("category_id", model.categoryId);
                o.put("name", c.name);
                o.put("description", model.description);
                o.put("order", model.order);
                o.put("icon", model.icon);
                o.put("url_check_user", model.urlCheckUser);
                o.put("payload", c.payload);
                o.put("sni", c.sni);
                // The proto name v2ray is kept as the JSON key for the xrayConfig field, matching
                // fromJson.
                o.put("v2ray", c.xrayConfig);
                o.put("username", c.username);
                o.put("password", c.password);
                o.put("uuid", c.uuid);
                o.put("proxy_host", c.proxyHost);
                o.put("proxy_port", c.proxyPort);
                o.put("server_host", c.serverHost);
                o.put("server_port", c.serverPort);
                o.put("dt_protocol", c.dtProtocol);
                o.put("dt_port", c.dtPort);
                o.put("dnstt_key", c.dnsttKey);
                o.put("dnstt_name_server", c.dnsttNameServer);
                o.put("dnstt_server", c.dnsttServer);
                o.put("hy_obfs", c.hyObfs);
                o.put("hy_up_mbps", c.hyUpMbps);
                o.put("hy_down_mbps", c.hyDownMbps);
                o.put("hy_insecure", c.hyInsecure);
                o.put("hy_port", c.hyPort);
                o.put("hy_version", c.hyVersion);
                // Each list becomes a JSON array of its strings, and an empty list gives [].
                o.put("dns_servers", new JSONArray(c.dnsServers));
                o.put("udp_servers", new JSONArray(c.udpServers));
                o.put("mode", c.mode);
                o.put("tls_version", c.tlsVersion);
                array.put(o);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so callers need not handle JSONException.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** Throws org.json.JSONException (unchecked here as IllegalArgumentException) on bad input. */
    public final List<ConfigModel> fromJson(String json) {
        ArrayList<ConfigModel> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Missing text settings read as empty strings, missing numbers as 0 and
                // hy_insecure as false, the same defaults parse would see from unset proto fields.
                VpnConfig config = new VpnConfig(
                        o.getString("name"), opt(o, "payload"), opt(o, "sni"), opt(o, "v2ray"),
                        opt(o, "username"), opt(o, "password"), opt(o, "uuid"),
                        opt(o, "proxy_host"), o.has("proxy_port") && !o.isNull("proxy_port") ? Integer.valueOf(o.getInt("proxy_port")) : null,
                        opt(o, "server_host"), o.has("server_port") && !o.isNull("server_port") ? Integer.valueOf(o.getInt("server_port")) : null,
                        o.optString("dt_protocol", ""), o.optString("dt_port", ""),
                        opt(o, "dnstt_key"), opt(o, "dnstt_name_server"), opt(o, "dnstt_server"), opt(o, "hy_obfs"),
                        o.optInt("hy_up_mbps"), o.optInt("hy_down_mbps"), o.optBoolean("hy_insecure"),
                        o.optString("hy_port", ""), o.optInt("hy_version"),
                        strings(o.optJSONArray("dns_servers")), strings(o.optJSONArray("udp_servers")),
                        o.optString("mode", ""), o.optString("tls_version", ""));
                // id is required, so an entry without it throws, while category_id and order
                // default to 0.
                result.add(new ConfigModel(o.getInt("id"), o.optInt("category_id"),
                        opt(o, "description"), o.optInt("order"), opt(o, "icon"), opt(o, "url_check_user"), config));
            }
        } catch (JSONException e) {
            // One bad entry rejects the whole list, with the JSON error kept as the cause.
            throw new IllegalArgumentException("Bad config list: " + e.getMessage(), e);
        }
        return result;
    }

    static String opt(JSONObject o, String name) {
        // optString alone would give "" for a missing key; the has and isNull checks map both a
        // missing key and JSON null to null instead. A number value comes back as its text, for
        // example 5 as "5".
        return o.has(name) && !o.isNull(name) ? o.optString(name) : null;
    }

    static ArrayList<String> strings(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        // A missing or non-array value gives an empty list rather than null.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }
}
