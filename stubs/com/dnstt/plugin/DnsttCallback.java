// Stand-in for the DNSTT plugin's callback interface: the plugin tells the app its local end is ready.
package com.dnstt.plugin;

public interface DnsttCallback {
    void onReady();
}
