/*
 * Static helpers for bitmaps and colors on Android: they lighten, darken, blend and compare ARGB
 * colors, estimate brightness and top-row colors by sampling about 100 pixels per dimension,
 * render drawable resources into bitmaps, and read image bounds or decode regions from streams or
 * URI paths without loading whole images. The bounds, size-estimate and region helpers that take a
 * path share openInputStream to open it. saveBitmap writes JPEG files into the directory chosen by
 * getStorageDirectory. getTopRowDominantColor relies on isSimilarColor and blendColors to merge
 * sampled pixels into ranked buckets.
 */
package com.naver.whale.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

import org.chromium.base.ContextUtils;

public class BitmapUtils {
    public static final String TAG = "BitmapUtils";

    // algorithm : sqrt( 0.241*r^2 + 0.691*g^2 + 0.068*b^2 ) for brights threshold
    public static final float BRIGHTNESS_THRESHOLD = 0.85f;

    /**
     * Returns a new lighten color from colorArgb. The threshold parameter should be in the range [0.0f ~ 1.0f]
     * The bigger threshold means the brighter color will be given.
     */
    @ColorInt
    public static int lightenColor(@ColorInt int colorArgb, @FloatRange(from = 0.0, to = 1.0) float threshold) {
        int alpha = Color.alpha(colorArgb);
        // each channel moves towards 255 by the given threshold
        int red = (int) ((255 - Color.red(colorArgb)) * threshold + Color.red(colorArgb));
        int green = (int) ((255 - Color.green(colorArgb)) * threshold + Color.green(colorArgb));
        int blue = (int) ((255 - Color.blue(colorArgb)) * threshold + Color.blue(colorArgb));

        // With threshold at most 1 each sum stays within 255, so these clamps only act above that
        // range; for example red 100 at threshold 0.5 gives 155 * 0.5 + 100 = 177.5, truncated to
        // 177, and threshold 1 gives 255.
        int r = Math.min(red, 255);
        int g = Math.min(green, 255);
        int b = Math.min(blue, 255);
        return Color.argb(alpha, r, g, b);
    }

    /**
     * Returns the largest power of two sample size that keeps the image at least 90% of the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // The target shrinks by 10% so the result may fall up to that much below the request: a
        // 4000x3000 image asked for 1000x1000 is compared against 900x900, halves 2000x1500 pass
        // at size 1, at size 2 the height 750 fails, and 2 is returned, decoding to 2000x1500.
        reqWidth = (int) (reqWidth * 0.9f);
        reqHeight = (int) (reqHeight * 0.9f);

        // Images already within the reduced target keep sample size 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns a new darker color from colorArgb. The threshold parameter should be in the range [0.0f ~ 1.0f]
     * The bigger threshold means the darker color will be given.
     */
    @ColorInt
    public static int darkenColor(@ColorInt int colorArgb, @FloatRange(from = 0.0, to = 1.0) float threshold) {
        // r, g, b will be compressed by (1 - threshold)
        float bandwidth = 1 - threshold;
        int alpha = Color.alpha(colorArgb);
        int blue = (int) (Color.blue(colorArgb) * bandwidth);
        int red = (int) (Color.red(colorArgb) * bandwidth);
        int green = (int) (Color.green(colorArgb) * bandwidth);

        // For example red 200 at threshold 0.25 becomes 200 * 0.75 = 150; the zero clamp only
        // matters for a threshold above 1, which makes the factor negative.
        int r = Math.max(red, 0);
        int g = Math.max(green, 0);
        int b = Math.max(blue, 0);
        return Color.argb(alpha, r, g, b);
    }

