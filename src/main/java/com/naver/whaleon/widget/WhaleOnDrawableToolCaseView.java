/*
 * A floating drawing toolbar hosted directly in a window: it drags itself by rewriting its
 * WindowManager.LayoutParams, expands and collapses with a width animation, and lets the user pick
 * a tool, stroke size and ARGB color from tagged icons. create inflates the layout, which runs
 * onFinishInflate to bind views, make this class the click listener and tag each icon with its
 * value. create then sets study and the ToolCaseController, which must happen before the view is
 * attached, because onAttachedToWindow places the toolbar and reports the first selection to the
 * controller. Each pick flows through onClick into the tool, color and size fields, is sent on by
 * applyToolSelection, and is redrawn by updateToolIcons.
 */
package com.naver.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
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

import unnamed.Analytics;
import unnamed.ColorResolver;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnDrawableToolCaseView extends LinearLayout implements View.OnClickListener {

    /**
     * Length of the expand and collapse width animation in milliseconds.
     */
    public static final int ANIMATION_DURATION = 150;
    /**
     * Raw pixel distance on either axis before a gesture becomes a drag; with a touch down at
     * (100, 200), a move to (119, 210) still passes through to the children, while (120, 210)
     * moves the window.
     */
    public static final int DRAG_THRESHOLD = 20;

    public WindowManager windowManager;
    public ToolCaseController listener;

    /**
     * Window position captured at touch down; each drag step adds the total finger offset to it
     * rather than adding up steps.
     */
    public int startX;
    public int startY;

    /**
     * Raw screen coordinates of the touch down, used because the window itself moves under the
     * finger and view-relative coordinates would shift with it.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Set once a move crosses the threshold, so the matching up or cancel event is consumed and
     * the child under the finger gets no click.
     */
    public boolean dragged = false;

    /**
     * Real display size read in onFinishInflate; its height places the toolbar a bottom margin
     * above the screen's lower edge.
     */
    public Point screenSize;
    /**
     * Whether the expanded container is meant to be open; it starts false, matching the container
     * hidden in onFinishInflate.
     */
    public boolean expanded = false;
    /**
     * True from the start of expand or collapse until the animator ends or is cancelled; toggle
     * taps are ignored meanwhile so they cannot start a second animation over a running one.
     */
    public boolean animating = false;
    /**
     * Chooses the analytics category and the in_study versus in_channel event names.
     */
    public boolean study = false;

    /**
     * Current selection; tool is an index matching the tags from setupTags (0 pen, 1 highlighter,
     * 2 pointer, 3 eraser), and the default color and size equal the red and medium icon tags so
     * one icon of each group starts highlighted.
     */
    public int tool = 0;
    public int color = 0xFFFF0000;
    public int size = 22;

    public View toggleButton;
    public View menuPanel;
    public View toolsPanel;
    public ImageView penTool;
    public ImageView highlighterTool;
    public View colorsPanel;
    public ImageView sizeXsIcon;
    public ImageView sizeSmallIcon;
    public ImageView sizeMediumIcon;
    public ImageView sizeLargeIcon;
    public ImageView sizeLargestIcon;
    public ImageView colorRedIcon;
    public ImageView colorOrangeIcon;
    public ImageView colorGreenIcon;
    public ImageView colorBlueIcon;
    public ImageView colorBlackIcon;

    public View expandedContainer;
    public ImageView toolButton;
    public ImageView pointerTool;
    public ImageView colorButton;
    public ImageView eraserTool;
    public ImageView deleteButton;
    /**
     * Icon groups checked by membership in onClick; colorIcons and colorDrawablePairs are
     * parallel, so index i of one must describe the same color as index i of the other.
     */
    public List<ImageView> toolIcons;
    public List<ImageView> sizeIcons;
    public List<ImageView> colorIcons;
    public List<Pair<Drawable, Drawable>> colorDrawablePairs;

    /**
     * Inflates the toolbar layout, whose root must be this class, then sets the study flag and
     * controller; the controller must be set before the view is added to a window, since
     * onAttachedToWindow calls it directly.
     */
    public static WhaleOnDrawableToolCaseView create(@NonNull2 Context context, boolean study, ToolCaseController listener) {
        WhaleOnDrawableToolCaseView view = (WhaleOnDrawableToolCaseView) LayoutInflater.from(context)
                .inflate(ResourceIds.LayoutIds.whale_on_drawable_tool_case, null);

        view.study = study;
        view.listener = listener;
        return view;
    }

    public WhaleOnDrawableToolCaseView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are seen here before any child gets them, so any part of the toolbar, buttons
        // included, can serve as a drag handle.
        float touchX = event.getRawX();
        float touchY = event.getRawY();
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
            touchDownX = touchX;
            touchDownY = touchY;

            startX = layoutParams.x;
            startY = layoutParams.y;
            dragged = false;

        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            int dx = (int) (touchX - touchDownX);
            int dy = (int) (touchY - touchDownY);
            // Example: window at (30, 500), touch down at (100, 200), finger now at (125, 205): dx
            // is 25, so the window moves to (55, 505) and the event is consumed.
            if(Math.abs(dx) >= DRAG_THRESHOLD || Math.abs(dy) >= DRAG_THRESHOLD) {
                dragged = true;
                moveTo(startX + dx, startY + dy);
                return true;
            }
            // Back inside the threshold, the gesture again counts as a tap and events reach the
            // children.
            dragged = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Swallowing the final event of a drag keeps the button pressed at touch down from
            // firing a click.
            if(dragged) {
                dragged = false;
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Places the toolbar at the start margin and a bottom margin above the display's bottom
        // edge, using the size read in onFinishInflate.
        int x = getResources().getDimensionPixelSize(ResourceIds.DimenIds.tool_case_margin_start);
        int y = screenSize.y - getResources().getDimensionPixelSize(ResourceIds.DimenIds.tool_case_margin_bottom);
        moveTo(x, y);
        // Sends the initial tool, color and size to the controller without an analytics event.
        applyToolSelection(false);
        listener.setDrawingListener(new ToolCaseController.DrawingListener() {
            @Override
            public void onDrawingFinished() {

            }

            @Override
            public void onDrawingStarted() {
                // When drawing starts with a menu open, the menu closes and the icons are redrawn
                // so the tool and color buttons lose their open-panel highlight.
                if(menuPanel.getVisibility() == View.VISIBLE) {
                    hideToolMenus();
                    updateToolIcons();
                }
            }
        });
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // Needed by moveTo, which repositions the window through updateViewLayout.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(screenSize);
        toggleButton = findViewById(ResourceIds.ViewIds.tool_case_toggle);
        menuPanel = findViewById(ResourceIds.ViewIds.tool_case_menu);
        toolsPanel = findViewById(ResourceIds.ViewIds.tool_case_tools_panel);
        penTool = findViewById(ResourceIds.ViewIds.tool_pen);
        highlighterTool = findViewById(ResourceIds.ViewIds.tool_highlighter);
        colorsPanel = findViewById(ResourceIds.ViewIds.tool_case_colors_panel);
        sizeXsIcon = findViewById(ResourceIds.ViewIds.size_xs);
        sizeSmallIcon = findViewById(ResourceIds.ViewIds.size_small);
        sizeMediumIcon = findViewById(ResourceIds.ViewIds.size_medium);
        sizeLargeIcon = findViewById(ResourceIds.ViewIds.size_large);
        sizeLargestIcon = findViewById(ResourceIds.ViewIds.size_largest);
        colorRedIcon = findViewById(ResourceIds.ViewIds.color_red);
        colorOrangeIcon = findViewById(ResourceIds.ViewIds.color_orange);
        colorGreenIcon = findViewById(ResourceIds.ViewIds.color_green);
        colorBlueIcon = findViewById(ResourceIds.ViewIds.color_blue);
        colorBlackIcon = findViewById(ResourceIds.ViewIds.color_black);
        expandedContainer = findViewById(ResourceIds.ViewIds.tool_case_expanded_container);
        toolButton = findViewById(ResourceIds.ViewIds.tool_case_tool_button);
        pointerTool = findViewById(ResourceIds.ViewIds.tool_pointer);
        colorButton = findViewById(ResourceIds.ViewIds.tool_case_color_button);
        eraserTool = findViewById(ResourceIds.ViewIds.tool_eraser);
        deleteButton = findViewById(ResourceIds.ViewIds.tool_case_delete);

        toggleButton.setOnClickListener(this);
        toolButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);

        // List order matches the tags from setupTags; updateToolIcons compares each icon's tag
        // with the current field.
        toolIcons = new ArrayList<ImageView>() {{
            add(penTool);
            add(highlighterTool);
            add(pointerTool);
            add(eraserTool);
        }};
        sizeIcons = new ArrayList<ImageView>() {{
            add(sizeXsIcon);
            add(sizeSmallIcon);
            add(sizeMediumIcon);
            add(sizeLargeIcon);
            add(sizeLargestIcon);
        }};
        colorIcons = new ArrayList<ImageView>() {{
            add(colorRedIcon);
            add(colorOrangeIcon);
            add(colorGreenIcon);
            add(colorBlueIcon);
            add(colorBlackIcon);
        }};

        // Each pair holds the normal drawable first and the selected drawable second, in the same
        // color order as colorIcons.
        colorDrawablePairs = new ArrayList<Pair<Drawable, Drawable>>() {
            {
                this.add(Pair.create(
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_red_normal),
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_red_selected)
                ));
                this.add(Pair.create(
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_orange_normal),
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_orange_selected)
                ));
                this.add(Pair.create(
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_green_normal),
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_green_selected)
                ));
                this.add(Pair.create(
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_blue_normal),
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_blue_selected)
                ));
                this.add(Pair.create(
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_black_normal),
                        ColorResolver.getDrawable(getContext(),  ResourceIds.DrawableIds.color_black_selected)
                ));
            }
        };

        for(View view: toolIcons) {
            view.setOnClickListener(this);
        }

        for(View view: sizeIcons) {
            view.setOnClickListener(this);
        }

        for(View view: colorIcons) {
            view.setOnClickListener(this);
        }

        deleteButton.setOnClickListener(this);

        // Ends in the collapsed state with all menus hidden, matching expanded being false.
        setupTags();
        expandedContainer.setVisibility(View.GONE);
        hideToolMenus();
    }

    /**
     * Tags are the values onClick copies into tool, size or color, and updateToolIcons highlights
     * the icon whose tag equals the field; a size or color not listed here leaves its group with
     * nothing highlighted.
     */
    public final void setupTags() {
        // tool index: pen, highlighter, pointer, eraser
        penTool.setTag(0);
        highlighterTool.setTag(1);
        pointerTool.setTag(2);
        eraserTool.setTag(3);

        // stroke size
        sizeXsIcon.setTag(5);
        sizeSmallIcon.setTag(13);
        sizeMediumIcon.setTag(22);
        sizeLargeIcon.setTag(36);
        sizeLargestIcon.setTag(50);

        // ARGB color
        colorRedIcon.setTag(0xFFFF0000);
        colorOrangeIcon.setTag(0xFFFFD900);
        colorGreenIcon.setTag(0xFF00FF18);
        colorBlueIcon.setTag(0xFF0A7AFF);
        colorBlackIcon.setTag(0xFF000000);
    }

    @Override
    public void onClick(View v) {
        // Every branch except the toggle ends with updateToolIcons, so backgrounds and tints
        // follow the new panel and selection state.
        boolean refresh = true;
        if(v == toggleButton) {
            // A tap during the width animation is dropped, leaving expanded unchanged.
            if(animating) {
                return;
            }
            expanded = !expanded;
            if(expanded) {
                updateToolIcons();
                expand();
                notifyExpanded();
            } else {
                hideToolMenus();
                collapse();
                notifyCollapsed();
            }
            refresh = false;
        } else if(v == toolButton) {
            // The tool button closes the menu only when it is showing the tools panel; if the
            // colors panel is open or the menu is closed, it switches to the tools panel instead.
            if(menuPanel.getVisibility() == View.VISIBLE && colorsPanel.getVisibility() != View.VISIBLE) {
                hideToolMenus();
            } else {
                menuPanel.setVisibility(View.VISIBLE);
                toolsPanel.setVisibility(View.VISIBLE);
                colorsPanel.setVisibility(View.GONE);

                // Opening the tools panel while pointer or eraser is active switches back to the
                // pen (index 0) and reports it.
                if(tool != 0 && tool != 1) {
                    tool = 0;
                    applyToolSelection(true);
                }
            }
        } else if(v == colorButton) {
            // Mirror of the tool button: it closes the menu only while the colors panel is the one
            // showing.
            if(menuPanel.getVisibility() == View.VISIBLE && toolsPanel.getVisibility() != View.VISIBLE) {
                hideToolMenus();
            } else {
                menuPanel.setVisibility(View.VISIBLE);
                toolsPanel.setVisibility(View.GONE);
                colorsPanel.setVisibility(View.VISIBLE);
            }
        } else if(v == deleteButton) {
            // The event category and name depend on study; the deletion itself is left to the
            // controller.
            Analytics.getTracker().track("whale", study ? "whaleOnStudy" : "whaleOn", study ? "in_study.share_tool_delete" : "in_channel.share_tool_delete", "tap");
            listener.onDeleteClicked();
        }  else {
            boolean hideAndTrack = false;
            // Icon groups are told apart by list membership, and the tag is unboxed into the
            // field; e.g. tapping the large size icon sets size to 36.
            if(v instanceof ImageView) {
                if(toolIcons.contains(v)) {
                    tool = (int)v.getTag();
                    hideAndTrack = true;
                } else if(colorIcons.contains(v)) {
                    color = (int)v.getTag();
                    hideAndTrack = true;
                } else if(sizeIcons.contains(v)) {
                    size = (int)v.getTag();
                    hideAndTrack = true;
                }
            }
            if(hideAndTrack) {
                // Any pick, size or color included, reports the full tool to the controller and
                // logs the event of the current tool, so choosing blue while the pen is active
                // logs share_tool_pen.
                applyToolSelection(true);
                // Pointer and eraser close the menus, while pen, highlighter, size and color picks
                // leave them open for further choices.
                if(v == pointerTool || v == eraserTool || v == deleteButton) {
                    hideToolMenus();
                }
            }
        }
        if(refresh) {
            updateToolIcons();
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Hides the whole menu; the tool and color buttons read these visibilities to decide whether a
     * tap opens or closes a panel.
     */
    public final void hideToolMenus() {
        menuPanel.setVisibility(View.GONE);
        toolsPanel.setVisibility(View.GONE);
        colorsPanel.setVisibility(View.GONE);
    }

    /**
     * Shrinks from the container's current laid-out width and hides the container only when the
     * animation finishes, so the shrink stays visible.
     */
    public final void collapse() {
        animating = true;
        int collapsedWidth = getResources().getDimensionPixelSize(ResourceIds.DimenIds.tool_case_collapsed_width);
        int currentWidth = expandedContainer.getWidth();

        ValueAnimator anim = createWidthAnimator(currentWidth, collapsedWidth);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                expandedContainer.setVisibility(View.GONE);
            }
        });
        anim.start();
    }

    /**
     * The container is made visible first so its width change can be seen; the animation starts
     * from the fixed collapsed width rather than a measured width.
     */
    public final void expand() {
        animating = true;
        expandedContainer.setVisibility(View.VISIBLE);
        int currentWidth = getResources().getDimensionPixelSize(ResourceIds.DimenIds.tool_case_collapsed_width);
        int expandedWidth = getResources().getDimensionPixelSize(ResourceIds.DimenIds.tool_case_expanded_width);
        ValueAnimator anim = createWidthAnimator(currentWidth, expandedWidth);
        anim.start();
    }

    /**
     * Maps the tool index to an event name, logs it only when track is true, then always sends
     * tool, color and size to the controller.
     */
    public final void applyToolSelection(boolean track) {
        if(track) {
            String eventName = null;
            switch(tool) {
                case 2:
                    eventName = study ? "in_study.share_tool_pointer" : "in_channel.share_tool_pointer";
                    break;

                case 1:
                    eventName = study ? "in_study.share_tool_highlighter" : "in_channel.share_tool_highlighter";
                    break;

                case 0:
                    eventName = study ? "in_study.share_tool_pen" : "in_channel.share_tool_pen";
                    break;

                case 3:
                    eventName = study ? "in_study.share_tool_eraser" : "in_channel.share_tool_eraser";
                    break;
            }
            // An index outside 0 to 3 leaves eventName null, so nothing is logged but the
            // controller still gets the tool.
            if(!TextUtils.isEmpty(eventName)) {
                Analytics.getTracker().track("whale", study ? "whaleOnStudy" : "whaleOn", eventName, "tap");
            }
        }
        listener.onToolChanged(ToolCaseController.DrawableTool.of(tool, color, size));
    }

    /**
     * Requires the view to be attached through the WindowManager with WindowManager.LayoutParams;
     * x and y are written into those params and reapplied to the window.
     */
    public final void moveTo(int x, int y) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    public final void notifyCollapsed() {
        // The controller may have been cleared by clearListener, in which case collapse and expand
        // notices are skipped.
        if(listener == null) {
            return;
        }
        listener.onCollapsed();
    }
    public final void notifyExpanded() {
        if(listener == null) {
            return;
        }
        listener.onExpanded();
    }

    /**
     * Both end and cancel clear animating, so the toggle unlocks whether the animation finishes or
     * is cancelled; each frame writes the animated value into the container's width.
     */
    public final ValueAnimator createWidthAnimator(int from, int to) {
        ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }
        });
        anim.addUpdateListener(animation -> applyAnimatedWidth(animation));
        anim.setDuration(ANIMATION_DURATION);
        return anim;
    }

    /**
     * Redraws all selection state from the fields and panel visibilities: backgrounds are cleared
     * first, then set on the buttons whose panel is open and on the pointer or eraser when active.
     */
    public final void updateToolIcons() {
        int normalColor = ColorResolver.getColor(getContext(), ResourceIds.ColorIds.tool_icon_normal);
        int selectedColor = ColorResolver.getColor(getContext(), ResourceIds.ColorIds.tool_icon_selected);

        Drawable selectedBackground = ColorResolver.getDrawable(getContext(), ResourceIds.DrawableIds.tool_selected_background);

        // deselect background
        toolButton.setBackground(null);
        colorButton.setBackground(null);
        pointerTool.setBackground(null);
        eraserTool.setBackground(null);


        if (toolsPanel.getVisibility() == VISIBLE) {
            toolButton.setBackground(selectedBackground);
        }

        if (colorsPanel.getVisibility() == VISIBLE) {
            colorButton.setBackground(selectedBackground);
        }

        switch (tool) {
            case 2:
                pointerTool.setBackground(selectedBackground);
                break;
            case 3:
                eraserTool.setBackground(selectedBackground);
                break;
        }

        // change the state of tool button and tool items
        if ((tool == 0 || tool == 1)) {
            toolButton.getDrawable().setTint(selectedColor);
        } else {
            toolButton.getDrawable().setTint(normalColor);
        }

        for (ImageView imageView : toolIcons) {
            if (tool == (int) imageView.getTag()) {
                imageView.getDrawable().setTint(selectedColor);
            } else {
                imageView.getDrawable().setTint(normalColor);
            }
        }

        // change the state of the size item
        // size button doesn't exists
        for (ImageView imageView : sizeIcons) {
            if (size == (int) imageView.getTag()) {
                imageView.getDrawable().setTint(selectedColor);
            } else {
                imageView.getDrawable().setTint(normalColor);
            }
        }

        // change the state of color button and color item
        for (int i = 0; i < colorIcons.size(); i++) {
            ImageView colorIcon = colorIcons.get(i);
            if (color == (int) colorIcon.getTag()) {
                colorIcon.setImageDrawable(colorDrawablePairs.get(i).second);
            } else {
                colorIcon.setImageDrawable(colorDrawablePairs.get(i).first);
            }
        }

        int colorResId = 0;
        // Any color without its own case, red included, gets the red button; e.g. 0xFF0A7AFF
        // selects the blue button.
        switch (color) {
            case 0xFF000000:
                colorResId = ResourceIds.DrawableIds.color_button_black;
                break;
            case 0xFF00FF18:
                colorResId = ResourceIds.DrawableIds.color_button_green;
                break;
            case 0xFF0A7AFF:
                colorResId = ResourceIds.DrawableIds.color_button_blue;
                break;
            case 0xFFFFD900:
                colorResId = ResourceIds.DrawableIds.color_button_orange;
                break;
            default:
                colorResId = ResourceIds.DrawableIds.color_button_red;
                break;
        }
        colorButton.setImageDrawable(ColorResolver.getDrawable(getContext(), colorResId));

    }

    /**
     * Casts to FrameLayout.LayoutParams, so the container's parent must be a FrameLayout; the
     * animated value is an Integer because the animator comes from ofInt.
     */
    private void applyAnimatedWidth(ValueAnimator anim) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) expandedContainer.getLayoutParams();
        params.width = (int)anim.getAnimatedValue();
        expandedContainer.setLayoutParams(params);
    }
}
