/*
 * Builds a bottom panel whose seek bar, percentage label, reset button and close button adjust
 * page zoom for a browser context. init must run after construction: it stores the context, lifts
 * the panel above the toolbar, wires each control and registers for night mode updates. Every zoom
 * change ends in applyZoomProgress, whether it comes from a drag, a touch forwarded from the
 * label, reset or setup. applyZoomProgress passes the progress to PageZoomUtils and rewrites the
 * label and the accessibility text. Closing by button, back press or cancel removes the night mode
 * listener and tells the optional delegate.
 */
package com.naver.whale.bottomlayout.fontsize;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.log.WLog;
import com.naver.whale.widget.ShadowDrawableProvider;

import gen.base_module.R;

import java.text.NumberFormat;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.components.browser_ui.accessibility.PageZoomUtils;
import org.chromium.content_public.browser.BrowserContextHandle;

public class FontSizeBottomLayout extends FrameLayout implements BottomLayoutController.BottomLayout,
        WhaleThemeManager.NightModeListener {

    /**
     * Progress the reset button writes back; it lies inside the 0 to 250 range that setupSeekBar
     * sets.
     */
    public static final int DEFAULT_PROGRESS = 50;
    public final SeekBar seekBar;
    public final TextView percentageText;
    public final ImageView resetButton;
    public final ImageView closeButton;
    public final View fontSizeContainer;
    public final View shadowView;
    public final View sizeControlContainer;
    /**
     * Receives onLayoutClosed. If setControllerDelegate was never called, closing only drops the
     * night mode listener.
     */
    @Nullable
    public ControllerDelegate delegate;
    /**
     * Assigned only in init, so every zoom call depends on init having run first.
     */
    @NonNull
    public BrowserContextHandle browserContext;
    /**
     * Last seen orientation, so onConfigurationChanged can skip resizing when only other
     * configuration fields change.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    public FontSizeBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The panel fills the parent's width and sits at its bottom, centered.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);

        inflate(context, R.layout.bottom_layout_fontsize, this);

        fontSizeContainer = findViewById(R.id.font_size_container);
        shadowView = findViewById(R.id.shadow);
        sizeControlContainer = findViewById(R.id.size_control_container);

        seekBar = findViewById(R.id.seekbar);
        percentageText = findViewById(R.id.percentage);
        resetButton = findViewById(R.id.reset);
        closeButton = findViewById(R.id.close);
        // A clickable strip consumes touches on its empty areas, so they do not reach views behind
        // the panel.
        sizeControlContainer.setClickable(true);

        orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Static entry used by the seek bar listener; it forwards to applyZoomProgress.
     */
    public static void applyProgress(FontSizeBottomLayout layout, int progress) {
        layout.applyZoomProgress(progress);
    }

    @Override
    public void setControllerDelegate(ControllerDelegate controllerDelegate) {
        delegate = controllerDelegate;
    }

    /**
     * Order matters: browserContext is set before setupSeekBar reads the zoom for it. The bottom
     * margin set here is also the distance setTranslationFraction slides the panel.
     */
    public void init(@NonNull BrowserContextHandle browserContext, @NonNull BottomToolbarContainerHeightProvider heightProvider) {
        this.browserContext = browserContext;
        ((MarginLayoutParams) fontSizeContainer.getLayoutParams()).bottomMargin = heightProvider.getToolbarContainerHeight();
        setupShadow();
        setupSeekBar();
        setupPercentageTouch();
        setupResetButton();
        setupCloseListener();
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    /**
     * Runs for the close button, back press and cancel. The delegate is optional, so a missing one
     * is skipped.
     */
    private void closeLayout() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);

        if (delegate != null) {
            delegate.onLayoutClosed();
        }
    }

    private void setupCloseListener() {
        closeButton.setOnClickListener(v -> onCloseClicked(v));
    }

    /**
     * Reloads the backgrounds, track, thumb tint, text color and icons from resources so they
     * follow the current theme; the enabled flag itself is not read.
     */
    @Override
    public void onNightModeChanged(boolean enabled) {
        sizeControlContainer.setBackground(null);
        sizeControlContainer.setBackgroundResource(R.drawable.bottom_layout_font_size_bg);
        seekBar.setProgressDrawable(null);
        seekBar.setProgressDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.bottom_layout_font_size_seekbar_track_style));
        // SRC_IN keeps the thumb's shape and replaces its color with the theme color.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources()
                .getColor(R.color.new_era_font_size_seek_bar_thumb, null),
                PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(porterDuffColorFilter);
        percentageText.setTextColor(
                ContextCompat.getColor(getContext(), R.color.new_era_font_size_percentage_text_color));
        resetButton.setImageDrawable(null);
        resetButton.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.reset_circle));
        resetButton.setBackground(null);
        resetButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.screen_size_reset_icon_bg));
        closeButton.setImageDrawable(null);
        closeButton.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.close_20));
    }

    @Override
    public void refreshState() {
    }

    @Override
    public Tab getTab() {
        return null;
    }

    @Override
    public boolean canHide() {
        return false;
    }

    /**
     * Only unregisters the theme listener; unlike closeLayout it does not notify the delegate.
     */
    @Override
    public void onClose() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public boolean handleBackPress() {
        closeLayout();
        return true;
    }

    /**
     * A sidebar position of 0 puts the width in the left margin and any other value puts it in the
     * right one. The opposite margin is zeroed, so switching sides leaves no stale gap.
     */
    @Override
    public void setTopOffset(int sidebarWidth) {
        // Leave room for the sidebar on the side where it is shown.
        if (WhalePreferenceManager.getInstance().getSidebarPosition() == 0) {
            ((LayoutParams) fontSizeContainer.getLayoutParams()).leftMargin = sidebarWidth;
            ((LayoutParams) fontSizeContainer.getLayoutParams()).rightMargin = 0;
        } else {
            ((LayoutParams) fontSizeContainer.getLayoutParams()).leftMargin = 0;
            ((LayoutParams) fontSizeContainer.getLayoutParams()).rightMargin = sidebarWidth;
        }
        requestLayout();
    }

    @Override
    public void setTranslationFraction(float fraction) {
        // Clamps any magnitude above 1 to 1 so the slide never exceeds the margin. With a 56 px
        // bottom margin, 0.5 or -0.5 gives 28 px down and -3 gives 56 px.
        float fixFraction = Math.abs(fraction) > 1 ? 1 : fraction;
        // Reads the current bottom margin, so a later setBottomMargin also changes the slide
        // distance.
        int defaultMargin = ((MarginLayoutParams) fontSizeContainer.getLayoutParams()).bottomMargin;
        fontSizeContainer.setTranslationY(Math.abs(fixFraction) * defaultMargin);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    public final void setupPercentageTouch() {
        percentageText.setOnTouchListener((v, event) -> onPercentageTouch(v, event));
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        // Skips requestLayout when the margin is unchanged.
        if (((LayoutParams) fontSizeContainer.getLayoutParams()).bottomMargin != bottomMargin) {
            ((LayoutParams) fontSizeContainer.getLayoutParams()).bottomMargin = bottomMargin;
            requestLayout();
        }
    }

    @Override
    public void cancel() {
        closeLayout();
    }

    public final void setupResetButton() {
        resetButton.setOnClickListener(view -> onResetClicked(view));
    }

    @Override
    public void setVisibilityAnimated(boolean visible) {
        // INVISIBLE rather than GONE keeps the container's space in layout.
        if (visible) {
            fontSizeContainer.setVisibility(View.VISIBLE);
        } else {
            fontSizeContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final void setupSeekBar() {
        // The range is set before the initial progress, so that value is not clipped to SeekBar's
        // default maximum of 100.
        seekBar.setMax(250);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls are ignored here. That is why setup and reset
                // call applyZoomProgress themselves after moving the bar.
                if (!fromUser) {
                    return;
                }
                applyProgress(FontSizeBottomLayout.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // No-op.
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Logged once per drag, on release, not on every progress step.
                WLog.logEvent("textSize", "adjust", "drag");
            }
        });
        // The initial position is the value PageZoomUtils.e gives for browserContext. It is
        // applied at once so the label matches the bar.
        int progress = PageZoomUtils.e(browserContext);
        seekBar.setProgress(progress);
        applyZoomProgress(progress);
    }

    public final void setupShadow() {
        // The shadow uses the same corner radius dimension as the control background, so their
        // outlines line up.
        LayerDrawable layerDrawable = ShadowDrawableProvider.createShadowDrawable(shadowView,
                shadowView.getResources().getDimensionPixelOffset(R.dimen.bottom_layout_font_size_bg_radius),
                Color.BLACK);
        shadowView.setBackground(layerDrawable);
    }

    public final void onCloseClicked(View view) {
        closeLayout();
    }

    /**
     * Lets a touch on the label drive the bar. The copied event is relative to the label, so it is
     * shifted by the gap between the two views on screen. With the label at x 300 and the bar at x
     * 40, a touch at x 10 in the label becomes x 270 in the bar. Returns whatever the bar's
     * onTouchEvent returns.
     */
    public final boolean onPercentageTouch(View view, MotionEvent event) {
        // Create a synthesized touch event over our SeekBar.
        MotionEvent seekBarEvent = MotionEvent.obtain(event);
        int[] percentPos = new int[2];
        int[] seekPos = new int[2];
        percentageText.getLocationOnScreen(percentPos);
        seekBar.getLocationOnScreen(seekPos);
        // We want to offset our coordinates based on the target SeekBar.
        seekBarEvent.offsetLocation(percentPos[0] - seekPos[0], percentPos[1] - seekPos[1]);
        // Forward the event to the SeekBar!
        return seekBar.onTouchEvent(seekBarEvent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an orientation change triggers resizing. The work is posted to shadowView, so it
        // runs after this callback and reads the width dimensions then.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            shadowView.post(() -> updateLayoutWidths());
        }
    }

    public final void onResetClicked(View view) {
        // The bar is set first; the listener ignores that non-user change, so the zoom is applied
        // explicitly.
        seekBar.setProgress(DEFAULT_PROGRESS);
        applyZoomProgress(DEFAULT_PROGRESS);
    }

    public final void updateLayoutWidths() {
        // The shadow and the control strip take separate dimension resources.
        int shadowWidth = getResources().getDimensionPixelSize(R.dimen.bottom_layout_font_size_width_with_margin);
        shadowView.getLayoutParams().width = shadowWidth;
        int width = getResources().getDimensionPixelSize(R.dimen.bottom_layout_font_size_width);
        sizeControlContainer.getLayoutParams().width = width;
        shadowView.requestLayout();
    }

    public final void updateAccessibilityLabel(double zoomFactor) {
        // Formats the factor as a percentage in the default locale, so 1.25 becomes 125%. From API
        // 30 the text goes into the state description; earlier versions fall back to the content
        // description.
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        String newStateDescription =
                seekBar.getResources().getString(
                        R.string.font_size_accessibility_label,
                        percentFormat.format(zoomFactor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            seekBar.setStateDescription(newStateDescription);
            return;
        }
        seekBar.setContentDescription(newStateDescription);
    }

    public final void applyZoomProgress(int progress) {
        // Hands the raw progress to PageZoomUtils.l for this context before the views are updated.
        PageZoomUtils.l(browserContext, progress);

        // Scales the factor to a percent and rounds it. A factor of 1.254 gives 125.4, which is
        // shown as 125% and passed on as 1.25, so label and accessibility text agree.
        double pageZoomPercent = PageZoomUtils.b(progress) * 100.0;
        int roundedPageZoomPercent = (int) Math.round(pageZoomPercent);
        updateAccessibilityLabel(roundedPageZoomPercent / 100.0);
        percentageText.setText(roundedPageZoomPercent + "%");
    }
}
