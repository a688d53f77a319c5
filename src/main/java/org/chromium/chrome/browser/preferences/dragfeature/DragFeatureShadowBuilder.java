/*
 * Renders the drag shadow bitmap for a dragged setting item. drawShadow asks the delegate for the
 * Feature behind the touched view and draws a content bitmap chosen by the view type stored in the
 * view's tag. It then centers that bitmap on a larger transparent frame with a rounded filled
 * background and a border whose style depends on the zone argument. The delegate supplies the
 * feature lookup and, optionally, the background color. Null is returned when there is no feature,
 * the view type has no case below, or the icon bitmap cannot be made.
 */
package org.chromium.chrome.browser.preferences.dragfeature;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.util.BitmapUtils;
import com.naver.whale.widget.CustomDragLayout;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

/**
 * ShadowBuilder for dragging feature
 */
public class DragFeatureShadowBuilder implements CustomDragLayout.ShadowDrawer {
    /**
     * Supplies the data drawShadow needs; when getFeature returns null, no shadow is drawn.
     */
    public interface DragFeatureShadowBuilderDelegate {
        @Nullable
        Feature getFeature(int viewType, View touchedView);

        /**
         * Color resource id used to fill the rounded background behind the dragged content;
         * implementations may override it.
         */
        @ColorRes
        default int getBackgroundColor() {
            return R.color.setting_custom_feature_shadow_bg_color;
        }
    }

    public DragFeatureShadowBuilderDelegate delegate;

    /**
     * The context is not stored; resources are later taken from the touched view.
     */
    public DragFeatureShadowBuilder(@NonNull Context context,
        @NonNull DragFeatureShadowBuilderDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The touched view must carry an Integer tag under setting_feature_view_type, because the cast
     * unboxes it and a missing tag throws. A zone of 1 selects a dashed border; any other value
     * selects a solid one.
     */
    @Override
    public Bitmap drawShadow(@NonNull View touchedView, int zone) {
        RectF shadowRect;
        Bitmap shadowBitmap;
        Bitmap iconBitmap;
        Bitmap shadowRectBitmap;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Resources resources = touchedView.getResources();
        int viewType = (int) touchedView.getTag(R.id.setting_feature_view_type);
        Feature dragFeature = delegate.getFeature(viewType, touchedView);
        if (dragFeature == null) return null;
        // Feature 31 is drawn from the url bar views instead of an icon and title.
        final boolean isTablet = dragFeature.getId() == 31;
        int width;
        int height;

        switch (viewType) {
            case DragFeatureStateListener.VIEW_TYPE.VIEW_TYPE_URL_BAR:
                if (isTablet) {
                    View urlShadowView = touchedView.findViewById(R.id.url_shadow_in_custom);
                    View urlBarView = touchedView.findViewById(R.id.bottomSimpleUrlBar);

                    // Size comes from the url shadow view when it exists, otherwise from the url
                    // bar itself.
                    width = (urlShadowView != null) ? urlShadowView.getMeasuredWidth() : urlBarView.getMeasuredWidth();
                    height = (urlShadowView != null)
                        ? urlShadowView.getMeasuredHeight()
                        : urlBarView.getMeasuredHeight();

                    shadowBitmap = Bitmap.createBitmap(width, height, config);
                    Canvas shadowcanvas = new Canvas(shadowBitmap);
                    // The shadow view, if any, is drawn first so the url bar drawn next lies on
                    // top of it.
                    if (urlShadowView != null) {
                        urlShadowView.draw(shadowcanvas);
                    }
                    // The url bar is shifted by its own left and top margins so it lands at that
                    // offset within the shadow bitmap.
                    int sloX = ((ViewGroup.MarginLayoutParams) urlBarView.getLayoutParams()).leftMargin;
                    int sloY = ((ViewGroup.MarginLayoutParams) urlBarView.getLayoutParams()).topMargin;

                    // save and restore keep the translation from affecting any later drawing on
                    // this canvas.
                    shadowcanvas.save();
                    shadowcanvas.translate(sloX, sloY);
                    urlBarView.draw(shadowcanvas);
                    shadowcanvas.restore();
                } else {
                    // In this branch the frame size comes from fixed menu dimensions, not from the
                    // bitmap built below, so it does not grow with the label length.
                    width = resources.getDimensionPixelSize(R.dimen.setting_custom_feature_menu_width);
                    height = resources.getDimensionPixelSize(R.dimen.setting_custom_feature_menu_height);
                    Rect bounds = new Rect();
                    final String texts = resources.getString(dragFeature.getTextId());
                    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    float sp = 11;
                    // 11sp is converted to pixels through the display metrics, so the label
                    // follows the user's font scale.
                    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                        resources.getDisplayMetrics()));
                    textPaint.setColor(ContextCompat.getColor(touchedView.getContext(),
                        R.color.prefs_custom_toolbar_text_color));
                    textPaint.getTextBounds(texts, 0, texts.length(), bounds);

                    View icon = touchedView.findViewById(R.id.toolbar_icon);
                    Drawable backgroundDrawable = icon.getBackground();
                    icon.setBackground(null);

                    // Width is the wider of label and icon view, and height stacks the icon view
                    // height above the text height. For example, a 48x48 icon view with a 60x14
                    // label gives a 60x62 bitmap.
                    shadowBitmap = Bitmap.createBitmap(Math.max(bounds.width(), icon.getMeasuredWidth()),
                        icon.getMeasuredHeight() + bounds.height(), config);
                    Paint paint = new Paint();
                    // SRC_IN keeps the icon's alpha shape but paints it in the current button
                    // color.
                    paint.setColorFilter(
                        new PorterDuffColorFilter(WhaleThemeManager.getInstance().getCurrentButtonColor(),
                            PorterDuff.Mode.SRC_IN));
                    Canvas canvas = new Canvas(shadowBitmap);

                    iconBitmap = BitmapUtils.drawableResToBitmap(touchedView.getContext(),
                        dragFeature.getIconId());
                    // The background is put back before returning so the view is left as it was.
                    if (iconBitmap == null) {
                        icon.setBackground(backgroundDrawable);
                        return null;
                    }

                    // Centers the icon at the top; with a 60px bitmap and a 24px icon, the offset
                    // is 30 - 12 = 18.
                    int iconTranslateWidth = shadowBitmap.getWidth() / 2 - iconBitmap.getWidth() / 2;
                    canvas.save();
                    canvas.translate(iconTranslateWidth, 0);
                    canvas.drawBitmap(iconBitmap, 0, 0, paint);
                    canvas.restore();

                    // The baseline sits one descent above the bottom edge so descenders end at the
                    // bitmap's bottom, and the label is centered horizontally.
                    float textTranslateHeight = shadowBitmap.getHeight() - (textPaint.descent());
                    int textTranslateWidth = shadowBitmap.getWidth() / 2 - bounds.width() / 2;
                    canvas.drawText(texts, textTranslateWidth, textTranslateHeight, textPaint);

                    icon.setBackground(backgroundDrawable);
                }
                break;

            case DragFeatureStateListener.VIEW_TYPE.VIEW_TYPE_MENU_ICON:
            case DragFeatureStateListener.VIEW_TYPE.VIEW_TYPE_MENU_ICON_AND_TEXT:
                width = touchedView.getMeasuredWidth();
                height = touchedView.getMeasuredHeight();
                // The frame is sized from the touched view, but only the inner icon-and-text
                // container is drawn into the content bitmap.
                View menuview = touchedView.findViewById(R.id.menuIconAndTextContainer);
                shadowBitmap = Bitmap.createBitmap(menuview.getMeasuredWidth(), menuview.getMeasuredHeight(), config);
                Canvas shadowCanvas = new Canvas(shadowBitmap);
                menuview.draw(shadowCanvas);
                break;

            default:
                return null;
        }

