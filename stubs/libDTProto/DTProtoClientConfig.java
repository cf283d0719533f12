// Stand-in for the gomobile libDTProto client configuration: plain settable fields.
package libDTProto;

public final class DTProtoClientConfig {
    private String host = "";
    private String port = "";
    private String username = "";
    private String password = "";
    private long keepAliveInterval;
    private long keepAliveMaxRetry;
    private long reconnectDelay;
    private String protocol = "";
    private String xhttpHost = "";
    private String xhttpServerName = "";
    private boolean xhttpInsecure;

    public void setHost(String v) { host = v; }
    public String getHost() { return host; }
    public void setPort(String v) { port = v; }
    public String getPort() { return port; }
    public void setUsername(String v) { username = v; }
    public String getUsername() { return username; }
    public void setPassword(String v) { password = v; }
    public String getPassword() { return password; }
    public void setKeepAliveInterval(long v) { keepAliveInterval = v; }
    public long getKeepAliveInterval() { return keepAliveInterval; }
    public void setKeepAliveMaxRetry(long v) { keepAliveMaxRetry = v; }
    public long getKeepAliveMaxRetry() { return keepAliveMaxRetry; }
    public void setReconnectDelay(long v) { reconnectDelay = v; }
    public long getReconnectDelay() { return reconnectDelay; }
    public void setProtocol(String v) { protocol = v; }
    public String getProtocol() { return protocol; }
    public void setXHTTPHost(String v) { xhttpHost = v; }
    public String getXHTTPHost() { return xhttpHost; }
    public void setXHTTPServerName(String v) { xhttpServerName = v; }
    public String getXHTTPServerName() { return xhttpServerName; }
    public void setXHTTPInsecure(boolean v) { xhttpInsecure = v; }
    public boolean getXHTTPInsecure() { return xhttpInsecure; }
}
