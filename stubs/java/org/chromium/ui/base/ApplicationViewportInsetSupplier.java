// Stand-in for Chromium's org.chromium.ui.base.ApplicationViewportInsetSupplier (the insets that
// shrink the page's viewport: keyboard accessories, bottom sheets): only the members the project
// calls. It holds the current insets, none until something sets them.
package org.chromium.ui.base;

import org.chromium.base.supplier.ObservableSupplierImpl;

public class ApplicationViewportInsetSupplier extends ObservableSupplierImpl<ViewportInsets> {
    public ApplicationViewportInsetSupplier() {
        set(new ViewportInsets());
    }
}
