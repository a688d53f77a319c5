/*
 * A full-screen overlay that records finger strokes as point lists plus Paths, redraws them, and
 * erases whole strokes through geometric hit tests. Touch events drive it: ACTION_DOWN starts a
 * stroke holding a copy of the current tool, or erases at the touch point, and ACTION_MOVE extends
 * the last stroke or erases along the segment from previousPoint to currentPoint. onDraw replays
 * the strokes list, then draws a pointer or eraser marker at currentPoint. Touch handling needs
 * visible set by showCanvas and a non-null currentTool, and strokes are drawn only while visible
 * is set.
 */
package com.naver.workson.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/***
 * Simple Drawing(Drawable) Canvas
 */
public class WhaleOnDrawableCanvas extends FrameLayout {

    /**
     * Drawn in list order, so later strokes paint over earlier ones; ACTION_MOVE always extends
     * the last element, and eraseAt removes whole strokes rather than parts of them.
     */
    public final ArrayList<DrawableStroke> strokes = new ArrayList<>();

    /**
     * While null, touch input passes straight to FrameLayout and no marker is drawn; stored
     * strokes keep their own tool copies, so changing this never restyles them.
     */
    public Tool currentTool;

    public OnDrawListener drawListener;

    public final PointF currentPoint = new PointF(0, 0);

    /**
     * Updated only on ACTION_MOVE, just before currentPoint moves, so together they span the last
     * finger movement.
     */
    public final PointF previousPoint = new PointF(0, 0);

    /**
     * Tracked apart from View visibility; showCanvas and hideCanvas set both together.
     */
    public boolean visible = false;

    public static WhaleOnDrawableCanvas create(final Context context) {
        return new WhaleOnDrawableCanvas(context);
    }

    public WhaleOnDrawableCanvas(final Context context) {
        super(context);
    }

