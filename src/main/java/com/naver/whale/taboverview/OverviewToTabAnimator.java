/*
 * Animates a CardView from a tab's place in the overview, or from a centred default card when no
 * origin is given, up to the full size and screen position of a root view. Before it starts, the
 * card is filled with a snapshot, an NTP background image or a plain colour. The constructor
 * places the card and builds the spring animator through placeCardView, then picks a content
 * source. It starts the spring at once, or, for a themed NTP, only when the loader's callback
 * arrives. Each spring frame interpolates size and offset and fires Delegate callbacks at fixed
 * progress points. release notifies destroy listeners, destroys the delegate, cancels the spring
 * and unsubscribes from the image loader.
 */
package com.naver.whale.taboverview;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.naver.whale.interaction.SpringAnimator;
import com.naver.whale.ntp.NewTabImageLoader;
import com.naver.whale.ntp.NewTabPageAnimatorProvider.Animator;
import com.naver.whale.ntp.NewTabPageAnimatorProvider.Animator.OnDestroyListener;
import com.naver.whale.taboverview.OverviewModels.ViewInfo;

import gen.base_module.R;

import me.cyandev.springanimator.AbsSpringAnimator;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarCapturer;

class OverviewToTabAnimator implements
        Animator,
        NewTabImageLoader.OnImageChangedListener,
        NewTabImageLoader.OnComponentChangedListener {
    private OverviewToTabItemView itemView;
    private CardView cardView;
    /**
     * Picks the NTP content path in the constructor and decides which progress threshold ends the
     * expansion.
     */
    private final boolean ntpMode;
    private final boolean incognito;
    @Nullable
    private ToolbarCapturer toolbarCapturer;
    /**
     * Every listener is notified once by release, and the list is then cleared.
     */
    private ObserverList<OnDestroyListener> destroyListeners = new ObserverList<>();
    /**
     * Built by placeCardView and set to null by release, so methods that can run after release
     * check it for null first.
     */
    private SpringAnimator springAnimator;
    /**
     * Set to null by release, and that null also serves as the already-released flag.
     */
    private Delegate delegate;
    private final boolean tablet;
    /**
     * Created only on the NTP path and on the no-snapshot path, and stays null when a non-NTP
     * snapshot is shown, which is why onImageChanged bails out on null.
     */
    private NewTabPageColorProvider colorProvider; // 이미지가 변경될 때마다 재사용 위해 생성

    /**
     * Order matters here: placeCardView must run before any springAnimator.start(), since it is
     * what creates the animator. ntpViewChanged forces the NTP background to be rebuilt even when
     * a snapshot exists.
     */
    public OverviewToTabAnimator(View rootView,
                          CardView target,
                          boolean ntpMode,
                          boolean incognito,
                          @Nullable ViewInfo origin,
                          @Nullable Bitmap snapshot,
                          @Nullable ToolbarCapturer toolbarCapturer,
                          boolean ntpViewChanged, boolean tablet, Delegate delegate) {

        this.ntpMode = ntpMode;
        this.incognito = incognito;
        this.tablet = tablet;
        this.delegate = delegate;
        this.toolbarCapturer = toolbarCapturer;
        this.cardView = target;
        this.itemView = target.findViewById(R.id.item_view);

        // Read once and captured by the loader callback, so the colour picked later matches the
        // theme at construction time.
        final boolean isNightMode = WhaleThemeManager.getInstance().isNightModeEnabled();

        if (toolbarCapturer != null) {
            // For example, a tablet with its toolbar on top gets sticky = top capture and unsticky
            // = null, while a toolbar at the bottom gives sticky = null and unsticky = bottom
            // capture on any device.
            Bitmap unstickyBitmap = tablet && !toolbarCapturer.isToolbarAtBottom() ? null : toolbarCapturer.captureBottomToolbar();
            Bitmap stickyBitmap = !toolbarCapturer.isToolbarAtBottom() ? toolbarCapturer.captureTopToolbar() : null;

            itemView.setToolbarBitmaps(cardView.getContext(), stickyBitmap, unstickyBitmap);
        }

        // Card view 를 미리 배치
        placeCardView(rootView, origin);

        // The NTP branch runs when there is no snapshot or the NTP view changed. A non-NTP tab
        // with a snapshot falls to the next branch, and a missing snapshot outside NTP falls to
        // the plain-colour branch.
        if (ntpMode && (snapshot == null || ntpViewChanged)) {
            // NTP 에서 오버뷰 오픈하거나 NTP 화면이 바뀌었을 때마다 백그라운드 이미지 bitmap 생성 후
            // 카드 뷰에 적용시켜야 되며 또한 배경등 색 설정 시 재사용 위해서 colorProvider 에 저장
            boolean defaultThemeSelected = WhaleThemeManager.getInstance().isDefaultThemeSelected();
            boolean landscape = cardView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            colorProvider = new NewTabPageColorProvider(cardView.getContext());

            // Registered on both NTP sub-paths so that later component bitmaps replace the one set
            // now; it is removed again in release.
            NewTabImageLoader.getInstance().addComponentListener(this);

            if (defaultThemeSelected) {
                // 기본 테마인 경우 프리로딩 이미지를 사용해 빠르게 그려준다.
                Bitmap bitmap = NewTabImageLoader.getInstance().getComponentBitmap();
                itemView.setComponentBitmap(bitmap);

                cardView.setCardBackgroundColor(colorProvider.getDefaultBackgroundColor(isNightMode));

                // The default theme needs no loading, so the spring starts right away.
                springAnimator.start();
            } else {
                // The spring is not started here; onNtpImageReady starts it when the loader
                // answers.
                NewTabImageLoader.getInstance().queryBackground(
                    ntpViewChanged, landscape, (blur, thumbnail) -> onNtpImageReady(isNightMode, blur, thumbnail)
                );
            }
        } else if (snapshot != null) {
            if (ntpMode) {
                // Only in NTP mode is the snapshot also handed to the delegate; other tabs just
                // show it in the card.
                delegate.setSnapshot(snapshot);
            }

            itemView.setContentBitmap(snapshot);

            springAnimator.start();
        } else {
            // 스냅샷이 없으면 colorProvider.getDefaultBackgroundColor(isNightMode) 배경색을 설정
            colorProvider = new NewTabPageColorProvider(cardView.getContext());
            cardView.setCardBackgroundColor(colorProvider.getDefaultBackgroundColor(isNightMode));

            springAnimator.start();
        }
    }

    /**
     * Captures the card offset as placed by placeCardView, and each frame moves it linearly from
     * there to translation 0 while width and height go from origin to end. release is passed to
     * the factory's startAnimation.
     */
    private SpringAnimator createSpringAnimator(
            final ViewInfo origin, final ViewInfo end
    ) {
        final float startX = cardView.getTranslationX();
        final float startY = cardView.getTranslationY();

        return SpringAnimator.Factory
                .create(cardView, R.array.overview_to_tab_spring_properties)
                .startAnimation(this::release)
                .setUpdateListener(new AbsSpringAnimator.AnimatorUpdateListener() {
                    // 한 번 처리한 단계는 다시 처리되지 않도록 임계값을 이 값으로 올린다.
                    static final float DONE = 1.0f;

                    @Override
                    public void onAnimationUpdate(AbsSpringAnimator animation) {
                        // 이미 멈춘 애니메이터면 갱신하지 않음
                        if (((SpringAnimator) animation).isFinished()) return;

                        final float rawProgress = animation.getAnimatedValue();
                        // Clamped so that spring overshoot above 1 never grows the card past end.
                        // For example, with origin width 300, end width 1080 and progress 0.5,
                        // width = 300 + 780 × 0.5 = 690.
                        final float progress = Math.min(1f, rawProgress);
                        final int width = (int) (origin.width + (end.width - origin.width) * progress);
                        final int height = (int) (origin.height + (end.height - origin.height) * progress);

                        cardView.setTranslationX(startX - startX * progress);
                        cardView.setTranslationY(startY - startY * progress);
                        cardView.getLayoutParams().width = width;
                        cardView.getLayoutParams().height = height;
                        cardView.requestLayout();

                        // Toolbar 등 애니메이션 보정이 필요한 경우 아래에 코드 작성함.
                        if (progress > bindThreshold) {
                            // Past 0.7 the toolbar is bound a single time. The top toolbar is
                            // recaptured first only when the item view asks for it and a capturer
                            // exists.
                            bindThreshold = DONE;

                            if (itemView.needsToolbarBitmap() && toolbarCapturer != null) {
                                itemView.setToolbarBitmap(toolbarCapturer.captureTopToolbar());
                            }

                            itemView.bindToolbar();
                        }

                        // translateThreshold is never raised to DONE, so every frame past 0.7
                        // takes another 10 px off the corner radius, floored at 0.
                        if (progress > translateThreshold) {
                            cardView.setRadius(Math.max(0f, cardView.getRadius() - 10f));
                        }

                        // Callbacks fire in progress order: onExpandStart after 0.85, then
                        // onExpandEnd after 0.90 in NTP mode (preceded by onLateExpand) or after
                        // 0.98 otherwise.
                        if (progress > delegateThreshold) {
                            delegateThreshold = DONE;
                            delegate.onExpandStart();
                        }

                        if (ntpMode) {
                            if (progress > ntpThreshold) {
                                ntpThreshold = DONE;
                                delegate.onLateExpand();
                                delegate.onExpandEnd();
                            }
                        } else {
                            if (progress > bottomThreshold) {
                                bottomThreshold = DONE;
                                delegate.onExpandEnd();
                            }
                        }

                        // With progress clamped, height reaches end.height at progress 1, and the
                        // spring is cancelled there rather than left to settle.
                        if (height >= end.height) {
                            springAnimator.cancel();
                        }
                    }

                    // This is per-listener state. Each threshold except translateThreshold is set
                    // to DONE once crossed, and since progress is at most 1, progress > 1.0 never
                    // holds again.
                    float bindThreshold = 0.7f;
                    float translateThreshold = 0.7f;
                    float delegateThreshold = 0.85f;
                    float bottomThreshold = 0.98f;
                    float ntpThreshold = 0.90f;
                });
    }

    /**
     * Can be called more than once: the first call nulls delegate, and later calls return at the
     * guard. Destroy listeners run before the delegate is destroyed, and both loader listeners are
     * unsubscribed at the end.
     */
    public void release() {
        if (delegate == null) {
            // in case call release while release is running
            return;
        }

        for (OnDestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }

        destroyListeners.clear();
        delegate.destroy();
        delegate = null;

        if (springAnimator != null && springAnimator.isRunning()) {
            springAnimator.cancel();
        }

        springAnimator = null;
        NewTabImageLoader.getInstance().removeImageListener(this);
        NewTabImageLoader.getInstance().removeComponentListener(this);
    }

    @Override
    public void addOnDestroyListener(OnDestroyListener listener) {
        destroyListeners.addObserver(listener);
    }

    @Override
    public boolean isStarted() {
        // Returns false before the spring is started and after release has nulled the animator.
        return springAnimator != null && springAnimator.isRunning();
    }

    /**
     * Sets the card to the overview item colour and computes end from the root view's screen
     * position and measured size. It then puts the card at origin and builds the animator from
     * origin to end. rootView must already be measured, otherwise end has zero size.
     */
    private void placeCardView(View rootView, @Nullable ViewInfo origin) {
        int itemBgColor = OverviewTheme.getInstance().getItemBgColor(incognito);
        cardView.setCardBackgroundColor(itemBgColor);

        int rootViewWidth = rootView.getMeasuredWidth();
        int rootViewHeight = rootView.getMeasuredHeight();

        int[] loc = new int[2];
        rootView.getLocationOnScreen(loc);
        final ViewInfo end = new ViewInfo(loc[0], loc[1], rootViewWidth, rootViewHeight);

        // For example, with the root at (0,0) sized 1080×2000 and item dimensions of 400×600, the
        // centre is (540,1000) and origin becomes (340,700,400,600).
        if (origin == null) {
            // 시작 위치 정보가 없으면 가운데에 위치하도록
            final int css_card_w = rootView.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.grid_tab_overview_item_min_width);
            final int css_card_h = rootView.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.grid_tab_overview_item_height);

            final float x = end.x + end.width / 2.0f;
            final float y = end.y + end.height / 2.0f;
            origin = new ViewInfo(x - css_card_w / 2.0f, y - css_card_h / 2.0f, css_card_w, css_card_h);
        }

        cardView.setTranslationX(origin.x);
        cardView.setTranslationY(origin.y);
        cardView.getLayoutParams().width = origin.width;
        cardView.getLayoutParams().height = origin.height;
        cardView.requestLayout();

        springAnimator = createSpringAnimator(origin, end);
    }

    /**
     * If a blur image is present it becomes the card content. If it is missing, the default
     * background colour is shown and the animator waits for the next image through onImageChanged.
     * In both cases the thumbnail is set and the spring started.
     */
    private void onNtpImageReady(boolean nightMode, final Bitmap blur, final Bitmap thumbnail) {
        if (blur != null) {
            applyTabBitmap(blur);
        } else {
            cardView.setCardBackgroundColor(colorProvider.getDefaultBackgroundColor(nightMode));

            NewTabImageLoader.getInstance().addImageListener(this);
        }

        // Thumbnail show
        itemView.setComponentBitmap(thumbnail);

        springAnimator.start();
    }

    @Override
    public void onImageChanged(Bitmap bitmap) {
        // NTP Bitmap 변경되면 원래 기존 bitmap 을 대신해야 함.
        NewTabImageLoader.getInstance().removeImageListener(this);
        // The listener is removed before this check, so this runs at most once per registration;
        // applyTabBitmap needs colorProvider to build its filter.
        if (colorProvider == null) return;

        applyTabBitmap(bitmap);
    }

    @Override
    public void onComponentChanged(Bitmap bitmap) {
        itemView.setComponentBitmap(bitmap);
    }

    /**
     * Newer captures replace the card content only while the spring is running; after it stops, or
     * after release, they are ignored.
     */
    public void updateCapturedBitmap(Bitmap bitmap) {
        if (springAnimator != null && springAnimator.isRunning()) {
            itemView.setContentBitmap(bitmap);
        }
    }

    /**
     * One colour filter, chosen from the default-theme and user-theme flags, tints both the
     * drawable handed to the delegate and the item view content. It needs a non-null delegate, so
     * it must run before release.
     */
    private void applyTabBitmap(final Bitmap blur) {
        final BitmapDrawable drawable = new BitmapDrawable(cardView.getResources(), blur);
        final PorterDuffColorFilter filter = colorProvider
                .getColorFilter(
                        WhaleThemeManager.getInstance().isDefaultThemeSelected(),
                        WhaleThemeManager.getInstance().getNtpBackgroundManager().isUserThemeSelected()
                );
        drawable.setColorFilter(filter);

        itemView.setContentBitmap(blur);
        itemView.setContentColorFilter(filter);
        delegate.setDrawable(drawable);
    }

    /**
     * onExpandStart and onExpandEnd are each called once from the spring frames, and destroy once
     * from release. The defaulted methods are only called on NTP paths.
     */
    public interface Delegate {
        void onExpandStart();

        void onExpandEnd();

        default void onLateExpand() {

        }

        default void setSnapshot(Bitmap blur) {

        }

        default void setDrawable(Drawable drawable) {

        }

        void destroy();
    }
}
