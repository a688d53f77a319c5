/*
 * Declares five one-way calls that report source, trigger and OS registrations and registration
 * header errors, none of which returns a value. MANAGER, taken from DataHost_Internal, builds the
 * proxies and stubs that carry these calls as mojo messages.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DataHost extends Interface {
    public static final Manager<DataHost, Proxy> MANAGER = DataHost_Internal.MANAGER;

    void onOsSourceDataAvailable(OsRegistration osRegistration, boolean wasFetchedViaServiceWorker);

    void onOsTriggerDataAvailable(OsRegistration osRegistration, boolean wasFetchedViaServiceWorker);

    void onRegistrationHeaderError(SuitableOrigin suitableOrigin, RegistrationHeaderError registrationHeaderError);

    void onSourceDataAvailable(SuitableOrigin suitableOrigin, SourceRegistration sourceRegistration, boolean wasFetchedViaServiceWorker);

    void onTriggerDataAvailable(SuitableOrigin suitableOrigin, TriggerRegistration triggerRegistration, boolean wasFetchedViaServiceWorker);

    public interface Proxy extends DataHost, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
