// Stand-in for Chromium's org.chromium.chrome.browser.ActivityTabProvider: the activity's current
// tab, observable; the host activity sets it when the current tab changes.
package org.chromium.chrome.browser;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.tab.Tab;

public class ActivityTabProvider extends ObservableSupplierImpl<Tab> {}
