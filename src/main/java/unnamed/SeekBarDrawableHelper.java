/*
 * Rebuilds a seek bar's indeterminate and progress drawables so bitmap images repeat horizontally
 * inside rounded shapes. applyDrawables reads both drawables from the attributes and passes them
 * through tiledDrawable. tiledDrawable walks layer drawables recursively, replaces each
 * BitmapDrawable with a tiled ShapeDrawable and keeps the first bitmap it meets in cachedBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsSeekBar;

public class SeekBarDrawableHelper {

    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable, matching the
     * getDrawable calls below.
     */
    public static final int[] DRAWABLE_ATTRS = new int[] {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    public final AbsSeekBar seekBar;

    /**
     * The first tile bitmap seen by tiledDrawable; later bitmaps do not replace it.
     */
    public Bitmap cachedBitmap;

    public SeekBarDrawableHelper(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void applyDrawables(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekBar = this.seekBar;
        Context mContext = seekBar.getContext();

        TypedArrayWrapper a = TypedArrayWrapper.obtainStyledAttributes(defStyleAttr, 0, mContext, attrs, DRAWABLE_ATTRS);
        Drawable drawable;

        drawable = a.getDrawable(0);
        if (drawable != null) {
            // An animation is rebuilt frame by frame, with each frame tiled and clipped, keeping
            // every frame's duration and the one-shot flag.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animDrawable = (AnimationDrawable) drawable;
                int count = animDrawable.getNumberOfFrames();
                AnimationDrawable newDrawable = new AnimationDrawable();

                newDrawable.setOneShot(animDrawable.isOneShot());

                for (int i = 0; i < count; i++) {
                    Drawable frame = tiledDrawable(animDrawable.getFrame(i), true);
                    // Level 10000 is the full level, so a ClipDrawable frame shows completely
                    // rather than being clipped away.
                    frame.setLevel(10000);
                    newDrawable.addFrame(frame, animDrawable.getDuration(i));
                }

                newDrawable.setLevel(10000);
                drawable = newDrawable;
            }
            seekBar.setIndeterminateDrawable(drawable);
        }

        drawable = a.getDrawable(1);
        if (drawable != null) {
            // The outer progress drawable is not clipped; inside a LayerDrawable, only the
            // progress and secondaryProgress layers are.
            seekBar.setProgressDrawable(tiledDrawable(drawable, false));
        }

        a.recycle();
    }

    /**
     * Converts a drawable to a tiled version of itself. It will recursively
     * traverse layer drawables.
     */
    public final Drawable tiledDrawable(final Drawable drawable, final boolean clip) {
        // Drawables of type DrawableCallbackSource are returned untouched.
        if (drawable instanceof DrawableCallbackSource) {
            ((DrawableHost) ((DrawableCallbackSource) drawable)).getClass();
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            // The drawable is a LayerDrawable so we recursively process each layer
            LayerDrawable background = (LayerDrawable) drawable;
            int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];
            // Each layer is converted first. A new LayerDrawable then gets the old ids, gravity,
            // size and insets for each index, so looking up a layer by id still works.
            for (int i = 0; i < N; ++i) {
                int id = background.getId(i);
                outDrawables[i] = tiledDrawable(background.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newBg = new LayerDrawable(outDrawables);
            for (int i = 0; i < N; ++i) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return newBg;
        }
        if (drawable instanceof BitmapDrawable) {
            // The drawable is a BitmapDrawable so we wrap it in a rounded shape
            // drawn with a horizontally repeating BitmapShader

            final BitmapDrawable bitmap = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmap.getBitmap();
            if (cachedBitmap == null) {
                // Remember the first bitmap found
                cachedBitmap = tileBitmap;
            }

            // Eight values give x and y radii of 5 for each of the four corners.
            float[] rects = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape shape = new RoundRectShape(rects, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // REPEAT tiles the bitmap along x, while CLAMP stretches its edge pixels along y.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

            shapeDrawable.getPaint().setShader(bitmapShader);
            // The original drawable's color filter is carried over so tinting survives the
            // conversion.
            shapeDrawable.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());

            // Clipped versions reveal from the left as the level rises, which is how a progress
            // layer shows its fill.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Any other drawable type is returned as it came.
        return drawable;
    }
}
