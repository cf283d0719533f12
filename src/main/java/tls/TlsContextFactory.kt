/*
 * Builds TLS socket factories from a free-form version text. The text is reduced to a JSSE
 * protocol name, an SSLContext of that protocol is initialised, and its socket factory is
 * returned. Every call to socketFactory builds a new context.
 */
package tls

import options.ConnectionOptions
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * TLS for the SSL modes. The front's certificate is not checked: the server name is a routing
 * (SNI) value, and the SSH layer inside authenticates the server.
 */
class TlsContextFactory(val version: String, val options: ConnectionOptions) {
    /** "TLSv1.3", "1.3", "TLS 1.2"... become the JSSE protocol name. */
    val protocol: String
        get() {
            // Keeps only digits and dots, then strips dots at both ends: "TLS 1.2" gives "1.2",
            // "TLSv1.3" gives "1.3", and plain "TLS" gives an empty string, which falls back to
            // "TLS".
            val digits = version.filter { it.isDigit() || it == '.' }.trim('.')
            return if (digits.isEmpty()) "TLS" else "TLSv$digits"
        }

    fun socketFactory(): SSLSocketFactory {
        // getInstance throws NoSuchAlgorithmException when the derived name is not a protocol the
        // platform provides, for example "TLSv9".
        val context = SSLContext.getInstance(protocol)
        context.init(null, arrayOf<TrustManager>(AcceptingTrustManager), SecureRandom())
        return context.socketFactory
    }

    private object AcceptingTrustManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
