/*
 * Sizing and rotation math for showing video in a view. computeScaledSize starts from the view
 * size and, for fit modes 0, 2 and 3, changes one or both sides to follow the video aspect, using
 * isQuarterTurn to treat 90 and 270 degrees as swapped sides; any other fit returns the view size
 * unchanged. applyTextureRotation sets a TextureView transform that rotates about the view centre
 * and rescales the rotated bounds back into the view, and rotateTextureView only forwards to it.
 */
package com.naver.zentemex.video;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

public final class RenderViewKt {
    public static final boolean isQuarterTurn(int rotation) {
        return rotation == 90 || rotation == 270;
    }

    /**
     * Returns (width, height); a side that the chosen branch does not assign keeps the view's
     * value.
     */
    @NotNull
    public static final Pair<Integer, Integer> computeScaledSize(int viewWidth, int viewHeight, int videoWidth, int videoHeight, float videoRatio, int fit, int rotation) {
        int width = viewWidth;
        int height = viewHeight;
        switch (fit) {
            case 0:
                // Aspect ratios are compared by cross-multiplying ints, so equal aspects fall
                // through both tests and the view size is kept.
                if (videoWidth * viewHeight < viewWidth * videoHeight) {
                    // Video narrower than the view: keep full height and derive width, e.g. view
                    // 1000x1000 with video 1080x1920 gives 1000*1080/1920 = 562; this branch
                    // ignores rotation.
                    width = (int)((double)viewHeight * (double)videoWidth / (double)videoHeight);
                } else if (videoWidth * viewHeight > viewWidth * videoHeight) {
                    Object ratioResult;
                    try {
                        ratioResult = (double)videoHeight / (double)videoWidth;
                    } catch (Throwable e) {
                        ratioResult = e;
                    }

                    // falls back to 1.0 when the ratio could not be computed
                    double ratio = ((Number)((ratioResult instanceof Throwable) ? Double.valueOf(1.0D) : ratioResult)).doubleValue();
                    // For a quarter turn, a landscape view (width/height > 1) gets width =
                    // height*ratio, otherwise height = width/ratio.
                    if (isQuarterTurn(rotation)) {
                        if ((double)viewWidth / (double)viewHeight > 1.0D) {
                            width = (int)((double)viewHeight * ratio);
                        } else {
                            height = (int)((double)viewWidth * (1 / ratio));
                        }
                    } else {
                        // Unrotated fit: keep full width and derive height, e.g. view 1000x1000
                        // with video 1920x1080 gives ratio 0.5625 and height 562.
                        height = (int)((double)viewWidth * ratio);
                    }
                }
                break;
            case 2:
                // Fill mode: the view sides are swapped for a quarter turn, and the larger factor
                // is applied so the video covers the view, e.g. view 1000x1000 with video
                // 1920x1080 gives factors 0.52 and 0.93, so width = 1920*0.93 = 1777 and height
                // stays 1000.
                double widthRatio = (isQuarterTurn(rotation) ? (double)viewHeight : viewWidth) / videoWidth;
                double heightRatio = (isQuarterTurn(rotation) ? (double)viewWidth : viewHeight) / videoHeight;
                if (isQuarterTurn(rotation)) {
                    if (widthRatio > heightRatio) {
                        width = (int)(videoHeight * widthRatio);
                    } else {
                        height = (int)(videoWidth * heightRatio);
                    }
                } else if (widthRatio > heightRatio) {
                    height = (int)(videoHeight * widthRatio);
                } else {
                    width = (int)(videoWidth * heightRatio);
                }
                break;
            case 3:
                double viewWidthValue = (double)viewWidth;
                double viewHeightValue = (double)viewHeight;
                double videoWidthValue = (double)videoWidth;
                double widthScale = viewWidthValue / videoWidthValue;
                double videoHeightValue = (double)videoHeight;
                double heightScale = viewHeightValue / videoHeightValue;
                // Portrait is judged from the videoRatio argument, not from videoWidth and
                // videoHeight.
                boolean videoPortrait = videoRatio < 1.0F;
                boolean viewPortrait = viewWidthValue / viewHeightValue < 1.0D;

                // orientation of the video differs from the view
                if (videoPortrait != viewPortrait) {
                    // Orientations differ, so one output side is set to the opposite view side:
                    // view 1000x2000 with a landscape 1920x1080 video gives scales 0.52 and 1.85,
                    // so width = 1920*1000/1080 = 1777 and height = 1000.
                    if (widthScale > heightScale) {
                        width = viewHeight;
                        height = (int)(videoHeightValue * (viewHeightValue / videoWidthValue));
                    } else {
                        width = (int)(videoWidthValue * (viewWidthValue / videoHeightValue));
                        height = viewWidth;
                    }
                } else if (widthScale > heightScale) {
                    height = (int)(videoHeightValue * widthScale);
                } else {
                    width = (int)(videoWidthValue * heightScale);
                }
                break;
            default:
                break;
        }

        return new Pair<>(width, height);
    }

    public static final SurfaceTexture applyTextureRotation(TextureView view, int rotation) {
        Matrix matrix = new Matrix();
        float viewWidth = (float)view.getWidth();
        float viewHeight = (float)view.getHeight();
        // An unmeasured view (zero size) or a multiple of 360, including -360, clears the
        // transform instead of building a matrix.
        if (viewWidth == 0.0F || viewHeight == 0.0F || rotation % 360 == 0) {
            view.setTransform((Matrix)null);
            return view.getSurfaceTexture();
        }

        if (viewWidth != 0.0F && viewHeight != 0.0F && rotation != 0) {
            // Rotate about the centre, map the view rect to find the rotated bounds, then scale
            // about the centre so those bounds fill the view, e.g. a 1000x500 view turned 90 maps
            // to 500x1000, so the scale is (2, 0.5).
            float cx = viewWidth / (float)2;
            float cy = viewHeight / (float)2;
            matrix.postRotate((float)rotation, cx, cy);
            RectF src = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
            RectF dst = new RectF();
            matrix.mapRect(dst, src);
            matrix.postScale(viewWidth / dst.width(), viewHeight / dst.height(), cx, cy);
        }

        view.setTransform(matrix);
        return view.getSurfaceTexture();
    }

    public static final SurfaceTexture rotateTextureView(TextureView view, int rotation) {
        return applyTextureRotation(view, rotation);
    }
}
