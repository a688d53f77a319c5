/*
 * Builds an install-prompt infobar that shows a message beside the webapp's icon. Native code
 * creates it through show, which may first turn the bitmap into an adaptive icon. When s lays out
 * the content, both the message text and the icon send clicks to onClick. onClick passes y() and
 * this infobar to the object returned by a.c(). Once C() sets mClicked, later clicks are dropped.
 */
package org.chromium.components.webapps.installable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import org.chromium.base.annotations.CalledByNative;
import org.chromium.components.infobars.InfoBar;
import org.chromium.components.webapps.WebappsIconUtils;

import org.jni_zero.NativeNamespace;
import unnamed.CompatTextView;
import unnamed.TextStyleHelper;
import unnamed.ResourceIds;

/** An infobar that encourages the user to install the current webapp. */
@NativeNamespace("webapps")
public class InstallableAmbientBadgeInfoBar extends InfoBar implements View.OnClickListener {

    /** Handles a click on the badge for the given native infobar. */
    public interface BadgeClickListener {
        public void onBadgeClicked(long nativeInstallableAmbientBadgeMessage,
                InstallableAmbientBadgeInfoBar caller);
    }

    public String mTitle;
    public String mMessage;

    public boolean mClicked;

    public InstallableAmbientBadgeInfoBar(
            int iconId, Bitmap bitmap, String message, String title) {
        // Only the icon id and bitmap come from the caller; the superclass gets 0 and null for its
        // other two arguments.
        super(iconId, 0, null, bitmap);

        mMessage = message;
        mTitle = title;
    }

    @CalledByNative
    public static InfoBar show(
            int iconId, Bitmap bitmap, String message, String title, boolean adaptive) {
        Bitmap iconBitmap;
        // Conversion needs both the caller's adaptive flag and a true result from
        // WebappsIconUtils.a(); otherwise the bitmap passes through unchanged.
        if (adaptive && WebappsIconUtils.a()) {
            iconBitmap = WebappsIconUtils.generateAdaptiveIconBitmap(bitmap);
        } else {
            iconBitmap = bitmap;
        }

        return new InstallableAmbientBadgeInfoBar(iconId, iconBitmap, message, title);
    }

    @Override
    public void C() {
        // Nothing in this class resets the flag, so every click after this point is ignored by
        // onClick.
        mClicked = true;
    }

    @Override
    public boolean G() {
        // Returns true no matter what state the infobar is in.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Forward the click only while the native pointer is set and C() has not run.
        if (y() != 0 && !mClicked) {
            org.chromium.components.webapps.installable.a.c().a(y(), this);
        }
    }

    @Override
    public void s(org.chromium.components.infobars.a layout) {
        Context context = w();
        CompatTextView message = new CompatTextView(context);
        Resources resources = layout.getResources();

        message.setText(mMessage);
        TextStyleHelper.setTextAppearance(message, ResourceIds.style.infobar_message_text);
        message.setGravity(Gravity.CENTER_VERTICAL);
        // The text and the icon share one listener, so tapping either one triggers the same
        // forwarding in onClick.
        message.setOnClickListener(this);

        ImageView icon = (ImageView) layout.findViewById(ResourceIds.id.infobar_icon);
        int sidePadding = resources.getDimensionPixelSize(ResourceIds.dimen.infobar_icon_side_padding);
        // The same horizontal padding goes on both sides of the icon, with no vertical padding.
        icon.setPadding(sidePadding, 0, sidePadding, 0);
        icon.setOnClickListener(this);
        // The icon is hidden from accessibility services, so the clickable message text is the
        // element they expose for this action.
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        int textPadding = resources.getDimensionPixelOffset(ResourceIds.dimen.infobar_text_vertical_padding);
        message.setPadding(0, textPadding, 0, textPadding);

        // The message is added with a weight of 1.0f.
        layout.a(message, 1.0f);
    }
}
