/*
 * Looks up the trusted root that issued a certificate by reflectively calling a lookup method on
 * an X509TrustManager.
 */
package app.trust

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import uf58.u52c_2

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : u52c_2 {

    override fun Ϳ(cert: X509Certificate): X509Certificate? {
        return try {
            // The result is cast to TrustAnchor, so any other return type fails with
            // ClassCastException.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert)
            (trustAnchor as TrustAnchor).trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the looked-up method means no trusted issuer, so null is
            // returned.
            null
        }
    }

}
