/*
 * Shows a notice as a card over a backdrop view, with the content chosen by an integer type, and
 * closes it on the close button, a backdrop tap, a back press or a close request from the content.
 * newInstance stores the type and an overlay listener in the arguments. onCreateView reads them
 * back, and onViewCreated then finds the views, builds the content, registers for night mode
 * changes and narrows the card after the first layout. The overlay listener is told true when the
 * view is created and false when it is destroyed, and the night mode registration is dropped in
 * onDestroy. Every close path goes through dismiss, which then calls the optional dismiss
 * listener.
 */
package com.naver.whale.notice;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarManager;

import unnamed.AppContextHolder;
import unnamed.BackPressHandler;
import unnamed.ColorResolver;
import unnamed.NoticeBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds.ColorIds;
import unnamed.ResourceIds.DimenIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.TranslateTracker;

/**
 * 팝업 모양으로 나타나는 Notice입니다.
 */
public class WhaleNoticeFragment extends Fragment implements BackPressHandler, WhaleThemeManager.NightModeListener {

    public static final String NOTICE_TYPE_KEY = "notice_type";
    public static final String OVERLAY_LISTENER_KEY = "toolbar_overlay_view_state_listener";

    /**
     * Selects the content in setupNoticeView: 1 gives the centered intro view, 3 the compact view,
     * and any other value gives the default view, including the 0 used when the key is missing.
     */
    public int noticeType;

    /**
     * Stays null until setupNoticeView runs; while it is null, onNightModeChanged uses the default
     * color and skips the icon tint.
     */
    @Nullable
    public NoticeContract.NoticeStyle noticeStyle;

    public CardView cardView;
    public ImageView closeButton;
    public View backdropView;
    public NoticeContract.DismissListener closeListener;
    public ToolbarManager.OverlayViewStateListener overlayListener;

