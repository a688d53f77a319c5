// Stand-in for Chromium's org.chromium.chrome.browser.ui.messages.snackbar.Snackbar (as the app
// modified it): a message with an optional action, thumbnail and alert style, handed to
// SnackbarManager to be shown.
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.chromium.base.ContextUtils;

public class Snackbar {
    public static final int TYPE_ACTION = 0;
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_PERSISTENT = 2;

    /** Hears a tap on the snackbar's thumbnail. */
    public interface ThumbnailClickListener {
        void a();
    }

    private CharSequence mText;
    private final SnackbarManager.SnackbarController mController;
    private final int mType;
    private final int mIdentifier;
    private String mActionText;
    private Object mActionData;
    private int mDurationMs;
    private boolean mSingleLine = true;
    private boolean mShowAtTop;
    private int mTopMargin;
    private String mTemplateText;
    private Bitmap mProfileImage;
    private Drawable mThumbnail;
    private String mDescription;
    private Drawable mActionIcon;
    private int mTheme;
    private int mBackgroundColor;
    private int mTextAppearance;
    private boolean mDismissDownward;
    private int mAlertType;
    private boolean mDownloadCompleted;
    private int mActionIconType = -1;
    private Object mActionIconData;
    private ThumbnailClickListener mThumbnailClickListener;

    private Snackbar(CharSequence text, SnackbarManager.SnackbarController controller, int type,
            int identifier) {
        mText = text;
        mController = controller;
        mType = type;
        mIdentifier = identifier;
    }

    public static Snackbar make(CharSequence text, SnackbarManager.SnackbarController controller,
            int type, int identifier) {
        return new Snackbar(text, controller, type, identifier);
    }

    /** Makes a notification snackbar (the app's two-argument make()). */
    public static Snackbar make(CharSequence text, SnackbarManager.SnackbarController controller) {
        return make(text, controller, TYPE_NOTIFICATION, -1);
    }

    public SnackbarManager.SnackbarController getController() {
        return mController;
    }

    public Object getActionData() {
        return mActionData;
    }

    public int getType() {
        return mType;
    }

    public int getIdentifier() {
        return mIdentifier;
    }

    /** Sets the action's text and data. */
    public Snackbar setAction(String actionText, Object actionData) {
        mActionText = actionText;
        mActionData = actionData;
        return this;
    }

    public Snackbar setDuration(int durationMs) {
        mDurationMs = durationMs;
        return this;
    }

    public int getDuration() {
        return mDurationMs;
    }

    /** The alert style: 0 default, 1 success, 2 warning, 3 danger. */
    public Snackbar setAlertType(int alertType) {
        mAlertType = alertType;
        return this;
    }

    public Snackbar setSingleLine(boolean singleLine) {
        mSingleLine = singleLine;
        return this;
    }

    /** The action's icon kind (0 move, 1 reload, 2 share) and its data. */
    public Snackbar setActionIcon(int iconType, Object data) {
        mActionIconType = iconType;
        mActionIconData = data;
        return this;
    }

    public Snackbar setThumbnail(Drawable thumbnail, ThumbnailClickListener listener) {
        mThumbnail = thumbnail;
        mThumbnailClickListener = listener;
        return this;
    }

    /** A bitmap thumbnail, as the page capture's snackbar gives it. */
    public Snackbar setThumbnail(Bitmap thumbnail, ThumbnailClickListener listener) {
        return setThumbnail(new BitmapDrawable(ContextUtils.getApplicationContext().getResources(), thumbnail), listener);
    }

    public Snackbar setDescription(String description) {
        mDescription = description;
        return this;
    }

    /** It leaves downward (by the delegate's offset) when dismissed. */
    public Snackbar setDismissDownward() {
        mDismissDownward = true;
        return this;
    }

    public Snackbar setProfileImage(Bitmap image) {
        mProfileImage = image;
        return this;
    }

    public Snackbar setShowAtTop(boolean top) {
        mShowAtTop = top;
        return this;
    }

    /** A look of the app's snackbar that the scrapbook asks for; this stand-in draws none. */
    public Snackbar U() {
        return this;
    }

    public Snackbar setDownloadCompleted(boolean completed) {
        mDownloadCompleted = completed;
        return this;
    }

    /** The message. */
    /** Its text changes while it shows (the manager's title). */
    void setText(CharSequence text) {
        mText = text;
    }

    public CharSequence getText() {
        return mText;
    }

    /** The action's text. */
    public String getActionText() {
        return mActionText;
    }

    public boolean getShowAtTop() {
        return mShowAtTop;
    }

    public boolean getSingleLine() {
        return mSingleLine;
    }

    public int getTopMargin() {
        return mTopMargin;
    }

    public String getTemplateText() {
        return mTemplateText;
    }

    public Bitmap getProfileImage() {
        return mProfileImage;
    }

    public Drawable getThumbnail() {
        return mThumbnail;
    }

    public String getDescription() {
        return mDescription;
    }

    public Drawable getActionIcon() {
        return mActionIcon;
    }

    public int getTheme() {
        return mTheme;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getTextAppearance() {
        return mTextAppearance;
    }

    public boolean getDismissDownward() {
        return mDismissDownward;
    }

    public int getAlertType() {
        return mAlertType;
    }

    public boolean getDownloadCompleted() {
        return mDownloadCompleted;
    }

    public int getActionIconType() {
        return mActionIconType;
    }

    public Object getActionIconData() {
        return mActionIconData;
    }

    public ThumbnailClickListener getThumbnailClickListener() {
        return mThumbnailClickListener;
    }
}
