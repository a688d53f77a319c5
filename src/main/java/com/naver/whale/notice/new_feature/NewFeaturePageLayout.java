/*
 * Builds the page that lists new features in a popup: a vertical LinearLayout that, once inflated
 * from XML, pulls in its own child layout, finds a title, a back button and two version sections,
 * and wires the back button to its own click handler. initialize must come after onFinishInflate,
 * because it binds the current and previous versions into those sections, hides any section whose
 * version or content list is null, and numbers the previous version's items after the current
 * ones. While attached to a window the view is a night-mode listener, and onThemeChanged recolors
 * the title, background and back arrow.
 */
package com.naver.whale.notice.new_feature;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.base.DeviceFormFactor;

import androidx.appcompat.content.res.AppCompatResources;

import com.naver.whale.notice.new_feature.WhatsNewData.VersionItem;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableResources;
import unnamed.LifecycleAware;

/**
 * 신기능 페이지를 위한 레이아웃이다.
 */
public class NewFeaturePageLayout extends LinearLayout
        implements View.OnClickListener, LifecycleAware {
    /**
     * Set once in onFinishInflate; on tablets the background is a tinted container drawable,
     * otherwise a plain color set only in onThemeChanged.
     */
    public boolean isTablet;
    public int owner;
    /** Closes the popup (the back button). */
    public Runnable dismissAction;

    /**
     * Both section views are looked up in onFinishInflate and stay null before it, so calling
     * initialize earlier would throw.
     */
    public NewFeatureVersionContentsLayout lastVersionContents;
    public NewFeatureVersionContentsLayout currentVersionContents;

    public TextView titleView;
    public ImageView backButton;

    /**
     * Children are not added here; onFinishInflate inflates and looks them up after the XML tree
     * is built.
     */
    public NewFeaturePageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 세로 방향으로 배치한다.
        setOrientation(VERTICAL);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed in onDetachedFromWindow, so the manager does
        // not keep reaching a view that has left the window.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /**
     * Only the back button is handled: it closes the popup. Before initialize, a click does
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        if (view == backButton) {
            if (dismissAction != null) {
                dismissAction.run();
            }
        }
    }

    /**
     * Lists the current version's contents, then the previous version's, numbered on from the
     * current ones (the order of NewFeatureManager.contents); a tap opens that content's details.
     */
    public final void initialize(int owner, Runnable dismissAction,
            NewFeaturePopupLayout.OpenDetailPageListener listener,
            VersionItem currentVersion, VersionItem lastVersion) {
        this.owner = owner;
        this.dismissAction = dismissAction;
        // Start index for the previous version: with three current contents they take indices 0 to
        // 2 and the previous version's first item gets 3; a hidden current section leaves it at 0.
        int currentCount = 0;
        if (currentVersion != null && currentVersion.contents != null) {
            currentVersionContents.bind(currentVersion, 0, listener);
            currentCount = currentVersion.contents.size();
        } else {
            currentVersionContents.setVisibility(GONE);
        }
        if (lastVersion != null && lastVersion.contents != null) {
            lastVersionContents.bind(lastVersion, currentCount, listener);
        } else {
            lastVersionContents.setVisibility(GONE);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // 레이아웃을 추가한다.
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.new_feature_page_layout, this);

        // 태블릿 여부를 결정한다.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());

        // 핵심 컴포넌트를 가져온다.
        currentVersionContents = findViewById(ContextMenuIds.current_version_content);
        lastVersionContents = findViewById(ContextMenuIds.last_version_content);
        titleView = findViewById(ContextMenuIds.title);
        backButton = findViewById(ContextMenuIds.back);
        // Clicks arrive in onClick, which acts only when the clicked view is this button.
        backButton.setOnClickListener(this);

        // 테마를 적용한다.
        if (isTablet) {
            // The tablet background is tinted here once and again in onThemeChanged; phones get
            // their plain background color only when onThemeChanged runs.
            Drawable background =
                    getContext().getDrawable(DrawableResources.featured_item_container_tablet);
            background.setTint(
                    getContext().getColor(ContextMenuColors.new_feature_page_bg_color));
            setBackground(background);
        }
    }

    @Override
    public final void onThemeChanged(boolean isDarkMode) {
        // 글자색을 적용한다.
        int textColor = getContext().getColor(ContextMenuColors.new_feature_page_text_color);
        titleView.setTextColor(textColor);

        // 배경을 적용한다.
        if (isTablet) {
            Drawable background =
                    getContext().getDrawable(DrawableResources.featured_item_container_tablet);
            background.setTint(
                    getContext().getColor(ContextMenuColors.new_feature_page_bg_color));
            setBackground(background);
        } else {
            setBackgroundColor(getContext().getColor(ContextMenuColors.new_feature_page_bg_color));
        }

        // 뒤로 가기 버튼을 설정한다.
        backButton.setImageTintList(
                AppCompatResources.getColorStateList(getContext(), ContextMenuColors.new_feature_page_text_color));
    }
}
