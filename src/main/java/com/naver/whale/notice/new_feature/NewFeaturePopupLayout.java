/*
 * Full-screen popup content holding a list page and a detail page stacked in one frame, which it
 * switches between with a 300 ms slide and fade. showDetailPage binds the chosen index and slides
 * the detail page in from half the width. hideDetailPage fades the list back in while the detail
 * page slides out and fades away. detailVisible and pendingContentIndex record which detail is
 * open, so relayout can re-inflate the orientation-specific layout on a configuration change and
 * restore it without animation. Header tints and the container background are recomputed on
 * night-mode and configuration changes, and the dialog delegate set by the dialog performs
 * dismissal.
 */
package com.naver.whale.notice.new_feature;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.naver.whale.notice.featured_item.FeaturedItemAction;
import com.naver.whale.notice.new_feature.WhatsNewData.VersionItem;
import com.naver.whale.widget.WhalePopupDialogContentView;

import gen.base_module.R;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class NewFeaturePopupLayout extends FrameLayout
        implements View.OnClickListener,
        WhalePopupDialogContentView,
        WhaleThemeManager.NightModeListener {

    public interface OnDetailPageItemUpdateListener {
        void onDetailItemSelected(int index);
    }

    /** 아이템 항목을 선택하면
     *  알려주는 리스너이다.
     */
    public interface OpenDetailPageListener {
        void onContentTapped(int index);
    }

    /**
     * Also used by NewFeatureManager as the delay before it opens a requested detail page.
     */
    public static final int ANIMATION_DURATION_MS = 300;

    public final boolean tablet;

    public FeaturedItemAction itemAction;

    public ViewGroup headerContainer;
    public View headerBg;
    public View headerCover;
    public View innerContainer;
    public View outsideTouchArea;

    // 노출되는 컨텐츠 양식 2개, 목록 페이지와 상세 페이지
    public NewFeaturePageLayout pageLayout;
    public NewFeatureDetailPageLayout detailPageLayout;

    // 속성 애니메이션 처리
    public ValueAnimator detailAnimator;
    public ValueAnimator pageAnimator;

    // 다이얼로그의 delegate{dismiss()}
    public DialogDelegate delegate;
    // 사용중인 팝업의 소유주
    public int owner;

    public boolean detailVisible = false;
    /**
     * -1 means no detail page is pending or open.
     */
    public int pendingContentIndex = -1;

    // json 자료
    public @Nullable VersionItem currentVersion;
    public @Nullable VersionItem lastVersion;

    public OpenDetailPageListener listener;

    public NewFeaturePopupLayout(@NewFeatureManager.Owner int owner,
            Context context, boolean tablet,
            @Nullable VersionItem currentVersion,
            @Nullable VersionItem lastVersion,
            @Nullable FeaturedItemAction itemAction,
            @NonNull OpenDetailPageListener listener) {
        super(context);

        this.tablet = tablet;
        this.owner = owner;

        this.currentVersion =  currentVersion;
        this.lastVersion = lastVersion;
        this.itemAction = itemAction;
        this.listener = listener;

        // The layout is inflated in the constructor, so all child views exist before the dialog
        // attaches this view.
        int orientation = getResources().getConfiguration().orientation;
        inflateLayout(orientation);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public View getContentView() {
        return innerContainer;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void setDialogDelegate(DialogDelegate delegate) {
        this.delegate = delegate;
    }

    /** 백버튼 처리 */
    @Override
    public boolean onBackPressed() {
        // Back is consumed only to close an open detail page; returning false lets the manager
        // fall back to dismissing the dialog.
        if (detailPageLayout.getVisibility() == VISIBLE) {
            hideDetailPage();
            return true;
        }

        return false;
    }

    public final int getLayoutRes(int orientation) {
        // Only phones in landscape get the separate layout; tablets always use the default
        // resource.
        if (!tablet && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return R.layout.new_feature_popup_layout_land;
        }
        return R.layout.new_feature_popup_layout;
    }

    private void findViews() {
        headerContainer = findViewById(R.id.header_container);
        headerBg = findViewById(R.id.header_container_bg);
        headerCover = findViewById(R.id.header_container_cover);
        innerContainer = findViewById(R.id.inner_container);
        // Looked up only on tablets, so on phones outsideTouchArea stays null and onClick never
        // matches it.
        if (tablet) {
            outsideTouchArea = findViewById(R.id.outside_touch_area);
        }

        // 두 opacity(alpha) 애니메이션 처리 용 아이템
        pageLayout = findViewById(R.id.page_layout);
        detailPageLayout = findViewById(R.id.detail_page_layout);
    }

    private void setupViews() {
        // On tablets the header is hidden and a tap outside the content dismisses the popup.
        if (tablet && outsideTouchArea != null)  {
            headerContainer.setVisibility(GONE);
            outsideTouchArea.setVisibility(VISIBLE);
            outsideTouchArea.setOnClickListener(this);
        }

        pageLayout.initialize(owner,
                () -> dismissDelegate(),
                listener,
                currentVersion,
                lastVersion
        );

        // The detail page reports its current index back here, so a later relayout restores the
        // page the user moved to rather than the one first tapped.
        detailPageLayout.initialize(() -> hideDetailPage(),
                itemAction,
                pageIndex -> setPendingIndex(pageIndex)
        );
    }

    private void updateContainerBackground() {
        // 태블릿이면 drawable 배경, 아니면 배경색 지정
        if (tablet) {
            innerContainer.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.new_feature_container_tablet));

        } else {
            int color = ContextCompat.getColor(getContext(),
                    R.color.new_feature_page_bg_color);
            innerContainer.setBackgroundColor(color);
        }
    }

    private void updateHeaderTint() {
        if (tablet) {
            return;
        }

        // Orientation and detail visibility are read fresh on each call, so this method can run
        // after any state change.
        boolean landMode = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        boolean detailMode = detailPageLayout.getVisibility() == VISIBLE;

        // 헤더는 최상단 영역의 background 톤
        headerBg.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),
                detailMode ? R.color.new_feature_page_contents_bg_color
                : R.color.new_feature_page_bg_color));

        // 헤더커버 톤은 랜드스케이프 여부와 상세 페이지 노출 여부에 따라 정해진다.
        int headerCoverTint;
        // Landscape with detail uses the contents colour; portrait with detail uses the image
        // colour; the list page uses the page colour.
        if (landMode && detailMode) {
            headerCoverTint = R.color.new_feature_page_contents_bg_color;
        } else if (detailMode){
            headerCoverTint = R.color.new_feature_page_image_bg_color;
        } else {
            headerCoverTint = R.color.new_feature_page_bg_color;
        }
        headerCover.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), headerCoverTint));
    }

    @Override
    public void onNightModeChanged(boolean isNightMode) {
        updateHeaderTint();
        updateContainerBackground();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        relayout(newConfig.orientation);

        updateHeaderTint();
        updateContainerBackground();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed on detach, so tint updates reach only a popup
        // that is on screen.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == outsideTouchArea) {
            if (delegate != null) {
                delegate.dismiss();
            }
        }
    }

    public final void dismissDelegate() {
        if (delegate != null) {
            delegate.dismiss();
        }
    }

    public final void setPendingIndex(int pageIndex) {
        pendingContentIndex = pageIndex;
    }

    public void showDetailPage(int index) {
        // Index and flag are recorded even when the guard below returns early, so relayout still
        // sees the latest request.
        pendingContentIndex = index;
        detailVisible = true;

        // 상세 애니메이션이 진행중이면 무시하고, 목록 애니메이션은 취소한다.
        if (detailAnimator != null && detailAnimator.isRunning()) {
            return;
        }
        if (pageAnimator != null && pageAnimator.isRunning()) {
            // cancel() fires the page animator's end listener, which sets the detail page to GONE,
            // so visibility must be set after this step.
            pageAnimator.cancel();
        }

        // detail layout 구성
        detailPageLayout.bindContent(index);

        // expand detail
        detailPageLayout.setVisibility(VISIBLE);

        updateHeaderTint();

        // Created once and reused; relayout sets it to null so the next show builds a fresh
        // animator.
        if (detailAnimator == null) {
            detailAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            detailAnimator.setDuration(ANIMATION_DURATION_MS);
            detailAnimator.addUpdateListener(
                    animation -> onShowAnimationUpdate(animation));

            detailAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    detailPageLayout.setAlpha(0.9f);
                    // The detail page starts at half the width to the right and at 0.9 alpha, then
                    // moves to 0 and 1.
                    detailPageLayout.setTranslationX(getWidth() / 2.f);

                    detailPageLayout.setVisibility(VISIBLE);
                    detailPageLayout.setExpandEnabled(false); // 애니메이션 중에는 확장 비활성

                    // The list stays visible beneath the sliding detail page and is hidden only
                    // when the animation ends.
                    pageLayout.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    detailPageLayout.setExpandEnabled(true); // 확장 복구
                    pageLayout.setVisibility(GONE); // 애니메이션 종료되면 감춘다.
                }
            });
        }
        detailAnimator.start();
    }

    public final void onShowAnimationUpdate(ValueAnimator animation) {
        // 0 ~ 1
        final float value = (float) animation.getAnimatedValue();

        // 위치 이동 로직, 절반 width boundary -> 0 boundary
        final float transX = (getWidth() / 2.f) * (1 - value);

        // detail 페이지의 opacity(alpha) 0.9 ~ 1
        detailPageLayout.setAlpha(0.9f + 0.1f * value);

        // 위치 이동 로직
        detailPageLayout.setTranslationX(transX);
    }

    public final void hideDetailPage() {
        detailVisible = false;
        // The pending index is cleared, so a relayout while the list shows does not reopen a
        // detail page.
        pendingContentIndex = -1;

        // 두 애니메이션이 동시에 수행되지 않도록 한다.
        if (pageAnimator != null && pageAnimator.isRunning()) {
            // A running hide animation is left to finish, and a running show animation is
            // cancelled, so the two never run together.
            return;
        }
        if (detailAnimator != null && detailAnimator.isRunning()) {
            detailAnimator.cancel();
        }

        // The list is made visible before animating because the show animation set it to GONE at
        // its end.
        pageLayout.setVisibility(VISIBLE);

        // 헤더 커버 색 복구
        if (!tablet) {
            // Only on phones, because tablets hide the header.
            headerBg.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),
                    R.color.new_feature_page_bg_color));
            headerCover.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),
                    R.color.new_feature_page_bg_color));
        }

        if (pageAnimator == null) {
            pageAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            pageAnimator.setDuration(ANIMATION_DURATION_MS);
            pageAnimator.addUpdateListener(
                    animation -> onHideAnimationUpdate(animation));
            pageAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The list starts fully transparent and fades in through
                    // onHideAnimationUpdate.
                    pageLayout.setAlpha(0);
                    detailPageLayout.setExpandEnabled(false); // 애니메이션 중에는 확장 비활성
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    detailPageLayout.setExpandEnabled(true); // 확장 복구
                    // The detail page is hidden and its offset reset at the end, so the next show
                    // starts from a clean position.
                    detailPageLayout.setVisibility(GONE);
                    detailPageLayout.setTranslationX(0);
                }
            });
        }
        pageAnimator.start();
    }

    public final void onHideAnimationUpdate(ValueAnimator animation) {
        final float value = (float) animation.getAnimatedValue();

        // 위치 이동 로직, 0 boundary -> 절반 width boundary
        final float transX = (getWidth() / 2.f) * value;

        // 목록 페이지의 opacity(alpha) 0 ~ 1
        pageLayout.setAlpha(value);

        // detail 페이지의 opacity(alpha) 1 ~ 0
        detailPageLayout.setAlpha(1.f - value);

        // 위치 이동 로직
        detailPageLayout.setTranslationX(transX);
    }

    public final void inflateLayout(int orientation) {
        int layoutRes = getLayoutRes(orientation);

        // Inflating attaches the children to this frame, so findViews and setupViews must run
        // after it.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);

        findViews();
        setupViews();
    }

    public final void relayout(int orientation) {
        // 상태 복귀 변수 전처리
        if (detailPageLayout != null) {
            // Taken from the actual visibility because detailVisible can be set ahead of, or
            // without, a finished animation.
            detailVisible = detailPageLayout.getVisibility() == VISIBLE;
        }

        // 진행중인 애니메이션 취소
        if (detailAnimator != null) {
            // Animators are cancelled before their target views are removed, and set to null so
            // new ones are built for the new layout.
            detailAnimator.cancel();
            detailAnimator = null;
        }
        if (pageAnimator != null) {
            pageAnimator.cancel();
            pageAnimator = null;
        }

        // Remove all child views
        removeAllViews();
        // re-inflate
        inflateLayout(orientation);

        // 상태 복귀
        if (detailVisible && pendingContentIndex >= 0) {
            showDetailWithoutAnimation(pendingContentIndex);
        }
    }

    /** relayout() 에서 호출된다.
     *  애니메이션을 거치지 않고 바로 노출!
     */
    public final void showDetailWithoutAnimation(int index) {
        // No animator runs here, so the end state of the show animation is applied directly: full
        // alpha, zero offset and the list hidden.
        detailPageLayout.bindContent(index);

        detailPageLayout.setVisibility(VISIBLE);
        detailPageLayout.setAlpha(1.0f);
        detailPageLayout.setTranslationX(0);

        detailPageLayout.setExpandEnabled(true);

        pageLayout.setVisibility(GONE);

        updateHeaderTint();
    }
}
