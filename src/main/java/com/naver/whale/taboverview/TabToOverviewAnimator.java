/*
 * Animates a card from the full-screen tab view into its slot in the tab overview with a spring.
 * onItemSelected receives the target slot's position and size and sets up the card for the item.
 * It then waits for the next pre-draw, when prepareAnimation records the card's start position and
 * size and starts the spring. Each spring frame interpolates the card's translation and size from
 * startInfo to endInfo and hides the toolbar image past a ratio of 0.7. At full size it fades the
 * thumbnail on new-tab pages. cancel hides the card, calls the delegate's destroy at most once and
 * stops the spring.
 */
package com.naver.whale.taboverview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.naver.whale.interaction.SpringAnimator;

import gen.base_module.R;

import me.cyandev.springanimator.AbsSpringAnimator;

import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.toolbar.ToolbarCapturer;

public class TabToOverviewAnimator implements OverviewModels.SelectedItemListener {
    public interface Delegate {
        boolean canAnimate(int currentPageIndex);

        void onPrepare();

        void destroy();
    }

    public Delegate delegate;
    public boolean ntpPage;
    public View overviewRoot;
    public CardView card;
    public ImageView thumbnail;
    public ImageView ntpThumbnail;
    public ImageView toolbarImage;
    public View toolbarShadow;
    public SpringAnimator animator;
    public OverviewModels.ViewInfo startInfo;
    public OverviewModels.ViewInfo endInfo;
    public float deltaX;
    public float deltaY;
    public OverviewModels.TabItem currentItem;

    public TabToOverviewAnimator(View root, CardView card, Bitmap thumbnailBitmap, @Nullable ToolbarCapturer imageCapturer, Delegate delegate) {
        this.delegate = delegate;

        overviewRoot = root;
        this.card = card;
        thumbnail = card.findViewById(R.id.iv_tab_item_thumbnail);
        ntpThumbnail = card.findViewById(R.id.iv_tab_item_ntp_thumbnail);
        toolbarImage = card.findViewById(R.id.bottom_toolbar);
        toolbarShadow = card.findViewById(R.id.bottom_toolbar_shadow);
        thumbnail.setImageBitmap(thumbnailBitmap);
        if (imageCapturer != null) {
            toolbarImage.setImageBitmap(imageCapturer.captureBottomToolbar());
        }

    }

