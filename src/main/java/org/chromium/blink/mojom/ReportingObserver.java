package org.chromium.blink.mojom;

public interface ReportingObserver extends org.chromium.mojo.bindings.Interface {

    /**
     * The same Manager object as ReportingObserver_Internal.a, named
     * blink.mojom.ReportingObserver.
     */
    Manager<ReportingObserver, ReportingObserver.Proxy> C9 = ReportingObserver_Internal.a;

    /**
     * Passes a Report object to this observer.
     */
    public void notify(Report report);

    interface Proxy extends ReportingObserver, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
