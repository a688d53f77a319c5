/*
 * Shows whether a startup notice fragment currently fills the activity's content container, and
 * keeps a shared back-press-enabled supplier in step with that. Detection is purely by type: the
 * fragment in android.R.id.content must implement StartupNoticeFragment. Back presses are handed
 * to that fragment, and the supplier is recomputed after every press and on refresh(). An overlay
 * listener set while a notice is up is told the overlay is shown, then told it is hidden when the
 * fragment detaches.
 */
package com.naver.whale.notice.startup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

/** 시작 노티스 프래그먼트를 전체 화면에 표시하는 관리자 클래스.
 * <p>백버튼 처리 및 오버레이 제어를 담당한다.
 */
public class StartupNoticeManager implements BackPressHandler {

    // 노티스 타입 정의
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeType {
        /**
         * SOURCE retention keeps the annotation only at compile time. Its single value 0 is the
         * one that defaultNoticeType uses.
         */
        int STARTUP_TYPE = 0;
    }

    /** 뷰에서 매니저 기능에 접근하기 위한 인터페이스. */
    public interface WhaleNoticeDelegate {
        void close();
    }

    /**
     * Base for notice views that reach their manager only through the delegate given to
     * bindDelegate.
     */
    public static abstract class WhaleNoticeView extends FrameLayout {

        public WhaleNoticeView(Context context) {
            super(context);
        }

        public WhaleNoticeView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public WhaleNoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public abstract void bindDelegate(WhaleNoticeDelegate delegate);
    }

    // 노티스를 표시하는 프래그먼트가 구현해야 할 인터페이스
    public interface StartupNoticeFragment {
        /**
         * Listeners added here are how the manager learns that the notice fragment has gone.
         */
        void addDetachListener(OnFragmentDetachListener listener);
        boolean onBackPressed();
    }

    public interface OnFragmentDetachListener {
        void onDetach();
    }

    public static final int defaultNoticeType = NoticeType.STARTUP_TYPE;

    /**
     * Owned by the caller. This class writes true exactly when findNoticeFragment returns a
     * fragment, and false otherwise.
     */
    @NonNull
    public final ObservableSupplierImpl<Boolean> backPressEnabled;

    public final FragmentManager fragmentManager;

    public ToolbarManager.OverlayViewStateListener overlayListener;

    /**
     * Returns null when there is no FragmentManager, so callers must null-check. The constructor
     * itself does not check.
     */
    public static StartupNoticeManager create(FragmentManager fragmentManager, @NonNull ObservableSupplierImpl<Boolean> backPressEnabled) {
        if (fragmentManager == null) {
            return null;
        }
        return new StartupNoticeManager(fragmentManager, backPressEnabled);
    }

    public StartupNoticeManager(FragmentManager fragmentManager, @NonNull ObservableSupplierImpl<Boolean> backPressEnabled) {
        this.fragmentManager = fragmentManager;
        this.backPressEnabled = backPressEnabled;
    }

    private void updateBackPressEnabled() {
        backPressEnabled.set(findNoticeFragment() != null);
    }

    @Nullable
    public final StartupNoticeFragment findNoticeFragment() {
        // Any fragment in the content container that does not implement StartupNoticeFragment
        // counts as no notice.
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        if (!(fragment instanceof StartupNoticeFragment)) {
            return null;
        }
        return (StartupNoticeFragment) fragment;
    }

    public boolean isNoticeShowing() {
        return findNoticeFragment() != null;
    }

    public final int getDefaultType() {
        return defaultNoticeType;
    }

    public final void hideOverlay() {
        // Requires setOverlayListener to have been called first.
        overlayListener.onOverlayViewStateChanged(false);
    }

    public final void addOnDetachListener(@NonNull OnFragmentDetachListener listener) {
        if (findNoticeFragment() == null) {
            return;
        }

        findNoticeFragment().addDetachListener(listener);
    }

    public void setOverlayListener(ToolbarManager.OverlayViewStateListener listener) {
        overlayListener = listener;
        // If no notice is showing at this moment, the listener is stored but never called here.
        if (isNoticeShowing()) {
            listener.onOverlayViewStateChanged(true);
            // Hides the overlay once the current notice fragment detaches.
            addOnDetachListener(this::hideOverlay);
        }
    }

    public void refresh() {
        getDefaultType();

        // Re-reads the content container, so the supplier reflects a notice added or removed since
        // the last update.
        updateBackPressEnabled();
    }

    public boolean onBackPressed() {
        // The finally block recomputes the supplier whether the fragment handled the press,
        // declined it or threw. Example: the fragment closes itself and returns true, then the
        // finally block finds no notice and sets false.
        try {
            StartupNoticeFragment fragment = findNoticeFragment();
            if (fragment == null) {
                return false;
            }

            // 노티스의 백버튼 처리를 위임하고, 성공여부를 돌려받는다.
            return fragment.onBackPressed();
        } finally {
            updateBackPressEnabled();
        }
    }
}
