/*
 * A floating drawing-tool panel that lives in its own window, can be dragged around by touch, and
 * drives a WhaleOnDrawableCanvas. create inflates the layout and stores the mode flag and the
 * canvas. Before that, onFinishInflate has looked up every button, made this view their click
 * listener and tagged each one with the value it selects: a tool index, a stroke width or a color
 * int. onClick turns taps into selectedTool, selectedColor and selectedWidth, applyTool pushes
 * those three to the canvas, and refreshToolStates redraws all highlights from the same fields and
 * from which option rows are visible. The window position is kept in the
 * WindowManager.LayoutParams x and y, which dragging, attaching and configuration changes all
 * rewrite.
 */
package com.naver.workson.widget;

import java.util.ArrayList;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.common.WhaleOnDisplayUtils;
import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

/**
 * Implements OnClickListener itself, so one onClick handles every button, matching by view
 * identity or by membership in the button lists.
 */
public class WhaleOnDrawableToolCaseView extends LinearLayout implements View.OnClickListener {

    /**
     * Picks the in_study or in_channel event ids and the whaleOnStudy or whaleOn category in every
     * log call; only create sets it.
     */
    public boolean studyMode;
    /**
     * Last real display size read, or null if none has been read yet; both placement on attach and
     * rescaling on configuration change depend on it.
     */
    public Point screenSize;
    /**
     * Taken from the context in onFinishInflate and passed to every updateViewLayoutSafely call.
     */
    public WindowManager windowManager;


    public View enableButton;
    public View subContainer;
    public View typeContainer;
    public View palletContainer;
    public ImageView brushButton, highlighterButton;
    public ImageView tinyLineButton, smallLineButton, mediumLineButton, largeLineButton, hugeLineButton;
    public ImageView redColorButton, yellowColorButton, greenColorButton, blueColorButton, blackColorButton;

    public ImageView eraseAllButton;


    public View toolContainer;
    public ImageView penSelector, pointerButton, palletSelector, eraserButton;

    /**
     * Set by create; after destroy nulls it, only the showCanvas and hideCanvas calls in onClick
     * check it for null.
     */
    public WhaleOnDrawableCanvas canvas;

