/*
 * Shows a bottom panel with two capture choices, the visible area or the full page, and turns the
 * chosen capture into a saved picture announced by a snackbar. initialize must run first: it
 * inflates the layout, wires click and swipe handling, takes the activity's current tab and
 * registers for night-mode updates. A visible-area capture arrives in onBitmapCaptured, and a
 * full-page capture goes through onFullPageBitmap and the crop manager; both end in
 * handleCaptureResult or showCaptureFailure. A saved picture, a failure and a finished slide-out
 * all end in cancel, which unregisters the theme listener, tells the controller delegate and nulls
 * captureContents.
 */
package com.naver.whale.bottomlayout.capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.capture.CaptureContents;
import com.naver.whale.imagecrop.ImageCropManager;
import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogForAllAround;
import com.naver.whale.widget.SwipeDetectingLayout;

import gen.base_module.R;

import java.io.File;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.ContentBitmapCallback;

public class CaptureModeBottomLayout extends FrameLayout
        implements BottomLayoutController.BottomLayout, View.OnClickListener,
        WhaleThemeManager.NightModeListener {

    /**
     * Duration in milliseconds of both the slide-out and slide-in animations.
     */
    public static final int ANIMATION_DURATION = 150;

    /**
     * The activity's tab when initialize ran; both capture requests use it and getTab reports it.
     */
    public Tab currentTab;

    public SwipeDetectingLayout swipeLayout;
    public View captureButtonContainer;
    public View contentCaptureContainer;
    public View allContentCaptureContainer;
    public TextView contentCaptureText;
    public TextView allContentCaptureText;
    public ImageView contentCaptureIcon;
    public ImageView allContentCaptureIcon;
    /**
     * The slide animation started last; slideIn and slideOut cancel it if it is still running, so
     * two animators never drive the same translation.
     */
    public Animator translationAnimator;

    /**
     * When null, tapping full-page capture neither hides the panel nor starts a capture, because
     * onClick checks it.
     */
    @Nullable
    public ImageCropManager imageCropManager;
    public SnackbarManager snackbarManager;

    /**
     * Set in initialize and nulled by cancel, so null marks the layout as closed: onClick then
     * starts no captures and handleCaptureResult drops late bitmaps.
     */
    public CaptureContents captureContents;
    public ContentBitmapCallback captureCallback;
    public ControllerDelegate controllerDelegate;
    /**
     * Absolute path of the picture most recently saved by handleCaptureResult.
     */
    public String capturedPath;

    public CaptureModeBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public CaptureModeBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The context must be a ChromeActivity, because the tab lookup below casts it and would throw
     * ClassCastException otherwise.
     */
    public void initialize(@Nullable ImageCropManager imageCropManager,
            SnackbarManager snackbarManager) {
        this.imageCropManager = imageCropManager;
        this.snackbarManager = snackbarManager;

        setLayoutParams(new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));

        // Passing this as the root attaches the inflated views to this layout, so the later
        // findViewById calls on this find the same children.
        View rootView = View.inflate(getContext(), R.layout.bottom_layout_capture, this);
        swipeLayout = rootView.findViewById(R.id.captureModeContainer);
        contentCaptureContainer = findViewById(R.id.content_capture_container);
        allContentCaptureContainer = findViewById(R.id.all_content_capture_container);
        swipeLayout.setSwipeTouchEventListener(new SwipeListener());
        swipeLayout.setOnClickListener(this);
        contentCaptureContainer.setOnClickListener(this);
        allContentCaptureContainer.setOnClickListener(this);
        swipeLayout.setVisibility(VISIBLE);

        captureButtonContainer = findViewById(R.id.capture_button_container);
        contentCaptureText = findViewById(R.id.content_capture_text);
        allContentCaptureText = findViewById(R.id.all_content_capture_text);
        contentCaptureIcon = findViewById(R.id.content_capture);
        allContentCaptureIcon = findViewById(R.id.all_content_capture);
        currentTab = ((ChromeActivity) getContext()).getActivityTab();

        captureContents = new CaptureContents(getContext());
        captureCallback = this::onBitmapCaptured;
        // addNightModeListenerAndNotify applies the current colors at once through
        // onNightModeChanged, so it has to come after every view lookup above, or that method
        // would meet null views.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    }

    /**
     * Analytics names sent to WLog and WLogForAllAround as a class, an event name and an action.
     */
    private static class Events {
        private static final String kClassCapture = "capture";
        private static final String kNameCapture = "visibleArea";
        private static final String kNameCaptureAll = "fullPage";
        private static final String kActionTap = "tap";

        private static final String kClassNotification = "notifications";
        private static final String kNameCaptureMore = "capture_more";
        private static final String kNameCaptureShare = "capture_share";
    }

    /**
     * Follows a downward drag on the panel: the button container tracks the finger, and on release
     * it either slides away or returns to rest.
     */
    public class SwipeListener implements SwipeDetectingLayout.SwipeTouchEventListener {
        public float startY;

        @Override
        public boolean onDown(MotionEvent e) {
            startY = e.getY();
            return false;
        }

        @Override
        public boolean shouldStartSwipe(MotionEvent e) {
            // Only downward movement starts a swipe; with a touch down at y=100, a move to 101
            // starts one and a move to 99 does not.
            return e.getY() - startY > 0.0f;
        }

        @Override
        public void onSwipeEnd(MotionEvent e, float velocityY) {
            // Hide on a fast fling or once dragged past a third of the container height.
            if (velocityY >= 8 || e.getY() - startY >= captureButtonContainer.getHeight() / 3.0f) {
                slideOut();
            } else if (e.getY() - startY >= captureButtonContainer.getHeight()) {
                cancel();
            } else {
                // Example: with a 300 px container the threshold is 100 px, so a slow release
                // after a 60 px drag animates back to rest.
                slideIn();
            }
        }

        @Override
        public boolean onSwipe(MotionEvent e) {
            float diff = e.getY() - startY;
            // Clamping at zero keeps an upward drag from lifting the container above its resting
            // position.
            if (diff < 0) {
                diff = 0;
            }
            captureButtonContainer.setTranslationY(diff);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    /**
     * The status code is ignored; only a null bitmap counts as failure.
     */
    public final void onBitmapCaptured(Bitmap bitmap, int status) {
        if (bitmap == null) {
            showCaptureFailure();
        } else {
            handleCaptureResult(bitmap);
        }
    }

    /**
     * Full-page results go to the crop editor instead of being saved directly. The crop starts
     * with the whole bitmap, and the three outcomes map to saving, failure and closing.
     * imageCropManager is set here because onClick only requests this callback after checking it.
     */
    public final void onFullPageBitmap(Bitmap bitmap, int status) {
        if (bitmap == null) {
            showCaptureFailure();
            return;
        }

        imageCropManager.show();
        Rect contentRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageCropManager.loadImage(bitmap, contentRect, new ImageCropManager.OnImageCropListener() {
            @Override
            public void onCropFailed() {
                showCaptureFailure();
            }

            @Override
            public void onCropped(Bitmap cropped) {
                handleCaptureResult(cropped);
            }

            @Override
            public void onCancel() {
                cancel();
            }
        });
    }

    /**
     * Runs when the thumbnail on the success snackbar is tapped.
     */
    public final void onCaptureOpened(Uri uri) {
        viewImage(uri);
        WLogForAllAround.getInstance().logEvent(Events.kClassNotification,
                Events.kNameCaptureMore, Events.kActionTap);
    }

    /**
     * Draws the top-left square of the bitmap, scaled, into a square of capture_result_img_size.
     * Example: a 1080x2400 capture with a 96 px size puts its top 1080x1080 region into 96x96. It
     * must run before the source bitmap is recycled.
     */
    public final Bitmap createThumbnail(Bitmap bitmap) {
        int size = getResources().getDimensionPixelSize(R.dimen.capture_result_img_size);
        Bitmap thumbnail = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumbnail);
        int edge = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Rect src = new Rect(0, 0, edge, edge);
        Rect dest = new Rect(0, 0, size, size);
        canvas.drawBitmap(bitmap, src, dest, null);
        return thumbnail;
    }

    @Override
    public void onClick(View v) {
        if (v == contentCaptureContainer) {
            if (captureContents != null) {
                // A false return means no capture was started, so the layout closes at once; the
                // panel is hidden either way.
                if (!captureContents.captureVisibleTab(currentTab, false,
                        1.0f, captureCallback)) {
                    cancel();
                }
                swipeLayout.setVisibility(GONE);
            }
            WLog.logEvent(Events.kClassCapture, Events.kNameCapture, Events.kActionTap);
        }  else if (v == allContentCaptureContainer) {
            // The panel is hidden only while captureContents and a crop manager are set, that is,
            // before cancel() has run.
            if (captureContents != null && imageCropManager != null) {
                swipeLayout.setVisibility(GONE);
            }
            if (captureContents != null && imageCropManager != null) {
                ContentView contentView = currentTab.d();
                Rect contentRect = null;
                if (contentView != null) {
                    contentRect = new Rect(0, 0, contentView.getWidth(),
                            contentView.computeVerticalScrollRange());
                }
                // Differs from the visible-area request only in the second argument and in sending
                // the result to onFullPageBitmap.
                if (!captureContents.captureVisibleTab(currentTab,
                        true,
                        1.0f,
                        this::onFullPageBitmap)) {
                    cancel();
                }
            }
            WLog.logEvent(Events.kClassCapture, Events.kNameCaptureAll, Events.kActionTap);
        } else if (v == swipeLayout) {
            // A tap on the swipe layout outside the two buttons slides the panel away.
            slideOut();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean canHide() {
        return false;
    }

    @Override
    public boolean handleBackPress() {
        // Back is always consumed. While the panel shows, it slides out; once it is GONE (a
        // capture or crop is pending), the layout closes directly.
        if (swipeLayout.getVisibility() == VISIBLE) {
            slideOut();
        } else {
            cancel();
        }
        return true;
    }

    @Override
    public void cancel() {
        // Each call notifies the delegate again; nulling captureContents is what makes later
        // capture results a no-op.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (controllerDelegate != null) {
            controllerDelegate.onLayoutClosed();
        }
        captureContents = null;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void setVisibilityAnimated(boolean visible) {
    }

    @Override
    public void refreshState() {
    }

    @Override
    public void setTopOffset(int offset) {
    }

    @Override
    public void setTranslationFraction(float fraction) {
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public void setControllerDelegate(BottomLayoutController.BottomLayout.ControllerDelegate delegate) {
        controllerDelegate = delegate;
    }

    @Override
    public Tab getTab() {
        return currentTab;
    }

    @Override
    public View getContentView() {
        return captureButtonContainer;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The width is read from resources again, so the panel picks up a width defined for the
        // new configuration; only the width is updated.
        int width = getResources().getDimensionPixelSize(R.dimen.capture_mode_control_container_width);
        captureButtonContainer.getLayoutParams().width = width;
        captureButtonContainer.requestLayout();
    }

    @Override
    public void onNightModeChanged(boolean isSiteDisplayMode) {
        // The isSiteDisplayMode flag is ignored. Colors and drawables are resolved again from the
        // current context, so they follow whichever night-mode resources are now in effect.
        int textColor = ContextCompat.getColor(getContext(), R.color.capture_mode_text_color);
        captureButtonContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.capture_mode_bg));
        contentCaptureText.setTextColor(textColor);
        allContentCaptureText.setTextColor(textColor);

        int tintColor = ContextCompat.getColor(getContext(), R.color.capture_mode_icon_color);
        Drawable cropContent = ContextCompat.getDrawable(getContext(), R.drawable.capture_ic_normal_36);
        cropContent.setTint(tintColor);
        contentCaptureIcon.setImageDrawable(cropContent);
        Drawable cropAll = ContextCompat.getDrawable(getContext(), R.drawable.capture_ic_scroll_36);
        cropAll.setTint(tintColor);
        allContentCaptureIcon.setImageDrawable(cropAll);
    }

    @Override
    public void onClose() {
    }

    public final void showCaptureFailure() {
        // The snackbar is shown only when a manager was given, but the layout is closed in every
        // case.
        if (snackbarManager != null) {
            Snackbar snackbar = Snackbar.make(getResources().getText(R.string.capture_failed_text), null)
                    .setAlertType(2);
            snackbarManager.showSnackbar(snackbar);
        }
        cancel();
    }

    public final void handleCaptureResult(Bitmap bitmap) {
        // Returns without recycling the bitmap or closing when the layout has already closed or
        // has no snackbar manager.
        if (captureContents == null || snackbarManager == null) {
            return;
        }

        File file = captureContents.saveToPictures(bitmap);
        if (file == null) {
            showCaptureFailure();
            return;
        }
        // The thumbnail is made before recycle, because a recycled bitmap can no longer be drawn;
        // callers must not use the bitmap after this method saves it.
        Bitmap thumbnail = createThumbnail(bitmap);
        bitmap.recycle();

        capturedPath = file.getAbsolutePath();
        scanMedia(capturedPath);

        // Both snackbar callbacks capture this uri, so they keep working after cancel nulls
        // captureContents below.
        Uri uri = captureContents.getUriForPath(capturedPath);
        Snackbar snackbar = Snackbar
                .make(getResources().getText(R.string.capture_result_success),
                        new SnackbarManager.SnackbarController() {
                            @Override
                            public void onAction(Object o) {
                                shareImage(uri);
                                WLogForAllAround.getInstance().logEvent(Events.kClassNotification,
                                        Events.kNameCaptureShare, Events.kActionTap);
                            }
                        })
                .setThumbnail(thumbnail, () -> onCaptureOpened(uri))
                .setActionIcon(2, null);
        snackbarManager.showSnackbar(snackbar);
        cancel();
    }

    public final void viewImage(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The MIME type comes from the ContentResolver, and the read-grant flag lets the receiving
        // app open the uri; startActivity throws ActivityNotFoundException if no app can view it.
        intent.setDataAndType(uri, getContext().getContentResolver().getType(uri));
        getContext().startActivity(intent);
    }

    public final void scanMedia(String path) {
        // Asks the media scanner to index the saved file; the completion callback does nothing.
        MediaScannerConnection.scanFile(getContext(),
                new String[] {path},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public final void shareImage(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        // Opens the system chooser with the image uri in EXTRA_STREAM and "share" as its title.
        getContext().startActivity(Intent.createChooser(intent, "share"));
    }

    public final void slideOut() {
        // Cancelling a running slideIn fires its listener, which resets the translation to 0, so
        // the new animation starts from rest.
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.cancel();
        }

        // Animates from the current drag offset down by the container's full height.
        translationAnimator = ObjectAnimator
                .ofFloat(captureButtonContainer,
                        TRANSLATION_Y,
                        captureButtonContainer.getTranslationY(),
                        captureButtonContainer.getHeight());
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cancel();
            }
        });
        translationAnimator.setDuration(ANIMATION_DURATION);
        translationAnimator.start();
    }

    public final void slideIn() {
        // Cancelling a running slideOut here fires its listener, which closes the layout.
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.cancel();
        }

        translationAnimator = ObjectAnimator
                .ofFloat(captureButtonContainer,
                        "translationY",
                        captureButtonContainer.getTranslationY(),
                        0f);
        // Both callbacks put the container back at 0, whether the animation finishes or is cut
        // short.
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                captureButtonContainer.setTranslationY(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                captureButtonContainer.setTranslationY(0f);
            }
        });
        translationAnimator.setDuration(ANIMATION_DURATION);
        translationAnimator.start();
    }
}
