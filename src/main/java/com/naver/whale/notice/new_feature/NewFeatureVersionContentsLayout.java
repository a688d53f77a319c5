/*
 * Shows one release's header and its feature list. The constructor inflates the section layout
 * into this ConstraintLayout, onFinishInflate looks up the container and header text views, and
 * bind fills the header and then calls populateContents. populateContents rebuilds the container:
 * it keeps the first child, then adds a thin divider and an item view for each content, and each
 * item reports its position, offset by startIndex, to the listener. The dividers are kept in a
 * list so onThemeChanged can recolor them, and night-mode listening is tied to attachment to a
 * window.
 */
package com.naver.whale.notice.new_feature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableResources;
import unnamed.LifecycleAware;

/**
 * 버전 별 신기능 목록을 보관하는 레이아웃이다.
 */
public class NewFeatureVersionContentsLayout extends ConstraintLayout implements LifecycleAware {
    /**
     * The first child survives every rebuild; the children after it come in divider and item
     * pairs.
     */
    public LinearLayout contentContainer;
    /**
     * Holds the dividers currently in the container; cleared and refilled together with the
     * container on every rebuild.
     */
    public final ArrayList<View> dividers = new ArrayList<>();

    public TextView titleView;
    public TextView versionView;
    public TextView descriptionView;

    public NewFeatureVersionContentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 레이아웃을 세팅한다.
        inflate(context, ContextMenuLayouts.new_feature_version_contents_layout, this);
    }

    /**
     * 글 목록을 설정한다.
     */
    public final void populateContents(List<WhatsNewData.Content> contents,
                                       int startIndex,
                                       NewFeaturePopupLayout.OpenDetailPageListener controller) {
        // 기존의 뷰를 삭제한다.
        int count = contentContainer.getChildCount();
        // 0 번째 자식은 지우지 않는다.
        if (count > 1) {
            // With a header plus three pairs the count is 7, so six views from index 1 are removed
            // and only the first child remains.
            contentContainer.removeViews(1, count - 1);
        }
        dividers.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        int index = 0;
        for (WhatsNewData.Content content : contents) {
            // 구분선을 추가한다.
            View divider = new View(getContext());
            // Half a density-independent pixel, rounded, and at least one pixel: density 3.0 gives
            // 1.5, rounded to 2; density 0.75 gives 0.375, rounded to 0 and raised to 1.
            int dividerHeight = Math.max(1, Math.round(0.5F * getResources().getDisplayMetrics().density));
            divider.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
            divider.setBackgroundColor(getContext().getColor(ContextMenuColors.new_feature_page_divider_color));
            // Each item, including the first, is preceded by its own divider.
            contentContainer.addView(divider);
            dividers.add(divider);

            // 항목 뷰를 추가한다.
            NewFeatureItemView view =
                    (NewFeatureItemView) inflater.inflate(ContextMenuLayouts.new_feature_item,
                            contentContainer, false);
            // getText returns an empty string rather than null when no language matches, so the
            // title is never set to null.
            view.titleView.setText(content.head.getText());

            // 이름에 해당하는 헤드 이미지 리소스가 있으면 적용한다.
            String headImageName = content.resources.headImageName;
            // Zero means no image was found; the icon then keeps whatever the item layout defines.
            int headImageRes = 0;
            if (headImageName != null) {
                // A name absent from WhatsNewDrawables.drawableIds yields null and leaves zero.
                Integer resId = (Integer) ((Map<?, ?>) WhatsNewDrawables.drawableIds).get(headImageName);
                if (resId != null) {
                    headImageRes = resId;
                }
            }
            if (headImageRes != 0) {
                view.icon.setImageResource(headImageRes);
            }

            // Copied into a final local for the click lambda, since index keeps changing; with
            // startIndex 3 the second item reports 4.
            final int contentIndex = startIndex + index;
            view.setOnClickListener(v -> controller.onContentTapped(contentIndex));
            // The item was inflated with attachToRoot false, which gives it the container's layout
            // params, and is added here right after its divider.
            contentContainer.addView(view);

            ++index;
        }
    }

    /**
     * Shows a version's title, number and introduction above its contents, which are numbered
     * from startIndex.
     */
    public final void bind(WhatsNewData.VersionItem version, int startIndex,
            NewFeaturePopupLayout.OpenDetailPageListener listener) {
        // A missing version block or title leaves the text views holding whatever they held
        // before.
        if (version.version != null) {
            if (version.version.title != null) titleView.setText(version.version.title.getText());
            versionView.setText(version.version.value);
        }
        if (version.introduce != null) descriptionView.setText(version.introduce.getText());
        // contents must be non-null, since populateContents iterates it directly;
        // NewFeaturePageLayout.initialize checks this before calling bind.
        populateContents(version.contents, startIndex, listener);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // 기존 뷰를 가져온다.
        contentContainer = findViewById(ContextMenuIds.content_container);
        // These lookups need the layout inflated in the constructor, which has already run by the
        // time the XML inflater calls this.
        titleView = findViewById(ContextMenuIds.title);
        versionView = findViewById(ContextMenuIds.version);
        descriptionView = findViewById(ContextMenuIds.content_description);
    }


    @Override
    public final void onThemeChanged(boolean isDarkMode) {
        // 글자색을 설정한다.
        int textColor = getContext().getColor(ContextMenuColors.new_feature_page_text_color);
        titleView.setTextColor(textColor);
        versionView.setTextColor(textColor);
        descriptionView.setTextColor(textColor);

        // 배경색을 설정한다.
        contentContainer.setBackground(getContext().getDrawable(DrawableResources.new_feature_contents_bg));
        // Dividers added by populateContents have no ids to find them by, so they are recolored
        // through the list.
        int dividerColor = getContext().getColor(ContextMenuColors.new_feature_page_divider_color);
        for (View divider : dividers) {
            divider.setBackgroundColor(dividerColor);
        }
    }
}
