/*
 * One lookup from a certificate to the trusted CA certificate that signed it; null means none
 * matched.
 */
package je

import java.security.cert.X509Certificate

/** Finds the trusted CA certificate that issued and signed a certificate (OkHttp's TrustRootIndex). */
interface TrustRootIndex {
    fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate?
}
