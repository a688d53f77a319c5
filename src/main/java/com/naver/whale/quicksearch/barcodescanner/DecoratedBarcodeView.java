/*
 * Builds a barcode scanner frame from a layout, taken from the zxing_scanner_layout attribute or a
 * default. It requires BarcodeView and ViewfinderView children with fixed ids and links the
 * viewfinder to the barcode view. Volume keys switch the camera torch, and focus and camera keys
 * are swallowed.
 */
package com.naver.whale.quicksearch.barcodescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import unnamed.CameraController;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.MainThreadValidator;
import unnamed.SetTorchTask;
import unnamed.StyleableAttrs;
import unnamed.ViewfinderStateListener;

public class DecoratedBarcodeView extends FrameLayout {
  public final BarcodeView barcodeView;
  public final ViewfinderView viewfinderView;

  public DecoratedBarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflating custom layout if necessary
    TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.zxing_view);
    // If the attribute is absent, the default scanner layout is used.
    int scannerLayout = a.getResourceId(StyleableAttrs.zxing_view_zxing_scanner_layout,
                ContextMenuLayouts.zxing_barcode_scanner);
    a.recycle();
    // Inflating into this frame makes the surface and viewfinder ids findable on the next lines.
    inflate(getContext(), scannerLayout, this);
    this.barcodeView = (BarcodeView) findViewById(
                ContextMenuIds.zxing_barcode_surface);
    // A layout without either child fails at construction rather than on first use.
    if (barcodeView == null) {
      throw new IllegalArgumentException(
                    "There is no a com.journeyapps.barcodescanner.BarcodeView on provided layout "
                            + "with the id \"zxing_barcode_surface\".");
    }
    barcodeView.applyAttributes(attrs);
    this.viewfinderView = (ViewfinderView) findViewById(
                ContextMenuIds.zxing_viewfinder_view);
    if (viewfinderView == null) {
      throw new IllegalArgumentException(
                    "There is no a com.journeyapps.barcodescanner.ViewfinderView on provided layout "
                            + "with the id \"zxing_viewfinder_view\".");
    }
    // The viewfinder gets the barcode view reference, and a listener built on the viewfinder joins
    // barcodeView.stateListeners.
    this.viewfinderView.barcodeView = barcodeView;
    ViewfinderStateListener listener = new ViewfinderStateListener(this.viewfinderView);
    barcodeView.stateListeners.add(listener);
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                // torchOn is recorded even when no camera exists, so the setting is kept for it.
                // The camera task is queued only once the camera is opened, after a main-thread
                // check.
                this.barcodeView.torchOn = false;
                CameraController camera = this.barcodeView.cameraInstance;
                if (camera != null) {
                    MainThreadValidator.validate();
                    if (camera.opened) {
                        camera.cameraThread.enqueue(new SetTorchTask(camera, false));
                    }
                }
                // Returning true consumes the key, so the volume keys never reach the parent
                // handling.
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                this.barcodeView.torchOn = true;
                CameraController camera = this.barcodeView.cameraInstance;
                if (camera != null) {
                    MainThreadValidator.validate();
                    if (camera.opened) {
                        camera.cameraThread.enqueue(new SetTorchTask(camera, true));
                    }
                }
                return true;
            }
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                // Consume these keys.
                return true;
            default:
                // All other keys fall back to the normal FrameLayout handling.
                return super.onKeyDown(keyCode, event);
        }
    }
}