    /**
     * The type and listener go into the arguments bundle rather than into fields, so onCreateView
     * can read them back when the fragment is recreated; the listener therefore has to be
     * Parcelable.
     */
    public static WhaleNoticeFragment newInstance(int noticeType, ToolbarManager.OverlayViewStateListener overlayListener) {
        WhaleNoticeFragment fragment = new WhaleNoticeFragment();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        arg.putInt(NOTICE_TYPE_KEY, noticeType);
        arg.putParcelable(OVERLAY_LISTENER_KEY, overlayListener);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            // A missing key yields 0, which setupNoticeView treats as the default notice.
            noticeType = arg.getInt(NOTICE_TYPE_KEY, 0);
            overlayListener = arg.getParcelable(OVERLAY_LISTENER_KEY);
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.noticeFragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the theme registration made in onViewCreated, so the theme source no longer
        // calls onNightModeChanged on this fragment.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the true sent at the end of onViewCreated, so the overlay state is cleared
        // whenever the view goes away, whichever path closed the notice.
        if (overlayListener != null) {
            overlayListener.onOverlayViewStateChanged(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cardView = view.findViewById(ViewIds.cardView);
        backdropView = view.findViewById(ViewIds.backdropView);

        cardView.setFocusable(true);
        // Making the card clickable lets it consume taps on itself instead of passing them to the
        // views beneath it.
        cardView.setClickable(true);

        // Must come after backdropView is assigned above; while backdropView is null,
        // updatePadding does nothing.
        updatePadding();

        // 닫기버튼
        closeButton = view.findViewById(ViewIds.closeButton);
        closeButton.setOnClickListener(this::onCloseButtonClicked);
        backdropView.setOnClickListener(this::onBackdropClicked);

        // 유형에 따른 노티스 뷰
        setupNoticeView();

        // Registered only after setupNoticeView, because the immediate notification reads
        // noticeStyle and closeButton, and both are set by then.
        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);

        // Runs once, because the listener removes itself on the first layout pass. If the backdrop
        // has no width yet it stops there. If the backdrop is narrower than the maximum card
        // width, the card takes the backdrop width minus the horizontal padding on both sides: a
        // 600 px backdrop with 24 px padding gives a 552 px card.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int backdropWidth = backdropView.getMeasuredWidth();
                if (backdropWidth <= 0) {
                    return;
                }
                if (AppContextHolder.getResources().getDimensionPixelSize(DimenIds.maxCardWidth) > backdropWidth) {
                    int padding = AppContextHolder.getResources().getDimensionPixelSize(DimenIds.horizontalPadding);
                    ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                    layoutParams.width = backdropWidth - padding * 2;
                    cardView.setLayoutParams(layoutParams);
                }
            }
        });

        if (overlayListener != null) {
            overlayListener.onOverlayViewStateChanged(true);
        }
    }

    /**
     * 배경 클릭해도 닫기
     */
    private void onBackdropClicked(View view) {
        dismiss();
    }

    /**
     * 닫기
     */
    private void onCloseButtonClicked(View unused) {
        dismiss();
        // Only the intro type logs the close tap; backdrop taps and back presses close it without
        // logging.
        if (noticeType == 1) {
            // 사용자 이벤트 로그
            TranslateTracker.record("whale", "tutorial_2.0", "main.closeX", "tap");
        }
    }

    /**
     * 백버튼 누를 때 Notice 닫기
     */
    @Override
    public boolean handleBackPress() {
        // Returning false when the fragment is not added leaves the back press to other handlers.
        if (isAdded()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * 컨피그 변경될 때 다시 그려주기
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePadding();
    }

    @Override
    public void onNightModeChanged(boolean isDarkTheme) {
        // getContext is null once the fragment is detached, so the color is resolved only while it
        // is attached.
        if (getContext() != null) {
            // 테마 변경 시 배경색
            cardView.H(ColorResolver.resolve(getContext(), noticeStyle != null ? noticeStyle.getBackgroundColorRes() : ColorIds.defaultNoticeColor));
        }
        // NoticeStyle에서 테마 변경 listener 구현하는 경우
        if (noticeStyle instanceof e.h) {
            ((e.h) noticeStyle).x0(isDarkTheme);
        }

        // 이미지뷰 tint
        if (noticeStyle != null) {
            // The tint is applied again here because the tint the style reports may depend on the
            // new theme.
            Drawable closeIcon = closeButton.getDrawable();
            if (closeIcon != null) {
                closeIcon.setTint(noticeStyle.getIconTint());
            }
        }
    }

    /**
     * 배경 뷰에 패딩을 줘서 다이얼로그 카드 주변 여백을 만듭니다
     */
    public final void updatePadding() {
        if (backdropView != null) {
            // Each dimension is read as a float and truncated to whole pixels. Reading them again
            // on configuration changes picks up values that differ per configuration.
            backdropView.setPadding((int) getResources().getDimension(DimenIds.horizontalPadding),
                    (int) getResources().getDimension(DimenIds.topPadding),
                    (int) getResources().getDimension(DimenIds.horizontalPadding),
                    (int) getResources().getDimension(DimenIds.bottomPadding));
        }
    }

    /**
     * 컨텐츠 영역
     */
    public final void setupNoticeView() {
        // Only the intro type centers the card and sets its corner radius from the style; the cast
        // requires the card's parent to use FrameLayout parameters.
        if (noticeType == 1) {
            // 인트로
            noticeStyle = new CenteredNoticeView(getContext(), null);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            cardView.H(ColorResolver.resolve(noticeStyle.getContext(), noticeStyle.getBackgroundColorRes()));
            // 반지름
            cardView.N(getResources().getDimensionPixelSize(noticeStyle.getCornerRadiusRes()));
        } else if (noticeType == 3) {
            noticeStyle = new CompactNoticeView(getContext(), null);
        } else {
            // 기본 공지
            noticeStyle = new DefaultNoticeView(getContext(), null);
        }

        // 닫기 리스너
        noticeStyle.setCloseListener(new NoticeContract.CloseListener() {
            @Override
            public void close() {
                // Lets the content close the notice through the same dismiss path as the close
                // button.
                dismiss();
            }
        });
        // The first tint is set here, before any theme notification, and onNightModeChanged sets
        // it again later.
        Drawable closeIcon = closeButton.getDrawable();
        if (closeIcon != null) {
            closeIcon.setTint(noticeStyle.getIconTint());
        }
        // Notice content에 데이터 bind
        NoticeBinder.bind(cardView, noticeStyle, closeButton);
    }

    public final void dismiss() {
        // With no fragment manager nothing happens, and the dismiss listener is not called either.
        if (getFragmentManager() != null) {
            getFragmentManager().u().B(this).t();
            if (closeListener != null) {
                closeListener.onDismiss();
            }
        }
    }

    /**
     * Stores the listener that dismiss calls after each close; a later call replaces it.
     */
    public void setCloseListener(@NonNull NoticeContract.DismissListener listener) {
        closeListener = listener;
    }
}
