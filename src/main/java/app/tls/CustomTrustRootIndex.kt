/*
 * Finds trusted issuer certificates by reflectively calling a supplied lookup method on a trust
 * manager; two indexes are equal when they wrap the same trust manager and method.
 */
package app.tls

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            // Invoked on the trust manager with the certificate as sole argument; the result is
            // cast to TrustAnchor.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(
                trustManager, cert
            ) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the lookup method counts as no trusted issuer found.
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        return other is CustomTrustRootIndex &&
                trustManager == other.trustManager &&
                findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod
    }

    override fun hashCode(): Int {
        // Combines the two fields with factor 31, matching equals.
        return trustManager.hashCode() * 31 + findByIssuerAndSignatureMethod.hashCode()
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
