/*
 * Indexes certificates by subject principal so an issuer can be looked up for a certificate. The
 * certificate's issuer principal picks the candidate set, and each candidate's public key is then
 * tried against the certificate's signature. LinkedHashMap and LinkedHashSet keep insertion order,
 * and that order decides which candidate is tried first. equals and hashCode depend only on the
 * map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements IssuerLookup {

    public final LinkedHashMap certificatesBySubject;

    public IssuerCertificateIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Certificates with the same subject share one set; an equal certificate passed twice is
        // stored once.
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesBySubject = linkedHashMap;
    }

    // Returns the first certificate of the issuer whose public key verifies the given certificate
    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object next;
        Set<X509Certificate> set = (Set) this.certificatesBySubject.get(x509Certificate.getIssuerX500Principal());
        // No certificate has the issuer's subject, so there is no candidate.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            try {
                // verify throws when the key does not match or verification fails in any other
                // way. The catch moves on to the next candidate, and when the set runs out, next
                // is null.
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                break;
            } catch (Exception unused) {
            }
        }
        return (X509Certificate) next;
    }

    public final boolean equals(Object obj) {
        // Two indexes are equal when their subject maps hold equal sets, even if they are
        // different instances.
        return obj == this || ((obj instanceof IssuerCertificateIndex) && ObjectUtils.areEqual(((IssuerCertificateIndex) obj).certificatesBySubject, this.certificatesBySubject));
    }

    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
