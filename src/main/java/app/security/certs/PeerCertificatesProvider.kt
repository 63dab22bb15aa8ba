/*
 * Wraps an OkHttp connection as a zero-argument function that returns its peer certificate chain
 * as X509 certificates.
 */
package app.security.certs

import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.RealConnection

class PeerCertificatesProvider(
    @JvmField val state: RealConnection
) : Lambda<List<X509Certificate>>(0), () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        // Throws if the connection has no handshake or a certificate is not X509.
        return state.handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}
