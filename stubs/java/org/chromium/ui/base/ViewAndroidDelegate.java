// Stand-in for Chromium's org.chromium.ui.base.ViewAndroidDelegate: the view a page's content is
// attached to. Only the members the project calls.
package org.chromium.ui.base;

import android.view.ViewGroup;

public class ViewAndroidDelegate {
    private final ViewGroup mContainerView;

    public ViewAndroidDelegate(ViewGroup containerView) {
        mContainerView = containerView;
    }

    public ViewGroup getContainerView() {
        return mContainerView;
    }
}