    /**
     * calculate average brightness
     * algorithm : sqrt( 0.241*r^2 + 0.691*g^2 + 0.068*b^2 ) for brights threshold
     */
    public static float getAverageBrightness(@NonNull Bitmap bitmap) {
        int height = bitmap.getHeight();
        // Strides of a hundredth of each dimension, at least 1, sample about 100 rows by 100
        // columns whatever the bitmap size.
        int hStride = Math.max(1, height / 100);

        int width = bitmap.getWidth();
        int wStride = Math.max(1, width / 100);
        // Ceiling division gives exactly the number of loop visits: a height of 250 has stride 2,
        // visits rows 0 to 248, and counts (250 + 2 - 1) / 2 = 125 rows.
        long pixelCount = (long) ((height + hStride - 1) / hStride) * (long) ((width + wStride - 1) / wStride);
        long redBucket = 0;
        long greenBucket = 0;
        long blueBucket = 0;

        for (int y = 0; y < height; y += hStride) {
            for (int x = 0; x < width; x += wStride) {
                int px = bitmap.getPixel(x, y);
                redBucket += Color.red(px);
                greenBucket += Color.green(px);
                blueBucket += Color.blue(px);
            }
        }
        // A zero-width or zero-height bitmap samples nothing and reports brightness 0 instead of
        // dividing by zero.
        if (pixelCount == 0) return 0.f;
        int r = (int) (redBucket / pixelCount);
        int g = (int) (greenBucket / pixelCount);
        int b = (int) (blueBucket / pixelCount);

        // The weights sum to 1, so white gives 255 / 255 = 1 and black 0; the luminance is taken
        // from the averaged channels, not averaged per pixel.
        return (float) Math.sqrt(r * r * 0.241 + g * g * 0.691 + b * b * 0.068) / 255.f;
    }

    /**
     * Per-channel integer mean of two colors with alpha forced to opaque, whatever the input
     * alphas; for example 0xFFFF0000 and 0xFF0000FF give red 127, green 0, blue 127.
     */
    @ColorInt
    public static int blendColors(int color1, int color2) {
        int[] rgb1 = new int[]{Color.red(color1), Color.green(color1), Color.blue(color1)};
        int[] rgb2 = new int[]{Color.red(color2), Color.green(color2), Color.blue(color2)};
        int[] rgbResult = new int[rgb1.length];
        for (int i = 0; i < rgbResult.length; i++) {
            rgbResult[i] = (rgb1[i] + rgb2[i]) / 2;
        }

        return (0xFF000000 + (rgbResult[0] << 16) + (rgbResult[1] << 8) + rgbResult[2]);
    }

