/*
 * Frame layout that lets the user long-press a registered view and drag a bitmap shadow of it over
 * the registered views. Touch events reach a GestureDetector from onInterceptTouchEvent, whose
 * callbacks set longPressed and, on a long press, call startDrag to capture the view's screen
 * bounds and shadow bitmaps and show the start shadow. The next move calls tryStartDrag, which
 * shows the drag shadow and asks dragListener to start; after that onTouchEvent moves the overlay
 * ImageView and reports the view under the finger with a horizontal percentage. Up or cancel ends
 * in onDrop, onDragCancelled or cancelDrag and hides the overlay; dragListener and shadowProvider
 * must be set for a drag to begin.
 */
package com.naver.whale.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.preferences.dragfeature.CustomDragLayoutDelegate;

import unnamed.DragHost;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CustomDragLayout extends FrameLayout
        implements DragHost, CustomDragLayoutDelegate, GestureDetector.OnGestureListener {

    /** Decides which views may be dragged and hears the drag's course. */
    public interface DragListener {
        boolean canDrag(View target);
        void cancelDrag(View target);
        boolean startDrag(View target);
        void onDragOver(View dragged, View over, float percent);
        void onDrop(View dragged);
        void onDragCancelled(View dragged);
    }

    /** Hears a feature's drag over the app menu's views (the menu's DragFeatureStateListener). */
    public interface OnDragStateListener {
        void onDragStarted(View touchedView);
        boolean onDragDropped(View touchedView);
        boolean onDragEntered(View touchedView);
        boolean onDragOver(View touchedView, View currentView, float positionRatio);
        void onDragExited(View touchedView);
        void onDragFinished(View touchedView);
    }

    /** Draws the shadow of a dragged view: zone 1 on long press, 2 while dragging. */
    public interface ShadowDrawer {
        Bitmap drawShadow(@NonNull View touchedView, int zone);
    }

    // One-element output buffer reused by findViewAt for the horizontal percentage inside the hit
    // view.
    public final float[] fractions = new float[1];

    public final int touchSlop;
    public final int longPressTimeout;
    public final int touchSlopSquared;

    public DragListener dragListener;
    public ShadowDrawer shadowProvider;
    public ImageView dragImageView;
    public GestureDetector gestureDetector;

    // Screen bounds of the prepared view, set by startDrag; showDragImage refuses while it is
    // empty, and onDown empties it at each new gesture.
    public final Rect targetBounds = new Rect();
    public View draggedView;
    public boolean dragging;
    // -1 means no drag origin yet in this gesture, which lets a move try to start a drag; once
    // set, it is the origin for the shadow's translation.
    public int downX = -1;
    public int downY = -1;

    // Views that can be dragged or hovered over, searched before secondaryViews; when both lists
    // are empty the layout ignores touches.
    public final ArrayList primaryViews = new ArrayList<>();
    public final ArrayList secondaryViews = new ArrayList<>();
    public Bitmap startBitmap;
    public Bitmap dragBitmap;

    // Set by onLongPress or by a slow scroll that stays within touchSlop, cleared by onDown and
    // onFling; tryStartDrag refuses while it is false.
    public boolean longPressed = false;
    // Once set, tryStartDrag refuses for the rest of the gesture; onDown clears it.
    public boolean dragRejected = false;

    public CustomDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        touchSlopSquared = touchSlop * touchSlop;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children, the shadow image among them, are not clipped to their own bounds.
        setClipChildren(false);
        dragImageView = new ImageView(getContext());
        dragImageView.setLayoutParams(new MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the inflated children, so FrameLayout draws it above them.
        addView(dragImageView);
        gestureDetector = new GestureDetector(getContext(), this);
    }

    // Prepares target without starting the drag: the listener must accept it and every needed
    // shadow must be drawn, otherwise cancelDrag is called and false returned. With startDrag
    // false only the drag shadow (zone 2) is drawn, as tryStartDrag needs no start image.
    public final boolean startDrag(@NonNull View target, boolean startDrag) {
        if (dragListener == null || !dragListener.canDrag(target)) {
            return false;
        }
        if (shadowProvider == null) {
            if (dragListener != null) dragListener.cancelDrag(target);
            return false;
        }

        // Shadow type 1 is shown on long press, type 2 while dragging.
        Bitmap start = null;
        if (startDrag) {
            start = shadowProvider.drawShadow(target, 1);
        }

        Bitmap drag = shadowProvider.drawShadow(target, 2);
        if ((startDrag && start == null) || drag == null) {
            if (dragListener != null) dragListener.cancelDrag(target);
            return false;
        }

        int[] location = new int[2];
        target.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        // Kept in screen coordinates; showDragImage converts it to this layout's coordinates.
        targetBounds.set(x, y, x + target.getMeasuredWidth(), y + target.getMeasuredHeight());
        startBitmap = start;
        dragBitmap = drag;
        draggedView = target;
        return true;
    }

    public final void registerTarget(@NonNull View target) {
        primaryViews.add(target);
    }

    // Returns the first registered view whose on-screen rectangle holds the raw point,
    // primaryViews first. output[0] gets the point's x offset as a percentage of that view's
    // width: x 150 in a view spanning 100 to 300 gives px 50, scale 2, so 25. A zero-width
    // rectangle never contains the point, so scale is never zero; a miss writes -1.
    public final View findViewAt(int x, int y, float[] output) {
        Rect bounds = new Rect();

        for (List<View> targets : Arrays.asList(primaryViews, secondaryViews)) {
            for (int i = 0; i < targets.size(); i++) {
                View v = targets.get(i);
                if (v == null) continue;
                int[] location = new int[2];
                v.getLocationOnScreen(location);

                int l = location[0];
                int t = location[1];
                int w = v.getMeasuredWidth();
                int h = v.getMeasuredHeight();

                bounds.set(l, t, l + w, t + h);

                if (!bounds.contains(x, y)) continue;
                int px = x - bounds.left;

                // Horizontal position inside the view as a percentage of its width.
                float scale = (float) (bounds.right - bounds.left) / 100f;
                if (output != null) {
                    output[0] = px / scale;
                }
                return v;
            }
        }
        if (output != null) output[0] = -1;
        return null;
    }

    // Places the image centered horizontally over the target and raised by a third of its own
    // height. A 120 px wide image over an 80 px target gives hgap 20, so its left edge sits 20 px
    // left of the target.
    public final boolean showDragImage(Bitmap image) {
        if (image == null || targetBounds.isEmpty()) return false;
        dragImageView.setImageDrawable(null);
        dragImageView.setImageBitmap(image);
        dragImageView.getLayoutParams().width = image.getWidth();
        dragImageView.getLayoutParams().height = image.getHeight();
        dragImageView.requestLayout();

        int hgap = (image.getWidth() - targetBounds.width()) / 2;

        int[] location = new int[2];
        getLocationOnScreen(location);
        ((MarginLayoutParams) dragImageView.getLayoutParams()).leftMargin = targetBounds.left - location[0] - hgap;
        ((MarginLayoutParams) dragImageView.getLayoutParams()).topMargin = targetBounds.top - location[1] - image.getHeight() / 3;

        // Translations are reset because moves later set them as offsets from downX and downY.
        dragImageView.setTranslationX(0);
        dragImageView.setTranslationY(0);

        dragImageView.setVisibility(VISIBLE);

        return true;
    }

    // Starts the drag on a move after a long press. If onLongPress prepared no view, it finds one
    // under the point and prepares it without a start shadow; on success the point becomes the
    // drag origin.
    public final boolean tryStartDrag(int x, int y) {
        if (dragging || !longPressed || dragRejected || dragListener == null) return false;

        if (draggedView == null) {
            View found = findViewAt(x, y, fractions);
            if (found == null) return false;

            if (!startDrag(found, false)) {
                dragRejected = true;
                return false;
            }
        }

        // Every failure marks the gesture rejected, hides the shadow and cancels the prepared view
        // so it is not left pending.
        if (!showDragImage(dragBitmap)) {
            dragRejected = true;
            dragImageView.setVisibility(GONE);

            if (draggedView != null) {
                if (dragListener != null) dragListener.cancelDrag(draggedView);
                draggedView = null;
            }
            return false;
        } else {
            if (dragListener.startDrag(draggedView)) {
                downX = x;
                downY = y;
                dragging = true;
            } else {
                dragRejected = true;
                dragImageView.setVisibility(GONE);

                if (draggedView != null) {
                    if (dragListener != null) dragListener.cancelDrag(draggedView);
                    draggedView = null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no registered views the layout acts as a plain FrameLayout and the detector sees
        // nothing.
        if (primaryViews.isEmpty() && secondaryViews.isEmpty())
            return super.onInterceptTouchEvent(ev);

        // Each intercepted event feeds the detector, so long-press and scroll timing are tracked
        // while a child still owns the gesture.
        gestureDetector.onTouchEvent(ev);

        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();


        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true claims the gesture from the child once the drag starts; its later
            // events arrive in onTouchEvent.
            if (downX < 0 && tryStartDrag(x, y)) return true;

            int dx = x - downX;
            int dy = y - downY;
            // If a view is prepared but not dragging, a move of at least touchSlop after the long
            // press records the point as origin; with downX no longer negative, later moves here
            // skip tryStartDrag.
            if (!dragging && draggedView != null &&
                    (Math.abs(dx) >= touchSlop || Math.abs(dy) >= touchSlop) &&
                    longPressed) {
                downX = x;
                downY = y;
            }
            return super.onInterceptTouchEvent(ev);
        }

        // DOWN and other actions pass through unchanged.
        if (ev.getAction() != MotionEvent.ACTION_UP && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            return super.onInterceptTouchEvent(ev);
        }

        // Ending the gesture here cancels any prepared view and resets state, so the next gesture
        // starts idle.
        if (draggedView != null) {
            if (dragListener != null) dragListener.cancelDrag(draggedView);
        }

        dragging = false;
        downX = downY = -1;
        draggedView = null;
        dragImageView.setVisibility(GONE);
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // DOWN already reached the detector in onInterceptTouchEvent; later events of a claimed
        // gesture arrive only here.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) gestureDetector.onTouchEvent(ev);
        // Claims the gesture only when it lands on a registered view, so its later events keep
        // arriving here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (draggedView != null) {
                if (dragListener != null) dragListener.cancelDrag(draggedView);
            }
            return findViewAt(x, y, null) != null;
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (downX < 0) {
                tryStartDrag(x, y);
            }

            // downX may still be -1 here, but the deltas are used only once dragging is true, and
            // tryStartDrag sets the origin together with dragging.
            int dx = x - downX;
            int dy = y - downY;

            if (!dragging) return super.onTouchEvent(ev);

            // The shadow follows the finger by its offset from the drag origin.
            if (shadowProvider != null) {
                dragImageView.setTranslationX(dx);
                dragImageView.setTranslationY(dy);
            }

            View over = findViewAt(x, y, fractions);
            // Outside every registered view the move is consumed without a callback.
            if (over == null || dragListener == null) return true;
            dragListener.onDragOver(draggedView, over, fractions[0]);
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // A running drag ends in onDrop on UP and onDragCancelled on CANCEL; a prepared view
            // that never started only gets cancelDrag.
            if (dragging) {
                // draggedView and dragging are cleared before the listener is called.
                View dragStart = draggedView;
                draggedView = null;
                dragging = false;
                if (dragListener != null) {
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        dragListener.onDrop(dragStart);
                    } else {
                        dragListener.onDragCancelled(dragStart);
                    }
                }
            } else {
                if (draggedView != null) {
                    if (dragListener != null) dragListener.cancelDrag(draggedView);
                    draggedView = null;
                }
            }
            dragImageView.setVisibility(GONE);
            downX = downY = -1;
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        longPressed = false;
        dragRejected = false;
        targetBounds.setEmpty();
        startBitmap = null;
        dragBitmap = null;

        if (!dragging && draggedView != null) {
            if (dragListener != null) dragListener.cancelDrag(draggedView);
            draggedView = null;
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Total offset from the gesture's down point, not the per-event distance arguments.
        float dx = e1.getRawX() - e2.getRawX();
        float dy = e1.getRawY() - e2.getRawY();
        // Movement that starts after the long-press timeout and stays within touchSlop on
        // both axes also counts as a long press.
        if (e2.getEventTime() - e1.getEventTime() > longPressTimeout) {
            if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                longPressed = true;
            }
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // The long press is marked even with no registered view under the finger; a refused view
        // rejects the rest of the gesture, otherwise the start shadow appears over it.
        longPressed = true;
        int x = (int)e.getRawX();
        int y = (int)e.getRawY();

        View found = findViewAt(x, y, fractions);
        if (found == null) return;

        if (!startDrag(found, true)) {
            dragRejected = true;
            return;
        }
        showDragImage(startBitmap);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling clears the long press, so tryStartDrag refuses for the rest of this gesture.
        longPressed = false;
        return false;
    }
    /** The app menu's readable API: its state listener hears the drags that the layout runs. */
    public final void setDragStateListener(OnDragStateListener listener) {
        // onDragEntered decides canDrag, start always succeeds after onDragStarted, and each
        // ending path, cancelDrag included, closes with onDragFinished.
        dragListener = new DragListener() {
            @Override
            public boolean canDrag(View target) {
                return listener.onDragEntered(target);
            }

            @Override
            public void cancelDrag(View target) {
                listener.onDragFinished(target);
            }

            @Override
            public boolean startDrag(View target) {
                listener.onDragStarted(target);
                return true;
            }

            @Override
            public void onDragOver(View dragged, View over, float percent) {
                listener.onDragOver(dragged, over, percent);
            }

            @Override
            public void onDrop(View dragged) {
                listener.onDragDropped(dragged);
                listener.onDragFinished(dragged);
            }

            @Override
            public void onDragCancelled(View dragged) {
                listener.onDragExited(dragged);
                listener.onDragFinished(dragged);
            }
        };
    }

    public final void setDragShadowBuilder(ShadowDrawer builder) {
        shadowProvider = builder;
    }

    // As the menu's delegate: a drag of the touched view starts as a long press starts it.
    @Override
    public void onDragStarted(@NonNull View touchedView) {
        // Prepares the view with both shadows and shows the start shadow; dragging itself begins
        // only when a later move passes tryStartDrag.
        if (startDrag(touchedView, true)) showDragImage(startBitmap);
    }

    @Override
    public void onDragMoved(@NonNull View touchedView) {}

    @Override
    public void onDragEnded(@NonNull View touchedView) {
        // Cancels any prepared view and hides the shadow; dragging and the drag origin are not
        // reset here.
        if (draggedView != null && dragListener != null) dragListener.cancelDrag(draggedView);
        draggedView = null;
        dragImageView.setVisibility(GONE);
    }
}
