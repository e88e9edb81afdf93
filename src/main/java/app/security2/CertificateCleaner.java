/*
 * A single-method contract for resolving the certificate that signed a given one; CertificateIndex
 * implements it.
 */
package app.security2;

import java.security.cert.X509Certificate;

/**
 * 查找证书的颁发者证书
 */
public interface CertificateCleaner {
    X509Certificate findIssuerCertificate(X509Certificate x509Certificate);
}