    /**
     * The color dimmed: black laid over it at the given opacity (0 keeps it, 1 gives black).
     */
    @ColorInt
    public static int blendColor(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, Color.BLACK, fraction);
    }

    /**
     * Get bitmap from drawable(bitmap, vactor tga, vector xml)
     */
    @RequiresApi(api = 21)
    public static Bitmap drawableResToBitmap(@NonNull Context context, @DrawableRes int vectorDrawable) {
        // Bitmap drawables return their own bitmap; vector drawables are rendered at intrinsic
        // size because -1 is passed for both dimensions. A null drawable fails every instanceof
        // test and ends in the exception.
        Drawable drawable = ContextCompat.getDrawable(context, vectorDrawable);
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        else if (drawable instanceof VectorDrawableCompat)
            return vectorDrawableCompatToBitmap(((VectorDrawableCompat) drawable), -1, -1);
        else if (drawable instanceof VectorDrawable)
            return vectorDrawableToBitmap(((VectorDrawable) drawable), -1, -1);
        else throw new IllegalArgumentException("Unsupported drawable type");
    }

    /**
     * Get bitmap from drawable(bitmap, vector tga, vector xml) at specific size
     */
    @RequiresApi(api = 21)
    public static Bitmap drawableResToBitmapSized(@NonNull Context context, @DrawableRes int vectorDrawable, int size_x, int size_y) {
        Drawable drawable = ContextCompat.getDrawable(context, vectorDrawable);
        // The requested size applies only to vector drawables; a BitmapDrawable comes back at its
        // own size.
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        else if (drawable instanceof VectorDrawableCompat)
            return vectorDrawableCompatToBitmap(((VectorDrawableCompat) drawable), size_x, size_y);
        else if (drawable instanceof VectorDrawable)
            return vectorDrawableToBitmap(((VectorDrawable) drawable), size_x, size_y);
        else throw new IllegalArgumentException("Unsupported drawable type");
    }

    /**
     * Renders the vector into a new ARGB_8888 bitmap; a width or height of zero or less falls back
     * to the intrinsic size for that dimension only. Setting bounds to the whole canvas before
     * drawing scales the vector to fill it.
     */
    @TargetApi(21)
    public static Bitmap vectorDrawableToBitmap(VectorDrawable vectorDrawable, int width, int height) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (width <= 0) width = vectorDrawable.getIntrinsicWidth();
        if (height <= 0) height = vectorDrawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Same steps as vectorDrawableToBitmap, for the support-library VectorDrawableCompat type.
     */
    public static Bitmap vectorDrawableCompatToBitmap(VectorDrawableCompat vectorDrawable, int width, int height) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (width <= 0) width = vectorDrawable.getIntrinsicWidth();
        if (height <= 0) height = vectorDrawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Largest rectangle with the requested aspect ratio centered in the original.
     * Cross-multiplying compares aspect ratios without division: for a 400x300 original and a
     * 100x100 request, 40000 > 30000 so the original is wider, crop width becomes 100 * 300 / 100
     * = 300, and the result is left 50, top 0, right 350, bottom 300.
     */
    public static Rect getCenterCropRect(int origWidth, int origHeight, int reqWidth, int reqHeight) {
        Rect rect = new Rect();
        float cropX = 0.f;
        float cropY = 0.f;
        float cropWidth = (float) origWidth;
        float cropHeight = (float) origHeight;

        if (origWidth * reqHeight > reqWidth * origHeight) {
            cropWidth = reqWidth * ((float) origHeight / (float) reqHeight);
            cropX = (origWidth - cropWidth) * 0.5f;
        } else {
            cropHeight = reqHeight * ((float) origWidth / (float) reqWidth);
            cropY = (origHeight - cropHeight) * 0.5f;
        }
        rect.left = (int) cropX;
        rect.top = (int) cropY;
        rect.right = rect.left + (int) cropWidth;
        rect.bottom = rect.top + (int) cropHeight;

        return rect;
    }

    /**
     * Cache mode returns the application's external cache directory, otherwise a fixed subfolder
     * of the external storage root; the directory is not created here, saveBitmap calls mkdirs.
     */
    @NonNull
    public static File getStorageDirectory(boolean isCache) {
        File storageDir;
        if (isCache)
            storageDir = ContextUtils.getApplicationContext().getExternalCacheDir();
        else
            storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/whale");
        return storageDir;
    }

    /**
     * @param is input stream
     * @return estimated bitmap size in byte without reading image
     */
    public static long getEstimatedBitmapSize(InputStream is) {
        // -1 marks a null stream or bounds that could not be read as positive.
        if (is == null) return -1;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        boolean result = readImageBounds(is, opt);
        if (!result) return -1;
        // Four bytes per pixel as in ARGB_8888, with the cast to long before multiplying so large
        // images don't overflow int; 1000x800 gives 3,200,000 bytes.
        return (long) opt.outWidth * opt.outHeight * 4;
    }

    /**
     * @param uriPath input uri
     * @return estimated bitmap size in byte without reading image
     */
    public static long getEstimatedBitmapSizeFromUri(String uriPath) {
        // Same estimate as getEstimatedBitmapSize, with bounds read through
        // readImageBoundsFromUri; an empty or unopenable path gives -1.
        if (TextUtils.isEmpty(uriPath)) return -1;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        boolean result = readImageBoundsFromUri(uriPath, opt);
        if (!result) return -1;
        return (long) opt.outWidth * opt.outHeight * 4;
    }

    /**
     * Decodes only the header into opt, filling outWidth and outHeight without allocating pixels,
     * then rewinds the stream it read; streams without mark support are wrapped in a
     * BufferedInputStream so reset can work. inJustDecodeBounds stays true in opt on return, so a
     * caller reusing opt for a real decode must clear it first. Returns true only when both
     * dimensions are positive; an IOException gives false.
     */
    public static boolean readImageBounds(@NonNull InputStream in, BitmapFactory.Options opt) {
        InputStream is = in.markSupported() ? in : new BufferedInputStream(in);
        try {
            int imgSize = in.available();
            is.mark(imgSize);

            new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, opt);

            is.reset();  // reset the stream so we can use it again
            return opt.outWidth > 0 && opt.outHeight > 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the path with openInputStream, reads bounds into opt and closes the stream; a path
     * that can't be opened gives false.
     */
    public static boolean readImageBoundsFromUri(@NonNull String uriPath, BitmapFactory.Options opt) {
        InputStream in = openInputStream(uriPath);

        if (in == null) return false;
        try {
            new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inJustDecodeBounds = true;
            boolean result = readImageBounds(in, opt);
            in.close();

            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Paths beginning with /android_asset/ are read from the application's assets with that prefix
     * removed, so the path /android_asset/img/a.png opens asset img/a.png; any other path opens as
     * a local file. A malformed URI or failed open is logged and gives null; the caller owns and
     * must close the returned stream.
     */
    @Nullable
    public static InputStream openInputStream(String uriPath) {
        if (TextUtils.isEmpty(uriPath)) return null;
        try {
            URI imageURI = URI.create(uriPath);
            if (imageURI.getPath().startsWith("/android_asset/")) {
                String assetPath = imageURI.getPath().replace("/android_asset/", "");
                return (ContextUtils.getApplicationContext().getAssets().open(assetPath));
            } else {
                return (new BufferedInputStream(new FileInputStream(new File(imageURI.getPath()))));
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes only decodeRect of the stream's image with opt, so a large image can be cropped
     * without a full decode. The decoder is released in finally after the region bitmap exists; an
     * IOException gives null, and the stream stays open for the caller.
     */
    @Nullable
    public static Bitmap decodeRegion(@NonNull InputStream in, @NonNull Rect decodeRect, BitmapFactory.Options opt) {
        BitmapRegionDecoder mDecoder = null;
        Bitmap result;
        try {
            mDecoder = BitmapRegionDecoder.newInstance(in, true);

            result = mDecoder.decodeRegion(decodeRect, opt);

            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mDecoder != null) mDecoder.recycle();
        }
        return null;
    }

    /**
     * Opens the path, decodes the region and closes the stream it opened even when decoding
     * throws; returns null if the path can't be opened.
     */
    @Nullable
    public static Bitmap decodeRegionFromUri(@NonNull String uriPath, @NonNull Rect decodeRect, BitmapFactory.Options opt) {
        InputStream in = openInputStream(uriPath);
        if (in == null) return null;
        try {
            return decodeRegion(in, decodeRect, opt);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calculate average rgb color from top row of bitmap
     */
    @ColorInt
    public static int getAverageTopRowColor(@NonNull Bitmap bitmap) {
        int pixelCount = 0;
        long red = 0;
        long green = 0;
        long blue = 0;

        int width = bitmap.getWidth();
        // Samples about 100 pixels across row 0, every pixel when narrower than 100, and averages
        // each channel; alpha is dropped so the result is opaque, and a zero-width bitmap gives
        // white.
        int widthStride = width < 100 ? 1 : width / 100;

        for (int x = 0; x < width; x += widthStride) {
            pixelCount++;
            int bColor = bitmap.getPixel(x, 0);
            red += Color.red(bColor);
            green += Color.green(bColor);
            blue += Color.blue(bColor);
        }
        if (pixelCount == 0) return Color.WHITE;
        red = red / pixelCount;
        green = green / pixelCount;
        blue = blue / pixelCount;
        return Color.rgb((int) red, (int) green, (int) blue);
    }

    /**
     * get dominant color from bitmap
     */
    @ColorInt
    public static int getDominantColor(@NonNull Bitmap imageBitmap) {
        if (imageBitmap.getWidth() <= 0)
            return Color.BLACK;

        Palette.Builder builder = Palette.from(imageBitmap);
        // The palette only sees the one-pixel-high top row, and pixel (0, 0) is the fallback when
        // it finds no dominant swatch.
        builder = builder.setRegion(0, 0, imageBitmap.getWidth(), 1);
        Palette palette = builder.generate();

        int dominantColor = imageBitmap.getPixel(0, 0);
        return palette.getDominantColor(dominantColor);
    }

    /**
     * Get dominant color based on ranking algorithm, returns Pair(color, isSingleColor)
     */
    public static Pair<Integer, Boolean> getTopRowDominantColor(@NonNull Bitmap imageBitmap) {
        int width = imageBitmap.getWidth();
        if (width <= 0)
            return Pair.create(Color.WHITE, false);

        // About 100 pixels of row 0 are sampled; each ranking entry pairs a bucket color with how
        // many samples joined it.
        int stride = width / 100;
        if (stride <= 0) stride = 1;
        ArrayList<Pair<Integer, Integer>> ranking = new ArrayList<Pair<Integer, Integer>>();
        // Stays true only if every sample has exactly the same ARGB value as the one before it.
        boolean isSingleColor = true;
        Integer lastColor = null;

        for (int x = 0; x < width; x += stride) {
            int bColor = imageBitmap.getPixel(x, 0);

            // check is single color
            if (lastColor != null && lastColor != bColor) {
                isSingleColor = false;
            }
            lastColor = bColor;

            // A sample joins the first bucket with a similar color, whose color moves to the mean
            // of the two and whose count grows by one; otherwise it opens a new bucket with count
            // 1, so bucket colors drift toward later similar samples.
            boolean sim = false;
            for (int index = 0; index < ranking.size(); index++) {
                Pair<Integer, Integer> ranker = ranking.get(index);
                if (isSimilarColor(bColor, ranker.first)) {
                    sim = true;
                    if (bColor != ranker.first)
                        bColor = blendColors(bColor, ranker.first);
                    ranking.set(index,
                            new Pair<Integer, Integer>(bColor, ranker.second + 1));
                    break;
                }
            }
            if (!sim) {
                ranking.add(new Pair<Integer, Integer>(bColor, 1));
            }
            // Past 20 buckets, the first one with the smallest count below 100 is dropped, unless
            // it sits at index 0.
            if (ranking.size() > 20) {
                int min = 100;
                int minIndex = -1;
                for (int index = 0; index < ranking.size(); index++) {
                    if (min > ranking.get(index).second) {
                        min = ranking.get(index).second;
                        minIndex = index;
                    }
                }
                if (minIndex > 0) ranking.remove(minIndex);
            }
        }

        // The bucket with the highest count wins, the earliest one on ties.
        int max = 0;
        int resultColor = Color.WHITE;
        for (Pair<Integer, Integer> ranker : ranking) {
            if (max < ranker.second) {
                max = ranker.second;
                resultColor = ranker.first;
            }
        }
        return Pair.create(resultColor, isSingleColor);
    }

    /**
     * Takes a value on the 0 to 1 scale of getAverageBrightness; only values strictly above 0.85
     * count as bright.
     */
    public static boolean isBright(float avgBrightness) {
        float threshold = BRIGHTNESS_THRESHOLD;
        return (avgBrightness > threshold);
    }

    /**
     * Similar means hue within 3 degrees and both saturation and value within 0.3, from HSV with
     * hue in 0 to 360 and the others in 0 to 1; alpha plays no part.
     */
    public static boolean isSimilarColor(int colorA, int colorB) {
        float[] aHSV = new float[3];
        float[] bHSV = new float[3];
        Color.colorToHSV(colorA, aHSV);
        Color.colorToHSV(colorB, bHSV);
        return (Math.abs(aHSV[0] - bHSV[0]) < 3.f
                && Math.abs(aHSV[1] - bHSV[1]) < 0.3f
                && Math.abs(aHSV[2] - bHSV[2]) < 0.3f);
    }

    /**
     * Writes the bitmap as JPEG, with size_x passed as the compression quality (0 to 100), to
     * filePath inside getStorageDirectory(isCache), creating directories as needed. The bitmap is
     * recycled when storage is not mounted or after a successful write, so callers must not use it
     * afterwards; a failed write is logged and leaves it unrecycled.
     */
    public static void saveBitmap(Bitmap imageData, String urlPath, int size_x, String filePath, boolean isCache) {
        String state;
        state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Log.e(TAG, "mount problem");
            imageData.recycle();
            return;
        }

        FileOutputStream fOut = null;
        try {
            File storageDir = getStorageDirectory(isCache);
            storageDir.mkdirs();
            File file = new File(storageDir, filePath);
            fOut = new FileOutputStream(file);
            imageData.compress(Bitmap.CompressFormat.JPEG, size_x, fOut);
            fOut.flush();
            imageData.recycle();
        } catch (Exception e) {
            Log.e(TAG, "IOException", e);
        } finally {
            try {
                if (fOut != null) fOut.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Decodes the whole byte array and hands the bitmap to saveBitmap for the non-cache directory,
     * so the same quality, path and recycling rules apply.
     */
    public static void saveBitmapData(byte[] imageData, String str, int size_x, String filePath) {
        Log.e(TAG, "dataLength=" + imageData.length);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

        saveBitmap(bitmap, str, size_x, filePath, false);
    }

}
