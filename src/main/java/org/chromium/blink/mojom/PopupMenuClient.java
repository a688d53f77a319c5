/*
 * Declares a two-method client interface, one call taking an array of selected indices and one
 * that cancels, with MANAGER taken from PopupMenuClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PopupMenuClient extends Interface {
	public interface Proxy extends PopupMenuClient, Interface.Proxy {
	}

	Manager<PopupMenuClient, PopupMenuClient.Proxy> MANAGER = PopupMenuClient_Internal.manager;

	void setSelectedIndices(int[] selectedIndices);
	void cancel();
}
