/*
 * Full-screen viewer fragment that loads one scrapbook item's image into a zoomable PhotoView,
 * shows its title, age and link host, and lets the user drag the unzoomed photo downward to
 * dismiss it. newInstance packs the item and optional delegate into the argument bundle, and
 * onViewCreated reads them back and wires clicks, photo taps and image loading. handleTouchEvent,
 * which callers feed motion events, keeps drag state across calls in touchDownY, isDragging and
 * hasMultiTouch. On release it starts either animateDismiss or springBack; both share animatorSet,
 * and a running set blocks further touch handling. Dismissal and the close and link clicks all end
 * in closeViewer, which pops the back stack.
 */
package com.naver.whale.belli.imageviewer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.contents.model.BelliImageItem;

import gen.base_module.R;

import java.util.Locale;

import org.chromium.components.browser_ui.widget.animation.CancelAwareAnimatorListener;
import org.chromium.ui.interpolators.BakedBezierInterpolator;

public class ImageItemViewer extends Fragment implements View.OnClickListener {
    public static final float MAX_SCALE = 10.0f;
    public static final String ITEM_ARG = "item";
    public static final String DELEGATE_ARG = "delegate";
    public static final int ANIMATION_DURATION = 300;
    /**
     * Fraction of the photo's measured height a downward drag must exceed to dismiss; with a 1000
     * px tall view the finger must travel more than 150 px.
     */
    public static final float DISMISS_THRESHOLD = 0.15f;

    public View rootView;
    public View closeButton;
    public PhotoView photoView;
    public View bottomInfoContainer;
    public TextView titleView;
    public TextView timeStampView;
    public TextView urlView;
    public ProgressBar progressBar;

    @Nullable
    public Delegate delegate;

    /**
     * Holds the dismiss or spring-back animation started last; cancelAnimation clears it, and
     * while it runs handleTouchEvent ignores input.
     */
    public AnimatorSet animatorSet;

    /**
     * Fetched lazily on the first ACTION_DOWN because it needs rootView's context; touchSlop stays
     * 0 until then.
     */
    public ViewConfiguration viewConfiguration;
    public int touchSlop;

    @NonNull
    public BelliImageItem item;
    /**
     * Raw screen Y of the latest ACTION_DOWN; every move and release measures its drag distance
     * from here.
     */
    public float touchDownY;
    public boolean isDragging = false;
    public boolean hasMultiTouch = false;

