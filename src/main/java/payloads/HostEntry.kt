package payloads

/** A CDN front a payload can name: its host name, address and label. */
data class HostEntry(val host: String, val address: String, val label: String)
