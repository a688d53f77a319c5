/*
 * A one-time profile observer: when the observed profile supplier delivers a Profile, it fills the
 * template URL service supplier with the service for that profile and then unregisters itself.
 */
package org.chromium.chrome.browser.omnibox;

import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.OneshotSupplierImpl;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;

class LocationBarCoordinator$1 implements Callback<Profile> {
    public final OneshotSupplierImpl val$templateUrlServiceSupplier;
    public final ObservableSupplier val$profileSupplier;
    public final LocationBarCoordinator this$0;

    public LocationBarCoordinator$1(
            LocationBarCoordinator coordinator,
            OneshotSupplierImpl oneshotSupplierImpl,
            ObservableSupplier observableSupplier) {
        this.val$templateUrlServiceSupplier = oneshotSupplierImpl;
        this.val$profileSupplier = observableSupplier;
        this.this$0 = coordinator;
    }

    @Override
    public void onResult(Profile profile) {
        this.val$templateUrlServiceSupplier.set(TemplateUrlServiceFactory.getForProfile(profile));
        // Removing itself inside onResult means later profile changes never set the one-shot
        // supplier again.
        this.val$profileSupplier.removeObserver(this);
    }
}
