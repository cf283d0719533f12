/*
 * The kinds of credential a VpnProtocol can ask for.
 */
package app.vpn3;

public enum AuthType {
    NONE,
    USERNAME,
    UUID
}