    /**
     * Stops any running animation before a new one replaces it, so two animators never drive
     * photoView's translation at once.
     */
    private void cancelAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = null;
    }

    /**
     * onViewCreated reads the item and delegate back from these arguments, so a viewer built
     * without this factory has no item to show; the delegate key is only written when one is
     * given.
     */
    public static ImageItemViewer newInstance(@NonNull BelliImageItem item, @Nullable Delegate delegate) {
        ImageItemViewer viewer = new ImageItemViewer();
        Bundle args = new Bundle();
        args.putParcelable(ITEM_ARG, item);
        if (delegate != null) {
            args.putParcelable(DELEGATE_ARG, delegate);
        }
        viewer.setArguments(args);
        return viewer;
    }

    /**
     * Slides the photo down by its own height while fading the whole root view to transparent,
     * both over one shared duration.
     */
    private void animateDismiss() {
        cancelAnimation();
        animatorSet = new AnimatorSet();
        Animator translationYAnimator = createTranslationAnimator(photoView, photoView.getTranslationY(),
                photoView.getMeasuredHeight());
        // Duration scales with the distance still to travel: a 1000 px photo already dragged 300
        // px gets (1000 - 300) / 1000 * 300 = 210 ms, so a longer drag finishes faster.
        long duration = (long) ((photoView.getMeasuredHeight() - photoView.getTranslationY()) /
                photoView.getMeasuredHeight() * ANIMATION_DURATION);
        translationYAnimator.setDuration(duration);
        translationYAnimator.addListener(new CancelAwareAnimatorListener() {
            @Override
            public void a(Animator animation) {
                // Puts the photo back at rest and fully opaque, so the view is not left offset and
                // half faded.
                photoView.setTranslationY(0);
                rootView.setAlpha(1.0f);
            }

            @Override
            public void b(Animator animation) {
                closeViewer();
            }

            @Override
            public void c(Animator animator) {

            }
        });
        Animator alphaAnimator = ObjectAnimator.ofFloat(rootView,
                View.ALPHA, 1.0f, 0.0f);
        alphaAnimator.setDuration(duration);
        animatorSet.playTogether(translationYAnimator, alphaAnimator);
        animatorSet.start();
    }

    /**
     * Pops the back stack only while a fragment manager is attached; otherwise nothing happens.
     */
    public final void closeViewer() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Shared builder for vertical slide animations; the 300 ms default is kept by springBack and
     * overridden by animateDismiss.
     */
    public final Animator createTranslationAnimator(View target, float startY, float endY) {
        Animator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, startY,
                endY);
        animator.setInterpolator(BakedBezierInterpolator.g);
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    /**
     * Method to handle touch events.
     *
     * @return boolean for Did handle event.
     */
    public boolean handleTouchEvent(@NonNull MotionEvent event) {
        // Don't handle touch events while an animation is running.
        if (animatorSet != null && animatorSet.isRunning()) {
            return false;
        }

        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            if (viewConfiguration == null) {
                viewConfiguration = ViewConfiguration.get(rootView.getContext());
                touchSlop = viewConfiguration.getScaledTouchSlop();
            }
            // A new gesture records its start Y and clears the multi-touch flag; returning false
            // lets PhotoView receive the down as well.
            touchDownY = event.getRawY();
            hasMultiTouch = false;
            return false;
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Dragging is only considered while the photo is not zoomed (scale 1). Otherwise the move is
            // left to PhotoView.
            if (photoView.getScale() != 1) {
                return false;
            }

            // A drag starts only once the finger moves more than touchSlop in either direction;
            // the one move that crosses it returns true, and later moves return false.
            float diffY = event.getRawY() - touchDownY;
            if (!isDragging) {
                if (Math.abs(diffY) > touchSlop) {
                    isDragging = true;
                    return true;
                }
                return false;
            }

            // Upward movement is clamped so the photo only follows the finger below its resting
            // place; a diff of -40 leaves it at 0.
            float newY = diffY;
            if (diffY < 0) {
                newY = 0;
            }
            photoView.setTranslationY(newY);
            return false;
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // A release without a drag is left to PhotoView. A drag dismisses only if the finger
            // ended more than the threshold below its start and no second finger touched down;
            // otherwise the photo springs back from its current offset.
            if (!isDragging) {
                return false;
            }

            isDragging = false;
            if (isPastDismissThreshold(event.getRawY() - touchDownY) &&
                    !hasMultiTouch) {
                animateDismiss();
            } else {
                springBack(photoView.getTranslationY());
            }
            return false;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger marks the gesture as multi-touch, which blocks dismissal at release
            // however far the drag went.
            hasMultiTouch = true;
        }
        return false;
    }

    /**
     * The argument is finger travel in pixels; upward (negative) travel never passes.
     */
    public final boolean isPastDismissThreshold(float downTranslationY) {
        return downTranslationY > photoView.getMeasuredHeight() * DISMISS_THRESHOLD;
    }

    /**
     * A tap anywhere on the photo shows or hides the info bar and close button together; the tap
     * position and view are not used.
     */
    public final void toggleBottomInfo(ImageView imageView, float x, float y) {
        if (bottomInfoContainer.getVisibility() == View.VISIBLE) {
            bottomInfoContainer.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else {
            bottomInfoContainer.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Animates photoView from fromY back to 0 with the default duration, replacing any running
     * animation.
     */
    public final void springBack(float fromY) {
        cancelAnimation();
        animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[] {
                createTranslationAnimator(photoView, fromY, 0)
        };
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * Needs urlView's measured width, so it runs from the one-shot layout listener. Linkable items
     * with links enabled get a tappable host with a " >" suffix; all others show the plain host,
     * ellipsized by the view and not clickable.
     */
    public final void bindUrl() {
        String rawUrl = item.getLinkUrl();
        String host = BelliUtils.extractHost(rawUrl);

        if ((item.isLinkable() || item.isAltLinkable()) && item.isLinkEnabled()) {
            // The host gets the view width minus the width of " >", so a 300 px view with a 20 px
            // suffix fits the host into 280 px and the arrow always stays visible.
            String ellipsized = TextUtils.ellipsize(host,
                    urlView.getPaint(),
                    urlView.getMeasuredWidth() - urlView.getPaint().measureText(" >"),
                    TextUtils.TruncateAt.END).toString();
            String urlString = String.format(Locale.getDefault(), "%s >", ellipsized);
            urlView.setOnClickListener(this);
            // The text is already fitted here, so the view's own ellipsizing is switched off.
            urlView.setEllipsize(null);
            urlView.setText(urlString);
        } else {
            urlView.setOnClickListener(null);
            urlView.setEllipsize(TextUtils.TruncateAt.END);
            urlView.setText(host);
        }
        // The raw link, not the host, is kept as the tag; onClick reads it back for the delegate.
        urlView.setTag(rawUrl);
    }

    @Override
    public void onClick(View v) {
        // A url click with no delegate does nothing, not even closing; with one, the link is
        // passed on before the viewer closes.
        if (v == closeButton) {
            closeViewer();
        } else if (v == urlView && delegate != null) {
            delegate.onUrlClicked((String) urlView.getTag());
            closeViewer();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.scrapbook_imageviewer_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The delegate is set only when the bundle holds one, so it otherwise stays null and url
        // clicks are ignored.
        item = getArguments().getParcelable(ITEM_ARG);

        if (getArguments().getParcelable(DELEGATE_ARG) != null) {
            delegate = getArguments().getParcelable(DELEGATE_ARG);
        }

        closeButton = view.findViewById(R.id.closeViewer);
        photoView = view.findViewById(R.id.image);
        bottomInfoContainer = view.findViewById(R.id.bottomInfoContainer);
        titleView = view.findViewById(R.id.title);
        timeStampView = view.findViewById(R.id.timeStamp);
        urlView = view.findViewById(R.id.url);
        progressBar = view.findViewById(R.id.progress);

        closeButton.setOnClickListener(this);
        photoView.setMaximumScale(MAX_SCALE);

        // PhotoView passes the tapped view and tap coordinates, which match toggleBottomInfo's
        // parameters.
        photoView.setOnPhotoTapListener(this::toggleBottomInfo);

        // Success and failure alike only hide the progress bar.
        BelliUtils.ImageLoadListener imageLoadListener = new BelliUtils.ImageLoadListener() {
            @Override
            public void onLoaded() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
            }
        };
        // GIFs (icon type 8) are loaded straight from their original URL.
        if (item.getMediaIconType() == 8
                || item.getFileContentType() == 8) {
            BelliUtils.loadGif(getContext(), item.getUrl(), photoView, true, 0,
                    imageLoadListener);
        } else {
            // Prefers imageUrl and falls back to getUrl; when both are empty the viewer closes and
            // returns before title, time and link are bound.
            String uri;
            if (TextUtils.isEmpty(item.imageUrl)) {
                uri = item.getUrl();
            } else {
                uri  = item.imageUrl;
            }
            if (TextUtils.isEmpty(uri)) {
                closeViewer();
                return;
            } else {
                BelliUtils.loadDrawableWithListener(getContext(), uri, photoView, true, 0,
                        imageLoadListener);
            }
        }

        if (TextUtils.isEmpty(item.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(item.getTitle());
        }

        timeStampView.setText(BelliUtils.formatTimeAgo(item.getCreateAt()));

        // Removes itself on the first layout pass, then calls bindUrl, which depends on urlView's
        // measured width.
        urlView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                urlView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bindUrl();
            }
        });
    }

    /**
     * Parcelable so it can travel in the argument bundle. writeToParcel writes nothing and the
     * parcel constructor reads nothing, so an instance rebuilt through CREATOR is a base Delegate
     * whose onUrlClicked does nothing.
     */
    public static class Delegate implements Parcelable {
        public static final Creator<Delegate> CREATOR = new Creator<Delegate>() {
            @Override
            public Delegate createFromParcel(Parcel in) {
                return new Delegate(in);
            }

            @Override
            public Delegate[] newArray(int size) {
                return new Delegate[size];
            }
        };

        public Delegate() {

        }

        public Delegate(Parcel parcel) {

        }

        public void onUrlClicked(String url) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
        }
    }

}