        // 1200 per 1000 makes the frame 1.2 times the content size; for width 100 and height 50
        // the frame bitmap is 120x60.
        int paddingRatio1000 = 1200;
        int padding = resources.getDimensionPixelSize(R.dimen.new_era_setting_custom_feature_bg_stroke_width);
        PathEffect radiusEffect = new CornerPathEffect(resources.getDimensionPixelSize(R.dimen.new_era_setting_custom_feature_bg_radius));
        // The rect is inset by the stroke width, and a stroke is centered on its path, so the
        // border keeps a half-stroke margin from the bitmap edge. With padding 4 and a 120x60
        // frame, the rect is (4,4)-(116,56).
        shadowRect = new RectF(padding, padding, (int) (width * (paddingRatio1000 / 1000.0)) - padding, (int) (height * (paddingRatio1000 / 1000.0)) - padding);

        shadowRectBitmap = Bitmap.createBitmap((int) (width * (paddingRatio1000 / 1000.0)), (int) (height * (paddingRatio1000 / 1000.0)), config);
        final Canvas eraseCanvas = new Canvas(shadowRectBitmap);
        // Clears the frame to fully transparent, so only the rounded rect and the content will
        // show.
        eraseCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint eraseBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraseBgPaint.setColor(ContextCompat.getColor(touchedView.getContext(), delegate.getBackgroundColor()));
        eraseBgPaint.setStyle(Paint.Style.FILL);
        eraseBgPaint.setPathEffect(radiusEffect);
        // The fill is drawn first so the border and the content painted later sit on top of it.
        eraseCanvas.drawRect(shadowRect, eraseBgPaint);

        Paint stokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stokePaint.setStyle(Paint.Style.STROKE);
        stokePaint.setStrokeWidth(padding);

        if (zone == 1) {
            float dashWidth = touchedView.getResources().getDimension(
                R.dimen.new_era_setting_custom_feature_bg_dash_width);
            float dashGap = touchedView.getResources().getDimension(
                R.dimen.new_era_setting_custom_feature_bg_dash_gap);

            // Dash lengths come from resources; ComposePathEffect rounds the corners first and
            // then dashes the rounded outline.
            PathEffect dashEffect = new DashPathEffect(new float[] { dashWidth, dashGap }, 0f);
            PathEffect composeRadius = new ComposePathEffect(dashEffect, radiusEffect);

            stokePaint.setColor(ContextCompat.getColor(touchedView.getContext(), R.color.new_era_icon_3));
            stokePaint.setPathEffect(composeRadius);
        } else {
            // Other zones get a solid border in the primary color with the same rounded corners.
            stokePaint.setColor(ContextCompat.getColor(touchedView.getContext(), R.color.common_primary));
            stokePaint.setPathEffect(radiusEffect);
        }

        // Draw border and dragged view image
        eraseCanvas.drawRect(shadowRect, stokePaint);
        // Centers the content in the frame; a 100x50 content bitmap in a 120x60 frame is drawn at
        // (10,5).
        eraseCanvas.drawBitmap(shadowBitmap,
            (shadowRectBitmap.getWidth() / 2 - shadowBitmap.getWidth() / 2),
            (shadowRectBitmap.getHeight() / 2 - shadowBitmap.getHeight() / 2),
            null);
        return shadowRectBitmap;
    }
}
