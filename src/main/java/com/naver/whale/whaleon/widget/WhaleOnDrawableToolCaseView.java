/*
 * Floating drawing toolbar that lives in its own window, moved through the WindowManager, and lets
 * the user pick a tool, a color and a stroke size. Each choice is sent to a DrawToolListener as a
 * ToolState. create inflates the layout, and onFinishInflate then finds the views, tags each icon
 * with its value and wires the clicks. On attach the bar moves to its start position and pushes
 * its initial state. A click changes selectedTool, selectedColor or selectedSize from the clicked
 * icon's tag, reports the change and repaints every selection mark in refreshToolStates. An expand
 * button animates the width of a side panel, and a touch that moves past a threshold drags the
 * whole window instead of clicking.
 */
package com.naver.whale.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.TraceEvent;

import unnamed.Analytics;
import unnamed.AppContextProvider;
import unnamed.ContextResources;
import unnamed.NonNullParam;
import unnamed.NullableParam;
import unnamed.R;

public class WhaleOnDrawableToolCaseView extends LinearLayout implements View.OnClickListener {

    /**
     * Length in milliseconds of both the expand and the collapse width animation.
     */
    public static final int ANIMATION_DURATION = 150;
    /**
     * Compared in dispatchTouchEvent against raw pointer deltas along each axis, so it is in
     * screen pixels.
     */
    public static final int DRAG_THRESHOLD = 20;

    public boolean studyMode;
    public DrawToolListener listener;

    public WindowManager windowManager;

    public Point screenSize;
    /**
     * Window position and finger position captured at ACTION_DOWN; every drag move is computed
     * relative to these, not to the previous move.
     */
    public int windowStartX;
    public int windowStartY;
    public float touchDownX;
    public float touchDownY;
    public boolean dragging = false;

    public View expandingPanel;
    public View expandButton;
    public View toolPanel;

    public ImageView penToggle;
    public View penOptionsPanel;
    public ImageView penTool;
    public ImageView highlighterTool;
    public ImageView pointerTool;
    public ImageView eraserTool;
    /**
     * Holds pen, highlighter, pointer and eraser in the same order as their tags 0 to 3 from
     * tagIcons.
     */
    public List<ImageView> toolIcons;

    public ImageView colorToggle;
    /**
     * Must stay in the same order as colorIcons, because refreshToolStates pairs them by index.
     */
    public List<Pair<Drawable, Drawable>> colorDrawables;
    public View colorPanel;
    public ImageView colorRed;
    public ImageView colorOrange;
    public ImageView colorGreen;
    public ImageView colorBlue;
    public ImageView colorBlack;
    public List<ImageView> colorIcons;

    public ImageView sizeTiny;
    public ImageView sizeSmall;
    public ImageView sizeMedium;
    public ImageView sizeLarge;
    public ImageView sizeHuge;
    public List<ImageView> sizeIcons;

    public ImageView deleteButton;

    // Tools: 0 pen, 1 highlighter, 2 pointer, 3 eraser
    public int selectedTool = 0;
    /**
     * Starts equal to the tag of colorRed, so red is shown as selected before any color is tapped.
     */
    public int selectedColor = Color.RED;
    /**
     * Starts equal to the tag of sizeMedium (22), so the medium size icon is the one tinted as
     * selected at first.
     */
    public int selectedSize = 22;

    public boolean expanded = false;
    /**
     * True from the start of a width animation until it ends or is cancelled; while set, taps on
     * the expand button are ignored.
     */
    public boolean animating = false;

