/*
 * A shortcut tile whose layout and height depend on its page type: 1 selects the new-tab layout
 * and any other value the omnibox layout. On a new-tab tile, a touch down enlarges the image about
 * its center, and the image stays enlarged. On touch up or cancel it snaps back, unless
 * holdAnimation was called first, in which case releaseAnimation clears it later.
 */
package com.naver.whale.shortcut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

public class ShortcutItemView extends LinearLayout {

    /**
     * Both axes grow to 122% of normal size.
     */
    public static final float PRESS_SCALE = 1.22F;
    public static final int PRESS_ANIMATION_DURATION = 100;
    public ScaleAnimation scaleAnimation;
    public boolean animationHeld;
    public View imageView;
    /**
     * The attribute constructor leaves this true while type stays 0. That view therefore inflates
     * the omnibox layout but still animates on press.
     */
    public boolean isNewTab = true;
    public int type;

    public ShortcutItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortcutItemView(Context context, int pageType) {
        super(context, null);
        // Page type 1 is the new tab page.
        isNewTab = pageType == 1;
        this.type = pageType;
        initView(context);
    }

    public void initView(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (type == 1) {
            inflater.inflate(R.layout.new_tab_shortcut_item, this, true);
        } else {
            inflater.inflate(R.layout.omnibox_shortcut_item, this, true);
        }
        setOrientation(LinearLayout.VERTICAL);
        // Width matches the parent, and the height comes from the page type's dimension.
        // RecyclerView.LayoutParams are used so that the tile can sit in a RecyclerView.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, type == 1 ? getResources().getDimensionPixelSize(R.dimen.whale_new_tab_shortcut_container_height) : getResources().getDimensionPixelSize(R.dimen.whale_omnibox_shortcut_container_height));
        setLayoutParams(layoutParams);

        imageView = findViewById(R.id.shortcutImage);
    }

    public void releaseAnimation() {
        animationHeld = false;
        imageView.clearAnimation();
        scaleAnimation = null;
    }

    public void holdAnimation() {
        animationHeld = true;
    }

    public final void startPressAnimation() {
        // Non-new-tab tiles never animate, so the clearAnimation calls on them have nothing to
        // stop.
        if (!isNewTab) return;

        scaleAnimation = new ScaleAnimation(
                1.0f,
                PRESS_SCALE,
                1.0f,
                PRESS_SCALE,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // fillAfter keeps the enlarged image after the 100 ms animation ends, until clearAnimation
        // is called.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(PRESS_ANIMATION_DURATION);
        imageView.startAnimation(scaleAnimation);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // While held, the enlarged state outlasts the gesture until releaseAnimation runs.
                if (!animationHeld) imageView.clearAnimation();
                break;
            case MotionEvent.ACTION_DOWN:
                startPressAnimation();
                break;
        }
        // The event is always passed on, so the animation never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

}
