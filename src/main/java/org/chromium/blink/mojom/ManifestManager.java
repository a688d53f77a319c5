package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

/**
 * The mojom interface ManifestManager: the methods its ManifestManager_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface ManifestManager extends Interface {

    Manager<ManifestManager, ManifestManager.Proxy> MANAGER = ManifestManager_Internal.MANAGER;

    void parseManifestFromString(Url documentUrl, Url manifestUrl, String manifestContent, ParseManifestFromString_Response callback);

    void requestManifestDebugInfo(RequestManifestDebugInfo_Response callback);

    void requestManifest(RequestManifest_Response callback);

    interface ParseManifestFromString_Response {
        void call(Manifest_ manifest);
    }

    interface RequestManifestDebugInfo_Response {
        void call(Url url, Manifest_ manifest, ManifestDebugInfo debugInfo);
    }

    interface RequestManifest_Response {
        void call(int result, Url url, Manifest_ manifest);
    }

    interface Proxy extends ManifestManager, Interface.Proxy {}
}
