/*
 * Shows a participant's blurred image under a tinted overlay, with a play or pause icon. Each
 * constructor runs init, which inflates the layout into this frame, looks up the three child views
 * and paints the overlay. The overlay uses the overlay color resource unless XML supplies the
 * overlayColor attribute. setPlaying swaps the icon, and setMediaItem reloads the blurred image
 * only when the participant changes.
 */
package com.naver.whaleon.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.naver.whaleon.ProfileImageLoader;

import unnamed.Nullable2;
import unnamed.Participant;
import unnamed.R;

/**
 * 일시정지 상태일 때 블러 처리가 적용되는 화면을 출력하는 클래스
 */
public class WhaleOnBlurPausedView extends FrameLayout {
    //region Member Fields
    public Context context;

    public Participant mediaItem;

    public ImageView primaryImage;

    public ImageView playPauseIcon;

    public View overlayView;
    //endregion Member Fields

    //region Constructor
    public WhaleOnBlurPausedView(Context context) {
        super(context);

        init(context, null);
    }
    public WhaleOnBlurPausedView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }
    public WhaleOnBlurPausedView(Context context, @Nullable2 AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }
    public final void init(Context context, @Nullable2 AttributeSet attrs) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_blur_paused, this, true);

        // This resource color is the default when attrs is null or the overlayColor attribute is
        // missing.
        int color = context.getResources().getColor(R.color.blur_paused_overlay);
        if ( attrs != null ) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WhaleOnBlurPausedView);
            color = attributes.getColor(R.styleable.WhaleOnBlurPausedView_overlayColor, color);
            // The TypedArray is recycled as soon as the color is read, as obtainStyledAttributes
            // requires.
            attributes.recycle();
        }

        primaryImage = view.findViewById(R.id.blur_paused_image);
        overlayView = view.findViewById(R.id.blur_paused_overlay);
        playPauseIcon = view.findViewById(R.id.blur_paused_icon);

        overlayView.setBackgroundColor(color);
    }
    //endregion Constructor

    //region Properties
    public void setPlaying(boolean isPlaying) {
        playPauseIcon.setImageResource(isPlaying ? R.drawable.ic_video_playing : R.drawable.ic_video_paused);
    }
    public void setMediaItem(@Nullable2 Participant item) {
        // A null item is ignored and the current one is kept. The image loads only for the first
        // item or when isSameParticipant reports a different participant, so repeated calls with
        // the same participant do not reload it.
        if ( item != null && (mediaItem == null || !mediaItem.isSameParticipant(item)) ) {
            mediaItem = item;
            ProfileImageLoader.getInstance().loadBlur(mediaItem.getId(), mediaItem.getAvatarUrl(), primaryImage);
        }
    }
    //endregion Properties
}
