// Stand-in for Chromium's org.chromium.components.browser_ui.widget.TintedDrawable (browser UI code
// that can't be had here): a bitmap drawable of an icon.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class TintedDrawable extends BitmapDrawable {
    public TintedDrawable(Context context, Bitmap bitmap) {
        super(context.getResources(), bitmap);
    }
}
