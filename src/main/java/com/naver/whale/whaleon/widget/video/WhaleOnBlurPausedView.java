/*
 * Shows a conference member's blurred thumbnail under a tinted overlay, with a play/pause icon on
 * top. Every constructor calls initView, which inflates the layout, finds the child views and
 * applies the overlay color, taken from an optional overlayColor attribute or from a resource
 * default. setVideo loads a blurred image only when the member differs from the one shown, and
 * setPlaying switches the icon.
 */
package com.naver.whale.whaleon.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.whale.whaleon.WhaleOnImageLoader;

import org.chromium.base.TraceEvent;

import unnamed.ConferenceMember;
import unnamed.R;
import unnamed.lb3;

public class WhaleOnBlurPausedView extends FrameLayout {
    public Context context;
    public ImageView thumbnailView;
    public View overlayView;
    public ImageView playPauseIcon;
    public ConferenceMember item;

    public WhaleOnBlurPausedView(Context context) {
        super(context);
        this.initView(context, null);
    }
    public WhaleOnBlurPausedView(Context context, @lb3 AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public WhaleOnBlurPausedView(Context context, @lb3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    public final void initView(Context context, @lb3 AttributeSet attrs) {
        this.context = context;

        // attachToRoot is true, so the layout's children are added to this frame and root is this
        // frame itself.
        View root = LayoutInflater.from(context).inflate(R.layout.view_conference_item_blur_paused, this, true);

        // Background color
        int overlayColor = context.getResources().getColor(R.color.color_465468_82);
        // The resource color stays when there are no attributes or when the attribute is absent.
        // recycle returns the TypedArray after use.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WhaleOnBlurPausedView);
            overlayColor = a.getColor(R.styleable.WhaleOnBlurPausedView_overlayColor, overlayColor);
            a.recycle();
        }

        thumbnailView = root.findViewById(R.id.item_thumbnail);
        overlayView = root.findViewById(R.id.item_thumbnail_overlay);
        playPauseIcon = root.findViewById(R.id.item_play_pause);

        overlayView.setBackgroundColor(overlayColor);
    }

    public void setPlaying(boolean isPlaying) {
        // true selects ic_play and false selects ic_pause.
        this.playPauseIcon.setImageResource(isPlaying ? R.drawable.ic_play : R.drawable.ic_pause);
    }

    public void setVideo(@lb3 ConferenceMember _item) {
        // A null member is ignored, and the previous thumbnail stays.
        if (_item == null) {
            return;
        }
        // item holds the last member whose image was requested. Passing the same member again, by
        // isSame, skips a reload, so repeated calls do not fetch the image again.
        if (this.item == null || !this.item.isSame(_item)) {
            this.item = _item;
            WhaleOnImageLoader.getInstance().loadBlurredImage(item.getId(), item.getImageUrl(), thumbnailView);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Wraps the superclass call in a named trace slice for profiling; behavior is unchanged.
        TraceEvent.begin("WhaleOnBlurPausedView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnBlurPausedView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnBlurPausedView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnBlurPausedView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnBlurPausedView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnBlurPausedView.onMeasure");
    }
}
