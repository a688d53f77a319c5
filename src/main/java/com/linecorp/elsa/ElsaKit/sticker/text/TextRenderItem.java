/*
 * Groups the candidate positions and animations for rendering one text item: a list of
 * TextLocation, a list of TextAnimation and an emit interval, plus a selected index and an
 * only-selected flag for each list. Builder collects locations, either one at a time with a size
 * factor and rotation or from a flat array of x,y pairs, and animations, then build passes over
 * only the two lists and the interval. The index and flag fields therefore keep their defaults of
 * -1 and false unless written on the item afterwards.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import android.graphics.PointF;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TextRenderItem {
    /**
     * Starts at -1, which is not a valid index into the list; aniIndex starts the same way.
     */
    @Keep
    public int locIndex = -1;
    @Keep
    public List<TextLocation> locations = new ArrayList();
    @Keep
    public boolean onlySelectedLocation = false;
    @Keep
    public int aniIndex = -1;
    @Keep
    public List<TextAnimation> animations = new ArrayList();
    @Keep
    public int emitInterval = 0;
    @Keep
    public boolean onlySelectedAnimation = false;

    public TextRenderItem() {
    }

    /**
     * Takes the builder's lists themselves, not copies, so adding to the builder after build also
     * changes this item.
     */
    private TextRenderItem(TextRenderItem.Builder builder) {
        this.locations = TextRenderItem.Builder.getLocations(builder);
        this.animations = TextRenderItem.Builder.getAnimations(builder);
        this.emitInterval = TextRenderItem.Builder.getEmitInterval(builder);
    }

    public static final class Builder {
        @Keep
        private List<TextLocation> locations;
        @Keep
        private List<TextAnimation> animations;
        @Keep
        private int emitInterval;

        public Builder() {
            this.locations = new ArrayList();
            this.animations = new ArrayList();
            this.emitInterval = 0;
        }

        public static List<TextLocation> getLocations(TextRenderItem.Builder builder) {
            return builder.locations;
        }

        public static List<TextAnimation> getAnimations(TextRenderItem.Builder builder) {
            return builder.animations;
        }

        public static int getEmitInterval(TextRenderItem.Builder builder) {
            return builder.emitInterval;
        }

        /**
         * Shorthand for addLocationDetailed with a rotation of 0.
         */
        public TextRenderItem.Builder addLocation(float x, float y, float fontSizeFactor) {
            return this.addLocationDetailed(x, y, fontSizeFactor, 0.0F);
        }

        public TextRenderItem.Builder addLocationDetailed(float translationTargetX, float translationTargetY, float fontSizeFactor, float rotationDegree) {
            TextLocation textLocation = new TextLocation(new PointF(translationTargetX, translationTargetY), fontSizeFactor, rotationDegree);
            this.locations.add(textLocation);
            return this;
        }

        /**
         * Reads x,y pairs, giving each location a size factor of 1 and rotation 0; e.g. {1,2,3,4}
         * adds (1,2) and (3,4). An odd length such as {1,2,3} adds nothing at all, and a null
         * array throws NullPointerException on length.
         */
        public TextRenderItem.Builder addLocations(float[] vertices) {
            if (vertices.length % 2 != 0) {
                return this;
            } else {
                for(int i = 0; i < vertices.length; i += 2) {
                    PointF translationTarget = new PointF(vertices[i], vertices[i + 1]);
                    TextLocation textLocation = new TextLocation(translationTarget, 1.0F, 0.0F);
                    this.locations.add(textLocation);
                }

                return this;
            }
        }

        /**
         * Appends in call order with no check, so null or repeated animations are kept.
         */
        public TextRenderItem.Builder addAnimation(TextAnimation animation) {
            this.animations.add(animation);
            return this;
        }

        public TextRenderItem.Builder setEmitInterval(int emitInterval) {
            this.emitInterval = emitInterval;
            return this;
        }

        /**
         * Each call makes a new item sharing this builder's two lists.
         */
        public TextRenderItem build() {
            return new TextRenderItem(this);
        }
    }
}