    @Override
    public void onItemSelected(int selectedPosition, @Nullable Integer currentPosition, @NonNull OverviewModels.TabItem item, @NonNull OverviewModels.ViewInfo viewInfo, @Nullable Drawable icDrawable) {
        // Selecting a position other than the current one only stops a running spring. A null
        // currentPosition goes on to the animation branch, which needs a delegate that allows it
        // and a target with x and y both above zero.
        if (currentPosition != null && selectedPosition != currentPosition) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }


        } else if (delegate != null && delegate.canAnimate(selectedPosition) && !(viewInfo.x <= 0) && !(viewInfo.y <= 0)) {
            // Background colour and favicon are set only when the item differs from the last one,
            // so a repeated selection keeps them.
            if (item != currentItem) {
                currentItem = item;

                // ntpPage also switches on the thumbnail fade in the spring's update listener.
                ntpPage = NewTabPageWhale.isNewTabUrl(item.getUrl());
                boolean incognito = item.isIncognito();
                int bgColor = OverviewTheme.getInstance().getItemBgColor(incognito);
                card.setCardBackgroundColor(bgColor);
                if (ntpPage) {
                    item.loadFavicon(ntpThumbnail);
                    ntpThumbnail.setVisibility(View.VISIBLE);
                }
            }

            // The root's measured size becomes the card's starting size in prepareAnimation.
            int width = overviewRoot.getMeasuredWidth();
            int height = overviewRoot.getMeasuredHeight();

            endInfo = viewInfo;

            // Defers preparation to the next pre-draw, so the card has been laid out when its
            // screen position is read. The listener removes itself so it fires once.
            card.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    card.getViewTreeObserver().removeOnPreDrawListener(this);
                    prepareAnimation(width, height);
                    return true;
                }
            });

        }
    }

    public void cancel() {
        // 뷰가 이미 close 되었다.
        if (delegate == null) return;

        // 기존 view 제거
        card.setVisibility(View.GONE);
        delegate.destroy();
        // 콜한 다음에 delegate 제거.
        delegate = null;

        // Stops the spring only if it is still running; the card is already hidden either way.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

    }

    public final void startSpring() {
        // cancel is handed to startAnimation as its callback, and the update listener below drives
        // every frame.
        animator = SpringAnimator.Factory
                .create(card, R.array.tab_to_overview_spring_properties)
                .startAnimation(this::cancel)
                .setUpdateListener(new AbsSpringAnimator.AnimatorUpdateListener() {

                    static final float FULL_PROGRESS = 1.f;
                    static final float SETTLE_PROGRESS = 0.9999f;
                    // Ratio past which the toolbar image and shadow are hidden. Once crossed it is
                    // raised to 1, so later frames skip that branch unless the ratio goes above 1.
                    float switchPoint = 0.7f;

                    @Override
                    public void onAnimationUpdate(AbsSpringAnimator animation) {
                        // Frames arriving after the spring has finished are ignored.
                        if (animator.isFinished()) return;

                        float currentRatio = animation.getAnimatedValue();
                        // Example: start x 100 and end x 400 give deltaX 300. At ratio 0.5 the
                        // translation is 300 × 0.5 = 150, and at ratio 1 it is
                        // deltaX.
                        float translationX = deltaX * currentRatio;
                        float translationY = deltaY * currentRatio;
                        card.setTranslationX(translationX);
                        card.setTranslationY(translationY);


                        // Width and height interpolate linearly: start 1080, end 300 and ratio 0.5
                        // give 1080 + (-780 × 0.5) = 690.
                        int currentCardWidth = (int) (startInfo.width + (endInfo.width - startInfo.width) * currentRatio);
                        int currentCardHeight = (int) (startInfo.height + (endInfo.height - startInfo.height) * currentRatio);
                        card.getLayoutParams().width = currentCardWidth;
                        card.getLayoutParams().height = currentCardHeight;
                        card.requestLayout();

                        // The frame that crosses the switch point returns early, skipping the size
                        // check and the fade.
                        if (currentRatio > switchPoint) {
                            switchPoint = FULL_PROGRESS;
                            toolbarImage.setVisibility(View.GONE);
                            toolbarShadow.setVisibility(View.GONE);
                            return;
                        }

                        // card가 사이즈에 변하녕 중
                        if (currentCardWidth != endInfo.width || currentCardHeight != endInfo.height) {
                            return;
                        }

                        // 알파 애니메이션은 카드 사이즈가 변화중일때는 발동하지마라.

                        // ntp는 알파 애니메이션을 돌리고
                        if (ntpPage) {
                            // The thumbnail stays opaque until the ratio passes 0.999 and then
                            // fades quickly: ratio 0.9995 gives alpha 0.5, and ratio 1 gives 0.
                            float alpha = Math.min(1F, (1F - currentRatio) * 1000);
                            thumbnail.setAlpha(alpha);
                        }

                        // Stops the spring once the ratio reaches 0.9999.
                        if (currentRatio >= SETTLE_PROGRESS) {
                            animation.cancel();
                        }
                    }
                });

        animator.start();
    }

    public final void prepareAnimation(int fromWidth, int fromHeight) {
        // The start point is captured only before the first spring. Later calls keep it and only
        // recompute the deltas, which the running listener reads, so a new endInfo retargets the
        // ongoing animation.
        if (animator == null) {
            int[] loc = new int[2];
            card.getLocationOnScreen(loc);
            startInfo = new OverviewModels.ViewInfo(loc[0], loc[1], fromWidth, fromHeight);
        }

        deltaX = endInfo.x - startInfo.x;
        deltaY = endInfo.y - startInfo.y;

        if (animator == null) {
            if (delegate != null) {
                // onPrepare runs before the first spring starts and is not repeated when
                // retargeting.
                delegate.onPrepare();
            }
            startSpring();
        }
    }

}
