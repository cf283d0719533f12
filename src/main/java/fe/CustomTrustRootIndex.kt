/*
 * Finds the trusted certificate that issued a given certificate by reflectively calling a lookup
 * method on a trust manager and reading the certificate from the returned trust anchor. Equality
 * and hashing cover both the manager and the method.
 */
package fe

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import je.TrustRootIndex

/** Adapts [X509TrustManager] to the trust root index interface. */
class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method,
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? =
        try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure means the method cannot be called and becomes an assertion error,
            // while an exception thrown inside the lookup yields null, meaning no issuer was
            // found.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            null
        }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is CustomTrustRootIndex -> false
            trustManager != other.trustManager -> false
            findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
}
