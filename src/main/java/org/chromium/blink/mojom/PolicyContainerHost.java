/*
 * Declares the two calls a policy container host accepts, neither with a reply. MANAGER, taken
 * from PolicyContainerHost_Internal, builds the proxies and stubs that carry them.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.network.mojom.ContentSecurityPolicy;

public interface PolicyContainerHost extends Interface {
	public interface Proxy extends PolicyContainerHost, Interface.Proxy {
	}

	Manager<PolicyContainerHost, PolicyContainerHost.Proxy> MANAGER = PolicyContainerHost_Internal.MANAGER;

	void setReferrerPolicy(int referrerPolicy);
	void addContentSecurityPolicies(ContentSecurityPolicy[] contentSecurityPolicies);
}
