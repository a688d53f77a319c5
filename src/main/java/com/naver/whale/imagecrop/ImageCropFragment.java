package com.naver.whale.imagecrop;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.BitmapRegionDecoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import com.naver.whale.instantpanel.BackPressable;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ImageCropClickListener;
import unnamed.ImageCropCanvasCallback;
import unnamed.ImageCropListener;
import unnamed.ImageCropPresenter;
import unnamed.ImageCropPresenterCallback;
import unnamed.MenuDelegate;

/**
 * Hosts the crop canvas and its presenter. A back press tells the presenter's listener to cancel,
 * then closes the fragment.
 */
public class ImageCropFragment extends Fragment implements BackPressable {
    public ImageCropPresenter presenter;

    public MenuDelegate delegate;
    public ImageCropListener listener;
    public View resetButton;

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
        ImageCropPresenter presenter = this.presenter;
        presenter.listener = null;
        ImageCropCanvas canvas = presenter.canvas;
        ValueAnimator animator = canvas.animator;
        // The animator may be null or idle, so only a running one is cancelled.
        if (animator != null && animator.isRunning()) {
            canvas.animator.cancel();
        }
        canvas.tiles.clear();
        BitmapRegionDecoder decoder = canvas.regionDecoder;
        if (decoder != null) {
            // The decoder is nulled after recycling, so teardown recycles it at most once.
            decoder.recycle();
            canvas.regionDecoder = null;
        }
        canvas.releaseBitmaps();
        canvas.image = null;
        presenter.canvas = null;
        // From here on, neither the fragment nor the presenter refers to the canvas.
        this.presenter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout must contain the canvas, cancel, reset and save ids. Presenter and canvas are
        // wired to each other before any click listener is set.
        ImageCropCanvas canvas = view.findViewById(ContextMenuIds.image_crop_canvas);
        ImageCropPresenter cropPresenter = new ImageCropPresenter();
        cropPresenter.fragment = this;
        cropPresenter.canvas = canvas;
        cropPresenter.callback = new ImageCropPresenterCallback(cropPresenter);
        presenter = cropPresenter;

        canvas.callback = new ImageCropCanvasCallback(this);

        View cancel = view.findViewById(ContextMenuIds.image_crop_cancel);
        resetButton = view.findViewById(ContextMenuIds.image_crop_reset);
        View save = view.findViewById(ContextMenuIds.image_crop_save);
        resetButton.setEnabled(false);

        // The int argument selects the action: 0 for cancel, 1 for reset, 2 for save.
        cancel.setOnClickListener(new ImageCropClickListener(this, 0));
        resetButton.setOnClickListener(new ImageCropClickListener(this ,1));
        save.setOnClickListener(new ImageCropClickListener(this, 2));
    }

    /**
     * Returns true whenever the fragment is added, even when there is no fragment manager and so
     * no transaction runs. Returns false when it is not added.
     */
    public final boolean closeFragment() {
        if (isAdded()) {
            if (getFragmentManager() != null) {
                FragmentManager manager = getFragmentManager();
                a transaction = new a(manager);
                transaction.l(this);
                transaction.k();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onBackPressed() {
        // The listener may be null once onDestroy has cleared it. In that case the fragment only
        // closes.
        ImageCropListener cropListener = presenter.listener;
        if (cropListener != null) {
            cropListener.onCancel();
        }
        return closeFragment();
    }
}
