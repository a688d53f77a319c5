package org.chromium.blink.mojom;

public interface ReportingObserver extends org.chromium.mojo.bindings.Interface {

    /**
     * The same Manager object as ReportingObserver_Internal.MANAGER, named
     * blink.mojom.ReportingObserver.
     */
    Manager<ReportingObserver, ReportingObserver.Proxy> MANAGER = ReportingObserver_Internal.MANAGER;

    /**
     * Passes a Report object to this observer.
     */
    public void notify(Report report);

    interface Proxy extends ReportingObserver, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
