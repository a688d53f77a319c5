/*
 * Declares a Mojo interface of three notifications, none taking a response callback; two carry no
 * arguments and one carries an origin and an insecure URL. MANAGER is supplied by
 * ContentSecurityNotifier_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface ContentSecurityNotifier extends Interface {

    Manager<ContentSecurityNotifier, ContentSecurityNotifier.Proxy> MANAGER =
            ContentSecurityNotifier_Internal.MANAGER;

    void notifyContentWithCertificateErrorsRan();

    void notifyContentWithCertificateErrorsDisplayed();

    void notifyInsecureContentRan(Url origin, Url insecureUrl);

    public interface Proxy extends ContentSecurityNotifier, Interface.Proxy {}
}
