package com.naver.workson.widget;

import android.graphics.Path;

// a stroke: its points, its path and the tool it was drawn with
public final class DrawableStroke {
    /**
     * The points and the path are stored as given, not copied.
     */
    public final DrawableStrokeList strokePoints;
    public final Path path;
    public final WhaleOnDrawableCanvas.Tool tool;

    public DrawableStroke(DrawableStrokeList strokePoints, Path path, WhaleOnDrawableCanvas.Tool tool) {
        super();
        this.strokePoints = strokePoints;
        this.path = path;
        this.tool = tool;
    }
}