    public WhaleOnDrawableToolCaseView(@NonNullParam Context context, @NullableParam AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflation runs onFinishInflate before studyMode and listener are assigned, so listener is
     * still null while the views are being wired.
     */
    public static WhaleOnDrawableToolCaseView create(@NonNullParam Context context, boolean studyMode,
            DrawToolListener listener) {
        WhaleOnDrawableToolCaseView instance = (WhaleOnDrawableToolCaseView) LayoutInflater.from(
                context).inflate(R.layout.whaleon_drawable_tool_case_view, null);
        instance.studyMode = studyMode;
        instance.listener = listener;
        return instance;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The real size of the default display is read once here; later positioning in
        // onAttachedToWindow uses this cached value.
        windowManager = (WindowManager) AppContextProvider.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        screenSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(screenSize);

        expandButton = findViewById(R.id.draw_tool_expand);
        toolPanel = findViewById(R.id.draw_tool_panel);
        penOptionsPanel = findViewById(R.id.draw_tool_pen_options);
        penTool = findViewById(R.id.draw_tool_pen);
        highlighterTool = findViewById(R.id.draw_tool_highlighter);
        colorPanel = findViewById(R.id.draw_tool_color_panel);
        sizeTiny = findViewById(R.id.draw_tool_size_tiny);
        sizeSmall = findViewById(R.id.draw_tool_size_small);
        sizeMedium = findViewById(R.id.draw_tool_size_medium);
        sizeLarge = findViewById(R.id.draw_tool_size_large);
        sizeHuge = findViewById(R.id.draw_tool_size_huge);
        colorRed = findViewById(R.id.draw_tool_color_red);
        colorOrange = findViewById(R.id.draw_tool_color_orange);
        colorGreen = findViewById(R.id.draw_tool_color_green);
        colorBlue = findViewById(R.id.draw_tool_color_blue);
        colorBlack = findViewById(R.id.draw_tool_color_black);
        expandingPanel = findViewById(R.id.draw_tool_expanding_panel);
        penToggle = findViewById(R.id.draw_tool_pen_toggle);
        pointerTool = findViewById(R.id.draw_tool_pointer);
        eraserTool = findViewById(R.id.draw_tool_eraser);
        colorToggle = findViewById(R.id.draw_tool_color_toggle);
        deleteButton = findViewById(R.id.draw_tool_delete_all);

        expandButton.setOnClickListener(this);
        penToggle.setOnClickListener(this);
        colorToggle.setOnClickListener(this);

        // Membership in these three lists is what onClick uses to decide whether a tap changes the
        // tool, the size or the color.
        toolIcons = new ArrayList<ImageView>() {
            {
                add(penTool);
                add(highlighterTool);
                add(pointerTool);
                add(eraserTool);
            }
        };
        sizeIcons = new ArrayList<ImageView>() {
            {
                add(sizeTiny);
                add(sizeSmall);
                add(sizeMedium);
                add(sizeLarge);
                add(sizeHuge);
            }
        };
        colorIcons = new ArrayList<ImageView>() {
            {
                add(colorRed);
                add(colorOrange);
                add(colorGreen);
                add(colorBlue);
                add(colorBlack);
            }
        };
        // Per color icon: (normal, selected) drawables
        colorDrawables = new ArrayList<Pair<Drawable, Drawable>>() {
            {
                add(Pair.create(
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_red),
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_red_selected)));
                add(Pair.create(
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_orange),
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_orange_selected)));
                add(Pair.create(
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_green),
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_green_selected)));
                add(Pair.create(
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_blue),
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_blue_selected)));
                add(Pair.create(
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_black),
                        ContextResources.getDrawable(getContext(), R.drawable.ic_draw_color_black_selected)));
            }
        };

        for (ImageView view : toolIcons) {
            view.setOnClickListener(this);
        }
        for (ImageView view : sizeIcons) {
            view.setOnClickListener(this);
        }
        for (ImageView view : colorIcons) {
            view.setOnClickListener(this);
        }
        deleteButton.setOnClickListener(this);

        // Tags have to be in place before the first refreshToolStates, because it reads them with
        // an int cast.
        tagIcons();
        expandingPanel.setVisibility(View.GONE);
        hidePanels();
    }

    /**
     * Hides the shared tool panel and both of its sub-panels, the pen options and the colors.
     */
    public final void hidePanels() {
        toolPanel.setVisibility(View.GONE);
        penOptionsPanel.setVisibility(View.GONE);
        colorPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Places the bar at the start margin, with y set to the cached screen height minus the
        // bottom margin.
        int paddingStart = getResources().getDimensionPixelSize(R.dimen.draw_tool_case_start_margin);
        int paddingBottom = getResources().getDimensionPixelSize(R.dimen.draw_tool_case_bottom_margin);
        moveTo(paddingStart, screenSize.y - paddingBottom);

        // Sends the current state to the listener without an analytics event, so the drawing side
        // starts with pen, red and size 22.
        reportToolChange(false);

        listener.addPanelCallback(new DrawToolListener.PanelCallback() {
            @Override
            public void onShow() {
            }

            // When the listener reports a hide, an open tool panel is closed and the toggle marks
            // are repainted to match.
            @Override
            public void onHide() {
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    hidePanels();
                    refreshToolStates();
                }
            }
        });
    }

    /**
     * When track is true, sends a tap analytics event for the selected tool, with names that
     * depend on studyMode; a tool index outside 0 to 3 sends no event. In every case it then
     * passes the full current state to the listener, if there is one.
     */
    public final void reportToolChange(boolean track) {
        if (track) {
            String event;
            switch (selectedTool) {
                case 0:
                    event = studyMode ?
                            "in_study.share_tool_pen" :
                            "in_channel.share_tool_pen";
                    break;
                case 1:
                    event = studyMode ?
                            "in_study.share_tool_highlighter" :
                            "in_channel.share_tool_highlighter";
                    break;
                case 2:
                    event = studyMode ?
                            "in_study.share_tool_pointer" :
                            "in_channel.share_tool_pointer";
                    break;
                case 3:
                    event = studyMode ?
                            "in_study.share_tool_eraser" :
                            "in_channel.share_tool_eraser";
                    break;
                default:
                    event = "";
            }

            if (!TextUtils.isEmpty(event)) {
                Analytics.sendEvent(
                        "whale",
                        studyMode ?
                                "whaleOnStudy" :
                                "whaleOn",
                        event,
                        "tap");
            }
        }
        if (listener != null) {
            listener.onToolStateChanged(
                    DrawToolListener.ToolState.of(selectedTool, selectedColor, selectedSize));
        }
    }

    @Override
    public void onClick(View view) {
        // The expand branch returns early; it refreshes the marks itself before expanding and
        // skips the refresh at the end of this method.
        if (view == expandButton) {
            if (animating) {
                return;
            }
            expanded = !expanded;
            if (expanded) {
                refreshToolStates();
                expandPanel();
                notifyExpanded();
            } else {
                hidePanels();
                collapsePanel();
                notifyCollapsed();
            }
            return;
        } else if (view == penToggle) {
            // Close only when the pen options are the open panel
            if (toolPanel.getVisibility() != View.VISIBLE
                    || colorPanel.getVisibility() == View.VISIBLE) {
                // Pen On
                toolPanel.setVisibility(View.VISIBLE);
                penOptionsPanel.setVisibility(View.VISIBLE);
                colorPanel.setVisibility(View.GONE);

                // Opening the pen options while the pointer or the eraser is active switches back
                // to the pen. For example, selectedTool 3 becomes 0 and is reported; a highlighter
                // stays selected.
                if (selectedTool != 0 && selectedTool != 1) {
                    selectedTool = 0;

                    reportToolChange(true);
                }
            } else {
                // pen OFF
                hidePanels();
            }
        } else if (view == colorToggle) {
            // Close only when the color panel is the open panel
            if (toolPanel.getVisibility() != View.VISIBLE
                    || penOptionsPanel.getVisibility() == View.VISIBLE) {
                // Color On
                toolPanel.setVisibility(View.VISIBLE);
                penOptionsPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
            } else {
                // Color OFF
                hidePanels();
            }
        } else if (view == deleteButton) {
            Analytics.sendEvent(
                    "whale",
                    studyMode ?
                            "whaleOnStudy" :
                            "whaleOn",
                    studyMode ?
                            "in_study.share_tool_delete" :
                            "in_channel.share_tool_delete",
                    "tap");
            // Asks the listener to clear everything that has been drawn; after clearListener this
            // tap only sends the analytics event.
            if (listener != null) {
                listener.onDeleteAll();
            }
        } else {
            boolean needReport = false;
            // The three lists do not share any view, so at most one branch applies, and the tag
            // cast matches what tagIcons stored for that list.
            if (view instanceof ImageView) {
                if (toolIcons.contains(view)) {
                    selectedTool = (int) view.getTag();
                    needReport = true;
                } else if (colorIcons.contains(view)) {
                    selectedColor = (int) view.getTag();
                    needReport = true;
                } else if (sizeIcons.contains(view)) {
                    selectedSize = (int) view.getTag();
                    needReport = true;
                }
            }
            if (needReport) {
                reportToolChange(true);
                // Choosing the pointer or the eraser closes the panels, while pen, highlighter,
                // color and size choices leave them open for further picks.
                if (view == pointerTool || view == eraserTool || view == deleteButton) {
                    hidePanels();
                }
            }
        }

        // Runs after every click except the expand button, so tints and backgrounds always follow
        // the state changed above.
        refreshToolStates();
    }

    /**
     * Each tag is the value a tap stores: tool index 0 to 3, stroke size in the units the listener
     * receives, or an ARGB color int. The color values must equal the case labels in
     * refreshToolStates.
     */
    public final void tagIcons() {
        penTool.setTag(0);
        highlighterTool.setTag(1);
        pointerTool.setTag(2);
        eraserTool.setTag(3);
        sizeTiny.setTag(5);
        sizeSmall.setTag(13);
        sizeMedium.setTag(22);
        sizeLarge.setTag(36);
        sizeHuge.setTag(50);
        colorRed.setTag(Color.RED);
        colorOrange.setTag(Color.rgb(255, 217, 0));
        colorGreen.setTag(Color.rgb(0, 255, 24));
        colorBlue.setTag(Color.rgb(10, 122, 255));
        colorBlack.setTag(Color.BLACK);
    }

    public final void refreshToolStates() {
        // All marks are recomputed from the current state on each call, so calling it twice has
        // the same result as calling it once.
        int normalTint = ContextResources.getColor(getContext(), R.color.draw_tool_icon_normal);
        int selectedTint = ContextResources.getColor(getContext(), R.color.draw_tool_icon_selected);
        Drawable selectedBg =
                ContextResources.getDrawable(getContext(), R.drawable.bg_draw_tool_selected);

        // Tool toggles
        penToggle.setBackground(null);
        colorToggle.setBackground(null);
        pointerTool.setBackground(null);
        eraserTool.setBackground(null);
        if (penOptionsPanel.getVisibility() == View.VISIBLE) {
            // PEN ON
            penToggle.setBackground(selectedBg);
        }
        if (colorPanel.getVisibility() == View.VISIBLE) {
            // COLOR ON
            colorToggle.setBackground(selectedBg);
        }
        if (selectedTool == 2) {
            pointerTool.setBackground(selectedBg);
        } else if (selectedTool == 3) {
            eraserTool.setBackground(selectedBg);
        }

        // penToggle
        // Pen | highlighter
        if (selectedTool == 0 || selectedTool == 1) {
            // 펜일때는 Pressed
            penToggle.getDrawable().setTint(selectedTint);
        } else {
            penToggle.getDrawable().setTint(normalTint);
        }
        // Pen Tool option
        for (ImageView toolIcon : toolIcons) {
            if (selectedTool == (int) toolIcon.getTag()) {
                toolIcon.getDrawable().setTint(selectedTint);
            } else {
                toolIcon.getDrawable().setTint(normalTint);
            }
        }
        // Size
        for (ImageView sizeIcon : sizeIcons) {
            if (selectedSize == (int) sizeIcon.getTag()) {
                sizeIcon.getDrawable().setTint(selectedTint);
            } else {
                sizeIcon.getDrawable().setTint(normalTint);
            }
        }
        // Colors
        for (int i = 0; i < colorIcons.size(); ++i) {
            ImageView colorIcon = colorIcons.get(i);
            if (this.selectedColor == (int) colorIcon.getTag()) {
                colorIcon.setImageDrawable(colorDrawables.get(i).second);
            } else {
                colorIcon.setImageDrawable(colorDrawables.get(i).first);
            }
        }
        // colorToggle
        int iconId;
        // Case labels must equal the tags set in tagIcons. For example, Color.rgb(0, 255, 24) is
        // 0xFF00FF18 and picks the green toggle icon. Red, like any unmatched color, falls to the
        // default.
        switch (this.selectedColor) {
            case Color.BLACK:
                iconId = R.drawable.ic_draw_color_toggle_black;
                break;
            case 0xFF00FF18: // green
                iconId = R.drawable.ic_draw_color_toggle_green;
                break;
            case 0xFF0A7AFF: // blue
                iconId = R.drawable.ic_draw_color_toggle_blue;
                break;
            case 0xFFFFD900: // orange
                iconId = R.drawable.ic_draw_color_toggle_orange;
                break;
            default:
                iconId = R.drawable.ic_draw_color_toggle_red;
                break;
        }
        colorToggle.setImageDrawable(ContextResources.getDrawable(getContext(), iconId));
    }

    /**
     * The panel is made visible before the animation, so it grows from the collapsed width to the
     * expanded width during ANIMATION_DURATION.
     */
    public final void expandPanel() {
        animating = true;
        expandingPanel.setVisibility(View.VISIBLE);
        int collapsedWidth = getResources().getDimensionPixelSize(R.dimen.draw_tool_case_collapsed_width);
        int expandedWidth = getResources().getDimensionPixelSize(R.dimen.draw_tool_case_expanded_width);
        createWidthAnimator(collapsedWidth, expandedWidth).start();
    }

    public final void collapsePanel() {
        animating = true;
        int collapsedWidth = getResources().getDimensionPixelSize(R.dimen.draw_tool_case_collapsed_width);
        // Starts from the panel's current width; the panel is set to GONE only in onAnimationEnd,
        // after it has shrunk.
        ValueAnimator animator = createWidthAnimator(expandingPanel.getWidth(), collapsedWidth);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                expandingPanel.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Builds, but does not start, an animator that writes each animated int into the panel's width
     * and clears animating when it ends or is cancelled.
     */
    public final ValueAnimator createWidthAnimator(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }
        });
        animator.addUpdateListener(this::applyAnimatedWidth);
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    private void applyAnimatedWidth(ValueAnimator animation) {
        // The cast needs the expanding panel's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) expandingPanel.getLayoutParams();
        layoutParams.width = (int) animation.getAnimatedValue();
        expandingPanel.setLayoutParams(layoutParams);
    }

    public final void notifyExpanded() {
        if (listener == null) {
            return;
        }
        listener.onExpanded();
    }

    public final void notifyCollapsed() {
        if (listener == null) {
            return;
        }
        listener.onCollapsed();
    }

    /**
     * Needs this view to carry WindowManager.LayoutParams, that is, to have been added as its own
     * window; x and y are set directly on those params.
     */
    public final void moveTo(int x, int y) {
        WindowManager.LayoutParams layoutParams =
                (WindowManager.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    // Drags the floating window once the finger moves past the threshold;
    // the gesture is then consumed so the buttons get no click.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getRawY();
        float dx;
        float dy;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            WindowManager.LayoutParams layoutParams =
                    (WindowManager.LayoutParams) getLayoutParams();
            touchDownX = x;
            touchDownY = y;
            windowStartX = layoutParams.x;
            windowStartY = layoutParams.y;
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            dx = x - touchDownX;
            dy = y - touchDownY;
            // Once dragging is set, every later move is consumed and moves the window. For
            // example, a start x of 40 and a finger that has moved 25 pixels from the down point
            // puts the window at x 65. A 15 pixel move is still below the threshold and reaches
            // the children.
            if (dragging || Math.abs(dx) >= DRAG_THRESHOLD || Math.abs(dy) >= DRAG_THRESHOLD) {
                dragging = true;
                moveTo(windowStartX + (int) dx, windowStartY + (int) dy);
                return true;
            } else {
                dragging = false;
            }
        } else if ((ev.getAction() == MotionEvent.ACTION_UP
                        || ev.getAction() == MotionEvent.ACTION_CANCEL)
                && dragging) {
            // Consumes the release that ends a drag, so a button under the finger does not get a
            // click.
            dragging = false;
            return true;
        }

        // ACTION_DOWN always reaches the children, so a tap that never moves past the threshold is
        // still delivered as a normal click.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * After this call, reportToolChange, notifyExpanded, notifyCollapsed and delete taps skip
     * their callbacks through their null checks.
     */
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void draw(Canvas canvas) {
        // The draw, layout and measure passes are each wrapped in a trace section named after this
        // class, so their time shows in traces.
        TraceEvent.begin("WhaleOnDrawableToolCaseView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnDrawableToolCaseView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnDrawableToolCaseView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnDrawableToolCaseView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnDrawableToolCaseView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnDrawableToolCaseView.onMeasure");
    }
}
