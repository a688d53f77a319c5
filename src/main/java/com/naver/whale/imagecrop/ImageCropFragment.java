package com.naver.whale.imagecrop;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

/**
 * Hosts the crop canvas and its presenter. A back press tells the presenter's listener to cancel,
 * then closes the fragment.
 */
public class ImageCropFragment extends Fragment
        implements BackPressable, ImageCropContract.View {
    public ImageCropPresenter presenter;

    /** Shows the notice when the image can't be decoded. */
    public SnackbarManager snackbarManager;
    public View resetButton;

    public static ImageCropFragment newInstance() {
        return new ImageCropFragment();
    }

    public void setSnackbarManager(SnackbarManager snackbarManager) {
        this.snackbarManager = snackbarManager;
    }

    /** Starts a crop of the image; the listener hears the result. */
    public void loadImage(@NonNull Bitmap originalBitmap, @NonNull Rect bestCropArea,
            @NonNull ImageCropManager.OnImageCropListener listener) {
        presenter.startCrop(originalBitmap, bestCropArea, listener);
    }

    /** The crop area moved: it can be reset again. */
    @Override
    public void onCropAreaChanged() {
        resetButton.setEnabled(true);
    }

    @Override
    public boolean dismissView() {
        return closeFragment();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reset goes back to disabled after a configuration change, the same state onViewCreated
        // sets.
        resetButton.setEnabled(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ContextMenuLayouts.image_crop_fragment_layout, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter lets go of its listener and has the canvas release its image. From here
        // on, neither the fragment nor the presenter refers to the canvas.
        if (presenter != null) presenter.destroy();
        this.presenter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout must contain the canvas, cancel, reset and save ids. Presenter and canvas are
        // wired to each other before any click listener is set.
        ImageCropCanvas canvas = view.findViewById(ContextMenuIds.image_crop_canvas);
        presenter = new ImageCropPresenter(this, canvas);
        canvas.fragment = this;

        View cancel = view.findViewById(ContextMenuIds.image_crop_cancel);
        resetButton = view.findViewById(ContextMenuIds.image_crop_reset);
        View save = view.findViewById(ContextMenuIds.image_crop_save);
        resetButton.setEnabled(false);

        // Cancel tells the listener and closes; reset brings the crop back to the whole image;
        // save hands the crop to the listener and closes.
        cancel.setOnClickListener(v -> {
            presenter.cancelCrop();
            closeFragment();
        });
        resetButton.setOnClickListener(v -> {
            canvas.resetCropRect();
            resetButton.setEnabled(false);
        });
        save.setOnClickListener(v -> presenter.confirmCrop());
    }

    /**
     * Returns true whenever the fragment is added, even when there is no fragment manager and so
     * no transaction runs. Returns false when it is not added.
     */
    public final boolean closeFragment() {
        if (isAdded()) {
            if (getFragmentManager() != null) {
                FragmentManager manager = getFragmentManager();
                // Removed at once, so the manager's back-press state sees it gone.
                manager.beginTransaction().remove(this).commitNow();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onBackPressed() {
        // The listener may be null once onDestroy has cleared it. In that case the fragment only
        // closes.
        ImageCropManager.OnImageCropListener cropListener = presenter.listener;
        if (cropListener != null) {
            cropListener.onCancel();
        }
        return closeFragment();
    }
}
