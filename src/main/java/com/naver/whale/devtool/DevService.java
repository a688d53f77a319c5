/*
 * A started service that shows a floating value-tracker list over other apps. onCreate builds the
 * pieces in order. It gets the window manager, creates the ValueAdapter, inflates the tracker
 * layout into an OverlayWindow with system-alert layout params, and wires the overlay's
 * RecyclerView to the adapter. It publishes itself through the static instance last. onDestroy
 * takes the overlay view out of the window manager if it is on screen, then clears instance.
 * onBind returns null, so the service cannot be bound and is only started.
 */
package com.naver.whale.devtool;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.StyleRes;
import unnamed.OverlayWindow;
import unnamed.ContextMenuLayouts;

public class DevService extends Service {
    /**
     * Set at the end of onCreate and cleared in onDestroy, so it is null before the first onCreate
     * and after onDestroy.
     */
    public static DevService instance;
    public WindowManager windowManager;
    public ValueAdapter trackerModel;
    public OverlayWindow trackerOverlay;
    public final Handler handler = new Handler();

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // "window" is Context.WINDOW_SERVICE. It must be set before the overlay is built, because
        // onDestroy removes the view through overlay.service.windowManager.
        this.windowManager = (WindowManager) getSystemService("window");
        // The adapter copies the tracked values and reloads them when the tracker reports a change.
        this.trackerModel = new ValueAdapter();
        View view = ((LayoutInflater) getSystemService("layout_inflater")).inflate(ContextMenuLayouts.value_tracker, null);
        // Floating system-alert window, wrap content, anchored top-start
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // With START|TOP gravity these are pixel offsets from the top-start corner, so the overlay
        // first appears 100 px in from each edge.
        layoutParams.x = 100;
        layoutParams.y = 100;
        layoutParams.windowAnimations = StyleRes.WhaleCircle;
        // The overlay keeps this service, which is how onDestroy later reaches the window manager.
        OverlayWindow overlay = this.trackerOverlay = new OverlayWindow(this, view, layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        overlay.recyclerView.setLayoutManager(linearLayoutManager);
        this.trackerOverlay.recyclerView.setAdapter(this.trackerModel);
        // Published only after the adapter and RecyclerView are wired, so code reading instance
        // sees a fully built service.
        instance = this;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        DevService devService = instance;
        if (devService != null) {
            OverlayWindow overlay = devService.trackerOverlay;
            // Removing a view that the window manager does not hold throws, so removal happens
            // only while the view is shown.
            if (overlay.view.isShown()) {
                overlay.service.windowManager.removeView(overlay.view);
            }
        }
        instance = null;
        super.onDestroy();
    }
}
