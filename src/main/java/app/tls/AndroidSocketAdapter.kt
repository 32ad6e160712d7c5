/*
 * Android TLS support: socket calls go to the first platform helper that recognises the socket,
 * chain cleaning uses trust manager extensions when they can be built, and cleartext permission
 * comes from the system network security policy.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.net.AndroidPlatform
import app.tls.certs.BasicCertificateChainCleaner
import app.tls.platform.Api29Platform
import app.tls.platform.ConscryptPlatform
import app.tls.platform.ExtensionsTrustRootIndex
import app.tls.platform.Jdk8Platform
import app.tls.platform.Jdk9Platform
import app.tls.platform.ReflectivePlatform
import app.tls.platform.TlsPlatform
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.k_2

class AndroidSocketAdapter : SocketAdapter() {
    /**
     * Order matters: the API 29 helper, present only when isSupported, is tried before the
     * reflective Conscrypt, JDK 9 and JDK 8 ones, and helpers reporting unsupported are dropped
     * once at construction.
     */
    val providers: List<TlsPlatform> = listOfNotNull<TlsPlatform>(
        (if (isSupported) Api29Platform() else null),
        ReflectivePlatform(ConscryptPlatform),
        ReflectivePlatform(Jdk9Platform.create()),
        ReflectivePlatform(Jdk8Platform.create()),
    ).filter { it.isSupported() }


    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): k_2 {
        var extensions: X509TrustManagerExtensions?
        try {
            extensions = X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            extensions = null
        }

        return (if (extensions != null)
            ExtensionsTrustRootIndex(trustManager, extensions)
        else
            BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)))
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket?,
        hostname: String?,
        protocols: List<*>
    ) {
        // No matching helper means the socket is left unconfigured.
        val sslSocketForOkHttp = providers.find { it.matchesSocket(sslSocket) }
        sslSocketForOkHttp?.configureTls(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket?): String? {
        val sslSocketForOkHttp = providers.find { it.matchesSocket(sslSocket) }
        // Returns null when no helper matches the socket.
        return sslSocketForOkHttp?.getSelectedProtocol(sslSocket)
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance()
            .isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Requires the Android platform check and SDK 29 or newer.
         */
        @JvmField
        val isSupported: Boolean = AndroidPlatform.isSupported() && Build.VERSION.SDK_INT >= 29
    }
}
