/*
 * Groups CA certificates by subject name, so an issuer is found by looking up a certificate's
 * issuer name and then confirming the signature with each candidate's public key. The map is built
 * once in the constructor and only read afterwards, and both equality and hash code come from it.
 */
package app.security2;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * 按主体索引 CA 证书，用于查找证书的颁发者证书
 */
public final class CertificateIndex implements CertificateCleaner {
    // <证书主体, 证书>
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    /**
     * Insertion-ordered maps and sets keep candidates in the order they were given. Several CAs
     * that share a subject land in one set, and equal duplicates collapse into a single entry. A
     * null array is rejected by checkNotNullParameter.
     */
    public CertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate2 : caCerts) {
            X500Principal subjectX500Principal = x509Certificate2.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate2);
        }
        this.issuerMap = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate x509Certificate) {
        // The issuer name only narrows the choice to the CAs with that subject; when no subject
        // matches, the result is null.
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set<X509Certificate> set = this.issuerMap.get(issuerX500Principal);
        X509Certificate x509Certificate2 = null;
        if (set == null) {
            return null;
        }
        // The first candidate whose public key verifies the signature wins. For example, if CAs A
        // and B share a subject and B signed the certificate, verifying with A throws and is
        // skipped, and B is returned. If no candidate verifies, the result stays null.
        Iterator<X509Certificate> it = set.iterator();
        while (true) {
            if (it.hasNext()) {
                X509Certificate next = it.next();
                try {
                    x509Certificate.verify(next.getPublicKey());
                    x509Certificate2 = next;
                    break;
                } catch (Exception e) {
                    // 不是由该证书签发，继续尝试下一个
                }
            } else {
                break;
            }
        }
        return x509Certificate2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two indexes are equal when they map the same subjects to equal certificate sets.
        return obj == this
                || (obj instanceof CertificateIndex && Intrinsics.areEqual(((CertificateIndex) obj).issuerMap, this.issuerMap));
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
