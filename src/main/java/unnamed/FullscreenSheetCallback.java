package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.naver.whale.widget.FullscreenBottomSheetFragment;

/**
 * The fullscreen sheet's state callback: a sheet dragged away (hidden) dismisses its fragment.
 */
public class FullscreenSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final FullscreenBottomSheetFragment fragment;

    public FullscreenSheetCallback(FullscreenBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
}