    public WhaleOnDrawableCanvas(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With p0 null this tests the single point p1, otherwise the swept segment p0 to p1. The hit
     * distance is the eraser radius plus half the stroke width, e.g. radius 22 against a 13-wide
     * brush gives 22 + 6.5 = 28.5.
     */
    public final void eraseAt(PointF p0, PointF p1, final int radius) {
        for (Iterator<DrawableStroke> iterator = strokes.iterator(); iterator.hasNext();) {
            DrawableStroke stroke = iterator.next();
            Tool strokeTool = stroke.tool;
            ArrayList<PointF> strokePoints = stroke.strokePoints;

            // Erase distance: eraser radius plus half the stroke width (zero without a paint)
            float distance = radius + ((strokeTool.getPaint() != null) ? strokeTool.getPaint().getStrokeWidth()/2 : 0);

            // If the point on the current stroke, Remove from the strokes array
            if (strokePoints.size() == 1) {
                PointF selectedPoint = strokePoints.get(0);
                // With no p0 the lone point is measured straight to p1; otherwise triangleHeight
                // is measured against p0 and p1.
                double selectedDistance = (p0 == null) ? PointGeometryUtils.distance(selectedPoint, p1) : PointGeometryUtils.triangleHeight(selectedPoint, p0, p1);
                if (selectedDistance <= distance) {
                    iterator.remove();
                }
            } else {
                // Walks consecutive point pairs; a stroke with no points runs zero iterations
                // (size - 1 is -1) and is never removed here.
                for (int index = 0 ; index < strokePoints.size() - 1 ; index++) {
                    PointF p2 = strokePoints.get(index);
                    PointF p3 = strokePoints.get(index + 1);

                    // vertex points
                    if (PointGeometryUtils.distance(p2, p1) <= distance || PointGeometryUtils.distance(p3, p1) <= distance) {
                        // The break matters: Iterator.remove may run only once per next(), so a
                        // second remove for the same stroke would throw IllegalStateException.
                        iterator.remove();
                        break;
                    }

                    // stroke parts between vertex points
                    if (p0 == null) {
                        // Point mode also removes the stroke when p1 comes within distance of the
                        // segment between p2 and p3, not only its ends.
                        if (PointGeometryUtils.triangleHeight(p1, p2, p3) <= distance) {
                            iterator.remove();
                            break;
                        }
                    } else {
                        // check for intersection with p0p1 and p2p3
                        int d1 = PointGeometryUtils.orientation(p0, p1, p2);
                        // The product is negative only when p2 and p3 give opposite nonzero
                        // orientations against line p0p1, e.g. 1 * -1 = -1; a collinear point
                        // gives 0 and fails the test.
                        int d2 = d1 * PointGeometryUtils.orientation(p0, p1, p3);

                        int d3 = PointGeometryUtils.orientation(p2, p3, p0);
                        int d4 = d3 * PointGeometryUtils.orientation(p2, p3, p1);

                        // Both products negative means the eraser path and this stroke segment
                        // cross each other, which catches fast swipes that jump past every vertex.
                        if (d2 < 0 && d4 < 0) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same clearing as eraseAll but without invalidate, so the screen keeps its last frame.
     */
    public final void destroy() {
        for (DrawableStroke stroke : strokes) {
            stroke.strokePoints.clear();
        }
        strokes.clear();
    }

    public final void eraseAll() {
        for (DrawableStroke stroke : strokes) {
            stroke.strokePoints.clear();
        }
        strokes.clear();

        // Redraws with the now empty list so old strokes vanish at once.
        invalidate();
    }

    /**
     * GONE also drops the view out of layout; no invalidate is needed since nothing is drawn.
     */
    public final void hideCanvas() {
        visible = false;
        setVisibility(GONE);
    }

    @Override
    public final void onAttachedToWindow() {
        // #1. Handling window attach events
        super.onAttachedToWindow();

        // #2. Adjusting the view size
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        // The cast requires this view to have been added through a WindowManager; layout params of
        // any other class throw ClassCastException here.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Reassigning the params is what makes the changed width and height take effect.
        setLayoutParams(params);

        // #3. Screen off prevention
        setKeepScreenOn(true);

        // #4. Adjust background color
        setBackgroundColor(getContext().getColor(android.R.color.transparent));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw by default; the background set in onAttachedToWindow is what
        // makes it run.
        super.onDraw(canvas);

        // #1. Only draw if the canvas is visible
        if (canvas == null || !visible) return;

        // #2. Draw Strokes
        for (DrawableStroke stroke : strokes) {
            Tool strokeTool = stroke.tool;

            // Only brush and highlighter strokes are ever stored, so other types are simply
            // skipped.
            switch (strokeTool.getToolType()) {
                case Tool.ToolType.HIGHLIGHTER:
                case Tool.ToolType.BRUSH:
                    // Draw the stroke path
                    Path strokePath = stroke.path;
                    Paint strokePaint = strokeTool.getPaint();
                    if (strokePaint != null) {
                        canvas.drawPath(strokePath, strokePaint);
                    }
                break;
            }
        }

        // #3. Nothing more to draw without a selected tool
        if (currentTool == null) return;

        // #4. Draw a Aura on the pointer tool
        if (currentTool.getToolType() == Tool.ToolType.POINTER) {
            // Each paint becomes a filled circle whose radius is its stroke width; with the
            // getTool pointer that is 45, 27, 25, then 5, so each smaller circle lands on top of
            // the larger ones.
            List<Paint> toolPaints = currentTool.getPaintList();
            if (toolPaints != null) {
                for (Paint toolPaint : toolPaints) {
                    canvas.drawCircle(currentPoint.x, currentPoint.y, toolPaint.getStrokeWidth(), toolPaint);
                }
            }
        }

        // #5. Draw a circle on the current point w/ eraser
        if (currentTool.getToolType() == Tool.ToolType.ERASER) {
            Paint toolPaint = currentTool.getPaint();
            if (toolPaint != null) {
                // Outlines the eraser reach at the tool radius, e.g. 22 for the getTool eraser.
                canvas.drawCircle(currentPoint.x, currentPoint.y, currentTool.getRadius(), toolPaint);
            }
        }
    }

    @Override
    public final void onFinishInflate() { super.onFinishInflate(); }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // #1. If the current view is not visible or not selected by the user tool
        if (!visible || currentTool == null) {
            // Lets FrameLayout handle the event, so the canvas neither draws nor erases.
            return super.onTouchEvent(event);
        }

        // The masked action drops the pointer index, and getX and getY read only the first
        // pointer.
        final int action = event.getActionMasked();
        final float x = event.getX();
        final float y = event.getY();

        // #2. Touch Events
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // previousPoint is left alone, so an eraser press uses the single-point test.
                currentPoint.set(x, y);

                switch (currentTool.getToolType()) {
                    case Tool.ToolType.HIGHLIGHTER:
                    case Tool.ToolType.BRUSH:
                        DrawableStrokeList points = new DrawableStrokeList();
                        points.add(new PointF(x, y));

                        Path path = new Path();
                        path.moveTo(currentPoint.x, currentPoint.y);

                        // Copying freezes this stroke's style, so later changes to currentTool or
                        // its paint leave it unchanged.
                        Tool copiedTool = Tool.copy(currentTool);
                        strokes.add(new DrawableStroke(points, path, copiedTool));
                        break;

                    case Tool.ToolType.ERASER:
                        // A null p0 selects the single-point test in eraseAt.
                        eraseAt(null, currentPoint, currentTool.getRadius());
                        break;
                }

                if (drawListener != null) {
                    drawListener.onStartDraw();
                }

                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Must run before currentPoint is overwritten, or the eraser segment would
                // collapse to one point.
                previousPoint.set(currentPoint.x, currentPoint.y);
                currentPoint.set(x, y);

                switch (currentTool.getToolType()) {
                    case Tool.ToolType.HIGHLIGHTER:
                    case Tool.ToolType.BRUSH:
                        // Guards against a move with no stroke in the list, e.g. after eraseAll
                        // during a gesture.
                        if (strokes.size() > 0) {
                            DrawableStroke stroke = strokes.get(strokes.size() - 1);
                            stroke.strokePoints.add(new PointF(x, y));
                            stroke.path.lineTo(x, y);
                        }
                        break;

                    case Tool.ToolType.ERASER:
                        // Testing the whole segment since the last event covers moves longer than
                        // the eraser reach.
                        eraseAt(previousPoint, currentPoint, currentTool.getRadius());
                        break;
                }

                invalidate();
                break;

            // Only a normal lift calls onEndDraw; ACTION_CANCEL just redraws.
            case MotionEvent.ACTION_UP:
                if (drawListener != null) {
                    drawListener.onEndDraw();
                }

                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                invalidate();
                break;
        }

        // Later events of a gesture reach this view only if ACTION_DOWN returned true, which for
        // FrameLayout's handling requires the view to be clickable.
        return super.onTouchEvent(event);
    }

    public final void setCurrentTool(final Tool tool) {
        currentTool = tool;

        // Redraws so the marker for the new tool appears at once.
        invalidate();
    }

    public final void setDrawListener(final OnDrawListener listener) {
        drawListener = listener;
    }

    public final void showCanvas() {
        visible = true;
        setVisibility(VISIBLE);

        invalidate();
    }

    /***
     * DrawableCanvas Custom View Draw Event Listener
     */
    public interface OnDrawListener {
        void onEndDraw();
        void onStartDraw();
    }

    /***
     * DrawableCanvas Custom View Draw Tool
     */
    public final static class Tool {

        /**
         * Plain int constants grouped in a source-only annotation, also used to tag tool type
         * parameters.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ToolType {
            int BRUSH = 0;
            int HIGHLIGHTER = 1;
            int POINTER = 2;
            int ERASER = 3;
        }

        /**
         * Pixel values used as stroke width or eraser radius.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ToolSize {
            int TINY = 5;
            int SMALL = 13;
            int MEDIUM = 22;
            int LARGE = 36;
            int HUGE = 50;
        }

        /**
         * ARGB values with a fully opaque alpha byte.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ToolColor {
            int YELLOW = 0xFFFFD900;
            int BLUE = 0xFF0A7AFF;
            int GREEN = 0xFF00FF18;
            int RED = 0xFFFF0000;
            int BLACK = 0xFF000000;
        }

        /***
         * Create a brush tool w/ color, and width
         *
         * @param color
         * @param width
         * @return Tool
         */
        public static Tool createBrush(final int color, final int width) {
            Tool tool = new Tool(ToolType.BRUSH);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(width);
            // Round caps give each line end a rounded tip of half the stroke width.
            paint.setStrokeCap(Cap.ROUND);
            tool.paint = paint;

            return tool;
        }

        /***
         * Clone the tool instance
         *
         * @param tool
         * @return Tool
         */
        public static Tool copy(final Tool tool) {
            // Paint is copied via Paint(Paint), but paintList is only a new ArrayList holding the
            // same Paint objects, so those paints stay shared with the source tool.
            Tool copiedTool = new Tool(tool.toolType);

            copiedTool.radius = tool.radius;

            if (tool.paint != null) {
                copiedTool.paint = new Paint(tool.paint);
            }

            if (tool.paintList != null) {
                // The result is a plain ArrayList even when the source held a ToolCaseItemList.
                copiedTool.paintList = new ArrayList<>(tool.paintList);
            }

            return copiedTool;
        }

        /***
         * Get tool from the tool case item by tool, color and width
         *
         * <I>1. Brush</I>
         *
         * <I>2. Highlighter</I>
         *
         * <I>3. Pointer</I>
         *
         * <I>4. Eraser</I>
         *
         * @param toolType
         * @param color The color of the tool
         * @param width The size of the brush
         * @return Tool
         */
        public static Tool getTool(@ToolType final int toolType, final int color, final int width) {
            // Any type outside the four cases falls through to a red MEDIUM brush.
            switch (toolType) {
                // #1. Pen Brush
                case Tool.ToolType.BRUSH: {
                    return createBrush(color, width);
                }
                // #2. Highlighter Tool
                case Tool.ToolType.HIGHLIGHTER: {
                    Tool tool = new Tool(ToolType.HIGHLIGHTER);

                    Paint highlighterPaint = new Paint();
                    highlighterPaint.setAntiAlias(true);
                    highlighterPaint.setStyle(Style.STROKE);
                    highlighterPaint.setColor(color);
                    highlighterPaint.setStrokeWidth(width);
                    // Alpha 102 of 255 is 40% opacity, and since it comes after setColor it
                    // replaces the color's own alpha.
                    highlighterPaint.setAlpha(102);
                    tool.paint = highlighterPaint;

                    return tool;
                }
                // #3. Pointer Tool
                case Tool.ToolType.POINTER: {
                    Tool tool = new Tool(ToolType.POINTER);

                    // With no single paint, getPaint returns null for the pointer, and onDraw uses
                    // only paintList.
                    tool.paint = null;

                    Paint glowPaint = new Paint();
                    glowPaint.setAntiAlias(true);
                    glowPaint.setStyle(Style.FILL);
                    glowPaint.setColor(color);
                    glowPaint.setAlpha(25);
                    // In onDraw this width serves as the circle radius, not a line width, since
                    // the style is FILL.
                    glowPaint.setStrokeWidth(45);

                    Paint auraPaint = new Paint();
                    auraPaint.setAntiAlias(true);
                    auraPaint.setStyle(Style.FILL);
                    auraPaint.setColor(Color.WHITE);
                    auraPaint.setStrokeWidth(27);

                    Paint glowAntiPaint = new Paint();
                    glowAntiPaint.setAntiAlias(true);
                    glowAntiPaint.setStyle(Style.FILL);
                    glowAntiPaint.setColor(color);
                    glowAntiPaint.setStrokeWidth(25);

                    Paint pointerPaint = new Paint();
                    pointerPaint.setAntiAlias(true);
                    pointerPaint.setStyle(Style.FILL);
                    pointerPaint.setColor(Color.WHITE);
                    pointerPaint.setStrokeWidth(5);

                    tool.paintList = new ToolCaseItemList();
                    tool.paintList.add(glowPaint);
                    tool.paintList.add(auraPaint); // Pointer - white aura
                    tool.paintList.add(glowAntiPaint);
                    tool.paintList.add(pointerPaint); // Pointer - white center point

                    return tool;
                }

                // #4. Eraser Tool
                case Tool.ToolType.ERASER: {
                    Tool tool = new Tool(ToolType.ERASER);

                    Paint eraserPaint = new Paint();
                    eraserPaint.setAntiAlias(true);
                    eraserPaint.setStyle(Style.STROKE);
                    eraserPaint.setColor(Color.BLACK);
                    eraserPaint.setStrokeWidth(5);
                    tool.paint = eraserPaint;
                    // The eraser ignores the color and width arguments; its reach is always
                    // MEDIUM, 22.
                    tool.radius = ToolSize.MEDIUM;

                    return tool;
                }
            }

            // Default: Tool Brush - red
            return createBrush(ToolColor.RED, ToolSize.MEDIUM);
        }

        /**
         * Set only for the pointer tool; null for every other type getTool builds.
         */
        public ArrayList<Paint> paintList = null;

        /**
         * Nonzero only for the eraser built by getTool, and added to half a stroke width in
         * eraseAt.
         */
        public int radius = 0;

        public final int toolType;

        /**
         * Null for the pointer; eraseAt then adds no half-width and onDraw skips it.
         */
        public Paint paint;

        public Tool(@ToolType final int toolType) {
            this.toolType = toolType;
        }

        public final int getRadius() {
            return radius;
        }

        public final Paint getPaint() {
            return paint;
        }

        public final int getToolType() {
            return toolType;
        }

        public final List<Paint> getPaintList() {
            return paintList;
        }

    }

}
