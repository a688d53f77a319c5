// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelectorProfileSupplier (browser engine/UI code that can't be had here):
// the profile of the current tab model, as an observable supplier.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.profiles.Profile;

public class TabModelSelectorProfileSupplier extends ObservableSupplierImpl<Profile> {
}
