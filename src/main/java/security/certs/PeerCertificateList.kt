package security.certs

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.CertificatePinner

class PeerCertificateList(
    val context: CertificatePinner,
    val peerCertificates: List<Certificate>,
    val hostname: String
) : Lambda<List<X509Certificate>>(0), () -> List<X509Certificate> {
    // Uses the cleaned chain when a cleaner is configured, otherwise the chain as given
    override fun invoke(): List<X509Certificate> {
        // Every certificate must be an X509Certificate, cleaned or not; any other type throws a
        // ClassCastException.
        return context.certificateChainCleaner?.clean(peerCertificates, hostname)?.map { it as X509Certificate }
            ?: peerCertificates.map { it as X509Certificate }
    }
}
