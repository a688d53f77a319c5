// Stand-in for Chromium's org.chromium.ui.modelutil.PropertyKey: the key of one property of a
// PropertyModel.
package org.chromium.ui.modelutil;

public interface PropertyKey {}