    /**
     * Inflation constructor; create casts the inflated root to this class, and all fields are
     * filled in onFinishInflate and create rather than here.
     */
    @SuppressWarnings("unused")
    public WhaleOnDrawableToolCaseView(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates with a null parent, so the caller must add the view through a WindowManager: every
     * other method casts getLayoutParams to WindowManager.LayoutParams. onFinishInflate has
     * already run by the time studyMode and canvas are set here.
     */
    public static WhaleOnDrawableToolCaseView create(
            Context context,
            boolean studyMode,
            WhaleOnDrawableCanvas canvas) {
        WhaleOnDrawableToolCaseView result = (WhaleOnDrawableToolCaseView) LayoutInflater.from(context).inflate(LayoutResources.works_on_drawable_tool_case_view, null);
        result.studyMode = studyMode;
        result.canvas = canvas;
        return result;
    }

    /**
     * Drag state recorded on ACTION_DOWN: the raw screen position of the touch and the window
     * position at that moment.
     */
    public boolean isDragging = false;
    public float touchDownX, touchDownY;
    public int startLayoutX, startLayoutY;

    /**
     * Works at dispatch level so a drag can start over any child button. DOWN always reaches
     * super, so a child can still press. While dragging, MOVE and the final UP or CANCEL are
     * consumed, so the child never receives the UP that would complete a click.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Raw coordinates are relative to the screen; the view moves with the window, so
        // view-local coordinates would shift under a finger that has not moved.
        float touchX = event.getRawX(), touchY = event.getRawY();

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            touchDownX = touchX;
            touchDownY = touchY;
            // Each move sets the window to this start plus the total delta, not an added step, so
            // int truncation does not build up over many moves.
            startLayoutX = params.x;
            startLayoutY = params.y;
            isDragging = false;
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            int deltaX = (int) (touchX - touchDownX);
            int deltaY = (int) (touchY - touchDownY);

            // Moves under 20 px on both axes are not a drag, unless the gesture already is one, so
            // a finger brought back near its start still ends the drag without a click. Example:
            // down at (100, 200) and a move to (130, 205) give deltaX 30, so the window goes to
            // startLayoutX + 30, startLayoutY + 5.
            if(!isDragging && Math.abs(deltaX) < 20 && Math.abs(deltaY) < 20) {
                isDragging = false;
            }
            else {
                isDragging = true;

                int layoutX = startLayoutX + deltaX;
                int layoutY = startLayoutY + deltaY;

                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                params.x = layoutX;
                params.y = layoutY;
                WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, params);
                return true;
            }
        }
        else if((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && isDragging) {
            isDragging = false;
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Sets params.x to marginStart and params.y to the display height minus marginBottom. Example:
     * a height of 2400 and marginBottom 300 give y 2100. It then pushes the current tool to the
     * canvas and registers the draw listener, so canvas must already be set.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A null reading keeps any earlier screenSize; if none was ever read, the placement step
        // below is skipped.
        Point realScreenSize = WhaleOnDisplayUtils.getRealDisplaySizeOrNull(getContext());
        if(realScreenSize != null) {
            screenSize = realScreenSize;
        }

        int marginStart = getResources().getDimensionPixelSize(DimenResourceIds.works_on_drawable_tool_case_margin_start);
        int marginBottom = getResources().getDimensionPixelSize(DimenResourceIds.works_on_drawable_tool_case_margin_bottom);

        if(screenSize != null) {
            int y = screenSize.y - marginBottom;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            params.x = marginStart;
            params.y = y;
            WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, params);
        }

        // byUser is false, so attaching logs nothing; the canvas gets the defaults of tool 0, the
        // red tag color and width 22.
        applyTool(false);
        canvas.drawListener = new ToolCaseDrawListener(this);
    }

    /**
     * When the display size changes, passes each coordinate, with the old and new extent of its
     * axis, to scalePosition and moves the window to the results.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Point newScreenSize = WhaleOnDisplayUtils.getRealDisplaySizeOrNull(getContext());
        if(WhaleOnDisplayUtils.hasDisplaySizeChanged(screenSize, newScreenSize)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            int newX = WhaleOnDisplayUtils.scalePosition(params.x, screenSize.x, newScreenSize.x);
            int newY = WhaleOnDisplayUtils.scalePosition(params.y, screenSize.y, newScreenSize.y);
            WindowManager.LayoutParams newParams = (WindowManager.LayoutParams) getLayoutParams();
            newParams.x = newX;
            newParams.y = newY;
            WhaleOnViewUtils.updateViewLayoutSafely(windowManager, this, newParams);
        }
        // Replaced only after scaling, because scaling needs the old extent, and only with a
        // non-null reading.
        if(newScreenSize != null) {
            screenSize = newScreenSize;
        }
    }

    /**
     * Looks up children and sets listeners and tags only; nothing here touches canvas or
     * studyMode, which are still unset at this point.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        enableButton = findViewById(ViewIds.tool_enable_btn);
        subContainer = findViewById(ViewIds.tool_sub_container);
        typeContainer = findViewById(ViewIds.tool_type_container);
        brushButton = findViewById(ViewIds.tool_brush);
        highlighterButton = findViewById(ViewIds.tool_highlighter);
        palletContainer = findViewById(ViewIds.pallet_container);
        tinyLineButton = findViewById(ViewIds.pallet_line_tiny);
        smallLineButton = findViewById(ViewIds.pallet_line_small);
        mediumLineButton = findViewById(ViewIds.pallet_line_medium);
        largeLineButton = findViewById(ViewIds.pallet_line_large);
        hugeLineButton = findViewById(ViewIds.pallet_line_huge);
        redColorButton = findViewById(ViewIds.pallet_color_red);
        yellowColorButton = findViewById(ViewIds.pallet_color_yellow);
        greenColorButton = findViewById(ViewIds.pallet_color_green);
        blueColorButton = findViewById(ViewIds.pallet_color_blue);
        blackColorButton = findViewById(ViewIds.pallet_color_black);

        toolContainer = findViewById(ViewIds.tool_container);
        penSelector = findViewById(ViewIds.tool_pen_selector);
        pointerButton = findViewById(ViewIds.tool_pointer);
        palletSelector = findViewById(ViewIds.tool_pallet_selector);
        eraserButton = findViewById(ViewIds.tool_eraser);

        eraseAllButton = findViewById(ViewIds.tool_erase_all);

        // These three are matched by identity in onClick; the buttons added to the lists below are
        // matched by list membership.
        enableButton.setOnClickListener(this);
        penSelector.setOnClickListener(this);
        palletSelector.setOnClickListener(this);

        toolButtons = new ArrayList<>();
        toolButtons.add(brushButton);
        toolButtons.add(highlighterButton);
        toolButtons.add(pointerButton);
        toolButtons.add(eraserButton);

        sizeButtons = new ArrayList<>();
        sizeButtons.add(tinyLineButton);
        sizeButtons.add(smallLineButton);
        sizeButtons.add(mediumLineButton);
        sizeButtons.add(largeLineButton);
        sizeButtons.add(hugeLineButton);

        // The order must match colorDrawablePairs: refreshToolStates uses one loop index for both
        // lists, so the red button at index 0 gets the red drawables at index 0.
        colorButtons = new ArrayList<>();
        colorButtons.add(redColorButton);
        colorButtons.add(yellowColorButton);
        colorButtons.add(greenColorButton);
        colorButtons.add(blueColorButton);
        colorButtons.add(blackColorButton);

        // In each pair, first is the unselected drawable and second is the selected one.
        colorDrawablePairs = new ArrayList<>();
        colorDrawablePairs.add(Pair.create(
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_red),
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_red_selected)));
        colorDrawablePairs.add(Pair.create(
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_yellow),
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_yellow_selected)));
        colorDrawablePairs.add(Pair.create(
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_green),
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_green_selected)));
        colorDrawablePairs.add(Pair.create(
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_blue),
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_blue_selected)));
        colorDrawablePairs.add(Pair.create(
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_black),
                getContext().getDrawable(DrawableIds.works_on_drawable_tool_black_selected)));

        for(View button : toolButtons) {
            button.setOnClickListener(this);
        }
        for(View button : sizeButtons) {
            button.setOnClickListener(this);
        }
        for(View button : colorButtons) {
            button.setOnClickListener(this);
        }

        eraseAllButton.setOnClickListener(this);


        // tool types: pen, highlighter, pointer, eraser
        brushButton.setTag(0);
        highlighterButton.setTag(1);
        pointerButton.setTag(2);
        eraserButton.setTag(3);


        // These tags become selectedWidth and the width passed to Tool.getTool. The default
        // selectedWidth of 22 equals mediumLineButton's tag, so that button starts highlighted.
        tinyLineButton.setTag(5);
        smallLineButton.setTag(13);
        mediumLineButton.setTag(22);
        largeLineButton.setTag(36);
        hugeLineButton.setTag(50);

        // Each tag is the exact int stored in selectedColor and sent to the canvas. The switch in
        // refreshToolStates repeats these literals to pick the palette icon, so adding a color
        // means changing both places.
        redColorButton.setTag(0xffff0000);
        yellowColorButton.setTag(0xffffd900);
        greenColorButton.setTag(0xff00ff18);
        blueColorButton.setTag(0xff0a7aff);
        blackColorButton.setTag(0xff000000);


        // The panel starts collapsed, with the tool row gone and every option row hidden.
        toolContainer.setVisibility(View.GONE);
        hideOptionViews();
    }

    // 툴 관련
    // --------------------------------------------------------------------------------------------

    public final void destroy() {
        // Drops the canvas reference; after this, applyTool, onAttachedToWindow and the erase-all
        // branch would call into a null canvas.
        canvas = null;
    }

    /**
     * The defaults match the tags of brushButton, redColorButton and mediumLineButton.
     */
    public int selectedTool = 0;
    public int selectedColor = 0xffff0000;
    public int selectedWidth = 22;

    public ArrayList<Pair<Drawable, Drawable>> colorDrawablePairs;
    public ArrayList<ImageView> toolButtons;
    public ArrayList<ImageView> sizeButtons;
    public ArrayList<ImageView> colorButtons;

    /**
     * Only changes visibility; the selector backgrounds follow only on the next refreshToolStates,
     * which onClick runs at its end.
     */
    public final void hideOptionViews() {
        subContainer.setVisibility(View.GONE);
        typeContainer.setVisibility(View.GONE);
        palletContainer.setVisibility(View.GONE);
    }

    /**
     * Builds a tool from the three selected fields and sets it on the canvas. When byUser is true
     * it first logs a tap event whose id depends on selectedTool and studyMode.
     */
    public final void applyTool(boolean byUser) {
        // ---------- Event Log ----------
        if(byUser) {
            String eventId = "";
            switch (selectedTool) {
                case 0:
                    if(studyMode) {
                        eventId = "in_study.share_tool_pen";
                    } else {
                        eventId = "in_channel.share_tool_pen";
                    }
                    break;
                case 1:
                    if(studyMode) {
                        eventId = "in_study.share_tool_highlighter";
                    } else {
                        eventId = "in_channel.share_tool_highlighter";
                    }
                    break;
                case 2:
                    if(studyMode) {
                        eventId = "in_study.share_tool_pointer";
                    } else {
                        eventId = "in_channel.share_tool_pointer";
                    }
                    break;
                case 3:
                    if(studyMode) {
                        eventId = "in_study.share_tool_eraser";
                    } else {
                        eventId = "in_channel.share_tool_eraser";
                    }
                    break;
            }
            // An index outside 0 to 3 leaves eventId empty, so nothing is logged, yet the tool is
            // still applied below.
            if(!TextUtils.isEmpty(eventId)) {
                WorksOn.getEventReceiver().wLogEvent("whale", studyMode ? "whaleOnStudy" : "whaleOn", eventId, "tap");
            }
        }
        // ---------- Apply ----------
        canvas.setCurrentTool(WhaleOnDrawableCanvas.Tool.getTool(selectedTool, selectedColor, selectedWidth));
    }

    /**
     * Rebuilds every highlight from the fields and the container visibility, without reading the
     * previous look, so calling it again gives the same result.
     */
    public final void refreshToolStates() {
        int inactiveColor = getContext().getColor(ColorResourceIds.works_on_white);
        int highlightColor = getContext().getColor(ColorResourceIds.works_on_drawable_tool_case_selected_tint);
        Drawable highlightBackground = getContext().getDrawable(DrawableIds.works_on_drawable_tool_case_button_selected_background);

        // Cleared first so that a background set by an earlier call does not linger.
        penSelector.setBackground(null);
        palletSelector.setBackground(null);
        pointerButton.setBackground(null);
        eraserButton.setBackground(null);

        if(typeContainer.getVisibility() == View.VISIBLE) {
            penSelector.setBackground(highlightBackground);
        }
        if(palletContainer.getVisibility() == View.VISIBLE) {
            palletSelector.setBackground(highlightBackground);
        }
        // Brush and highlighter get no background of their own; they show through penSelector's
        // tint below.
        switch(selectedTool) {
            case 0: break;
            case 1: break;
            case 2:
                pointerButton.setBackground(highlightBackground);
                break;
            case 3:
                eraserButton.setBackground(highlightBackground);
                break;
        }


        if(selectedTool == 0
                || selectedTool == 1) {
            // mutate gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource.
            penSelector.getDrawable().mutate().setTint(highlightColor);
        }
        else {
            penSelector.getDrawable().mutate().setTint(inactiveColor);
        }

        for(ImageView button : toolButtons) {
            // The tag is a boxed Integer; the cast unboxes it, so the comparison is by value.
            if(selectedTool == (int) button.getTag()) {
                button.getDrawable().mutate().setTint(highlightColor);
            } else {
                button.getDrawable().mutate().setTint(inactiveColor);
            }
        }

        for(ImageView button : sizeButtons) {
            if(selectedWidth == (int) button.getTag()) {
                button.getDrawable().mutate().setTint(highlightColor);
            } else {
                button.getDrawable().mutate().setTint(inactiveColor);
            }
        }

        // An index loop rather than for-each, because the same index selects the matching pair in
        // colorDrawablePairs.
        for(int loop = 0; loop < colorButtons.size(); loop++) {
            ImageView button = colorButtons.get(loop);
            if(selectedColor == (int) button.getTag()) {
                button.setImageDrawable(colorDrawablePairs.get(loop).second);
            } else {
                button.setImageDrawable(colorDrawablePairs.get(loop).first);
            }
        }

        int paletteDrawableId;
        // Any color not listed falls to default and shows the red icon.
        switch (selectedColor) {
            case 0xffff0000:
            default:
                paletteDrawableId = DrawableIds.works_on_drawable_tool_btn_color_red;
                break;
            case 0xffffd900:
                paletteDrawableId = DrawableIds.works_on_drawable_tool_btn_color_yellow;
                break;
            case 0xff00ff18:
                paletteDrawableId = DrawableIds.works_on_drawable_tool_btn_color_green;
                break;
            case 0xff0a7aff:
                paletteDrawableId = DrawableIds.works_on_drawable_tool_btn_color_blue;
                break;
            case 0xff000000:
                paletteDrawableId = DrawableIds.works_on_drawable_tool_btn_color_black;
                break;
        }
        palletSelector.setImageDrawable(getContext().getDrawable(paletteDrawableId));
    }

    public boolean isExpanded = false;
    /**
     * Set before each animation starts; while it is true, taps on enableButton are ignored.
     */
    public boolean isAnimating = false;

    /**
     * Matches the view by identity first (enable, pen selector, palette selector, erase all), then
     * by which button list holds it. Every path except enableButton ends in refreshToolStates.
     */
    @Override
    public final void onClick(View v) {
        if(v == enableButton) {
            if(!isAnimating) {
                // Flipped before the branch, so isExpanded already holds the target state.
                isExpanded = !isExpanded;
                ValueAnimator animator;
                if(isExpanded) {
                    refreshToolStates();
                    isAnimating = true;
                    toolContainer.setVisibility(View.VISIBLE);
                    // Expanding shows the tool row, then animates from the container height
                    // dimension to the width dimension over 150 ms, handing each value to
                    // DrawableToolCaseWidthAnimator.
                    animator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(DimenResourceIds.works_on_drawable_tool_case_container_height), getResources().getDimensionPixelSize(DimenResourceIds.works_on_drawable_tool_case_container_width));
                    animator.addListener(new ToolCaseAnimatorListener(this, 1));
                    animator.addUpdateListener(new DrawableToolCaseWidthAnimator(this));
                    animator.setDuration(150);
                    animator.start();
                    if(canvas != null) {
                        canvas.showCanvas();
                    }
                }
                else {
                    hideOptionViews();
                    isAnimating = true;
                    // Collapsing starts from the tool container's current laid-out width, so an
                    // interrupted size is not assumed.
                    animator = ValueAnimator.ofInt(toolContainer.getWidth(), getResources().getDimensionPixelSize(DimenResourceIds.works_on_drawable_tool_case_menu_width_height));
                    animator.addListener(new ToolCaseAnimatorListener(this, 1));
                    animator.addUpdateListener(new DrawableToolCaseWidthAnimator(this));
                    animator.setDuration(150);
                    animator.addListener(new ToolCaseAnimatorListener(this, 0));
                    animator.start();
                    if(canvas != null) {
                        canvas.hideCanvas();
                    }
                }
            }
            return;
        }
        else if(v == penSelector) {
            // Closes the rows when the pen row is the one open; otherwise it opens the pen row and
            // closes the palette. If pointer or eraser was active, selectedTool becomes 0 and is
            // applied and logged. Example: with tool 3 selected, one tap gives tool 0 and a
            // share_tool_pen event.
            if(subContainer.getVisibility() == View.VISIBLE && palletContainer.getVisibility() != View.VISIBLE) {
                hideOptionViews();
            }
            else {
                subContainer.setVisibility(View.VISIBLE);
                typeContainer.setVisibility(View.VISIBLE);
                palletContainer.setVisibility(View.GONE);
                if(selectedTool != 0
                        && selectedTool != 1) {
                    selectedTool = 0;
                    applyTool(true);
                }

            }
        }
        else if(v == palletSelector) {
            // Mirrors the pen selector: closes if the palette row alone is open, and otherwise
            // switches to it. The selected tool is left unchanged.
            if(subContainer.getVisibility() == View.VISIBLE && typeContainer.getVisibility() != View.VISIBLE) {
                hideOptionViews();
            }
            else {
                subContainer.setVisibility(View.VISIBLE);
                typeContainer.setVisibility(View.GONE);
                palletContainer.setVisibility(View.VISIBLE);
            }
        }
        else if(v == eraseAllButton) {
            // Logs the delete event, then erases; the tool, color and width stay as they are.
            WorksOn.getEventReceiver().wLogEvent("whale", studyMode ? "whaleOnStudy" : "whaleOn", studyMode ? "in_study.share_tool_delete" : "in_channel.share_tool_delete", "tap");
            canvas.eraseAll();
        }
        else if(v instanceof ImageView) {
            // The tag becomes the new value of the matching field. Example: tapping
            // largeLineButton sets selectedWidth to 36.
            if(toolButtons.contains(v)) {
                selectedTool = (Integer) v.getTag();
            }
            else if(colorButtons.contains(v)) {
                selectedColor = (Integer) v.getTag();
            }
            else if(sizeButtons.contains(v)) {
                selectedWidth = (Integer) v.getTag();
            }
            else {
                refreshToolStates();
                return;
            }

            // Runs for color and width taps too, and logs the current tool's event: tapping blue
            // while the brush is active logs share_tool_pen.
            applyTool(true);

            // Choosing pointer or eraser closes any open option row; brush and highlighter leave
            // the pen row open.
            if(v == pointerButton || v == eraserButton || v == eraseAllButton) {
                hideOptionViews();
            }
        }
        refreshToolStates();
    }
}
