/*
 * Manages images for the virtual background feature under the app files directory. A picked
 * content Uri is copied into the local image directory, decoded downsampled to at most 2048 pixels
 * per side, and rewritten as JPEG over the same file; readLocalVirtualBackgrounds lists those
 * files as background entries and getLocalImageCnt counts them. Asset images are decoded once and
 * cached as JPEG files in a separate cache directory. Both directory getters create their folder
 * on demand and return null when that fails, which the callers check. isBackgroundDisabled gates
 * the feature by device model and OpenGL ES version.
 */
package com.naver.workson.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.naver.workson.content.conference.instant.cameraeffect.LocalBackgroundData;
import com.naver.workson.content.conference.instant.cameraeffect.VirtualBackgroundData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.StringConcat;

public class WhaleOnImageUtils {

    /**
     * Matched as substrings of Build.MODEL, so "SM-F711" also matches any model name containing
     * it, such as one with a suffix letter.
     */
    public static final List unsupportedModels = Arrays.asList(
            "SM-F700N", "SM-F707N", "SM-F711", "GT-N8010", "AT-M120"
    );

    public static final int MAX_LOCAL_IMAGE = 5;

    // Uri를 File로 복사
    public static File copyUriToFile(Context context, String filePath, Uri uri) throws IOException {
        InputStream fis = null;
        FileOutputStream fos = null;

        try {
            // openInputStream may return null, which is reported as IOException; the caller gets
            // the exception after the finally block closes whatever was opened.
            fis = context.getContentResolver().openInputStream(uri);
            if (fis == null) throw new IOException();
            // Any existing file at filePath is truncated and overwritten.
            fos = new FileOutputStream(filePath);

            byte[] buff = new byte[4096];
            int len;
            while ((len = fis.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }

            return new File(filePath);
        } finally {
            if (fos != null) fos.close();
            if (fis != null) fis.close();
        }
    }

    public static Bitmap decodeScaledBitmap(File file) {
        String path = file.getAbsolutePath();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without allocating pixels; an
        // undecodable file leaves them at -1, so the loop keeps scale 1 and the final decode
        // returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // A zero query result falls back to 2048, and any larger texture limit is capped at 2048.
        int maxWidth = maxSize[0] == 0 ? 2048 : Math.min(maxSize[0], 2048);

        int[] maxHeightArray = new int[1];
        // Same query as above, so the width and height limits are always equal.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxHeightArray, 0);
        int maxHeight = maxHeightArray[0] == 0 ? 2048 : Math.min(maxHeightArray[0], 2048);

        int h = options.outHeight;
        int w = options.outWidth;
        int scaleFactor = 1;
        // Doubles the sample size until both sides fit: 5000x3000 with limit 2048 tries 1, 2, then
        // 4, where 1250x750 fits, so inSampleSize is 4; integer division lets 4097/2 = 2048 pass.
        while (true) {
            if (w / scaleFactor > maxWidth || h / scaleFactor > maxHeight) {
                scaleFactor *= 2;
            } else {
                break;
            }
        }

        options.inSampleSize = scaleFactor;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 웨일온 배경 이미지 캐시 디렉토리를 반환한다.
     * @param context
     * @return 디렉토리, 생성 실패시 null
     */
    public static File getWhaleOnBackgroundCacheDir(Context context) {
        String dir = String.format(Locale.getDefault(),
                "%s/%s", context.getFilesDir(), "whaleon/background/cache");

        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            boolean res = dirFile.mkdirs();
            if (!res) {
                return null;
            }
        }

        return dirFile;
    }

    /**
     * 웨일온 로컬 이미지 디렉토리를 반환한다.
     * @param context
     * @return 디렉토리, 생성 실패시 null
     */
    public static File getWhaleOnBackgroundLocalImageDir(Context context) {
        String dir = String.format(Locale.getDefault(),
                "%s/%s", context.getFilesDir(), "whaleon/background/local");

        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            boolean res = dirFile.mkdirs();
            if (!res) {
                return null;
            }
        }

        return dirFile;
    }

    public static File copyToInternalStorage(Context context, Uri uri) {
        final long now = System.currentTimeMillis();
        File unscaledFile = null;
        FileOutputStream fos = null;
        Bitmap bitmap;
        try {
            // The name is "user_image" followed by the current milliseconds, so names sort by
            // creation time while the digit count stays the same.
            final String fileName = String.format(Locale.getDefault(), "user_image%d", now);
            final File parentDir = getWhaleOnBackgroundLocalImageDir(context);
            if (parentDir == null) return null;
            final String copyPath = String.format(Locale.getDefault(), "%s/%s", parentDir.getAbsolutePath(), fileName);

            unscaledFile = copyUriToFile(context, copyPath, uri);

            // The bitmap must be decoded before the output stream opens, because opening it
            // truncates the same file it is read from.
            bitmap = decodeScaledBitmap(unscaledFile);
            fos = new FileOutputStream(copyPath);
            // If decoding failed, the already truncated file is deleted and null returned.
            if(bitmap == null) {
                fos.close();
                unscaledFile.delete();
                return null;
            }
            // The returned File now holds the re-encoded JPEG, not the original bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return unscaledFile;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if(fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Getting the directory creates it first if missing, so an absent cache still results in a
     * delete call.
     */
    public static void deleteCachedFiles(Context context) {
        File cacheFolder = getWhaleOnBackgroundCacheDir(context);
        if (cacheFolder != null) {
            WhaleOnViewUtils.recursivelyDeleteFile(cacheFolder);
        }
    }

    public static void deleteLocalFile(Context context, File file) {
        // Deletion goes through the app's FileProvider authority (package name plus ".provider");
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(
                context, context.getPackageName() + ".provider", file);

        if (uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
    }

    public static void deleteLocalImage(Context context, String filePath) {
        File file = new File(filePath);
        deleteLocalFile(context, file);
    }

    /**
     * glide를 사용해 asset 이미지를 로드하기 위해 새로운 이미지 이름 반환
     *
     * @param assetFilePath asset 이미지 path and file name
     * @return glide에서 사용할 이미지 최종 path and file name, 빈 값이면 null
     */
    public static String getAssetUriForGlide(String assetFilePath) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(assetFilePath)) return null;
        return StringConcat.concat("//android_asset/", assetFilePath);
    }

    public static File getCachedAssetFile(Context context, String assetImagePath) {
        File cacheDir = getWhaleOnBackgroundCacheDir(context);
        if (cacheDir == null) return null;

        // Only the last path segment names the cache file, so "bg/beach.jpg" caches as beach.jpg;
        // a path without a slash yields "" and the whole path is used instead.
        String fileName  = getFileNameFromPath(assetImagePath);
        if (TextUtils.isEmpty(fileName)) fileName = assetImagePath;
        String cacheFilePath = String.format(Locale.getDefault(),"%s/%s", cacheDir.getAbsolutePath(), fileName);
        File cacheFile = new File(cacheFilePath);
        // An existing cache file is returned as is, so assets with the same file name in different
        // folders share one cached image.
        if (cacheFile.exists()) {
            return cacheFile;
        }

        AssetManager assetManager = context.getAssets();

        Bitmap bitmap = null;
        try (InputStream inputStream = assetManager.open(assetImagePath)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
        }
        // An asset that can't be opened or decoded gives null; its IOException is ignored.
        if (bitmap == null) return null;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cacheFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if(fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return cacheFile;
    }

    public static String getFileNameFromPath(String uri) {
        // "a/b/c.png" gives "c.png", a trailing slash gives "", and a null argument throws
        // NullPointerException.
        int lastIndex = uri.lastIndexOf("/");
        if (lastIndex == -1) {
            return "";
        } else {
            return uri.substring(lastIndex + 1);
        }
    }

    public static int getLocalImageCnt(Context context) {
        // The count lists and wraps every file in the local directory on each call.
        return readLocalVirtualBackgrounds(context, true).size();
    }

    public static boolean isBackgroundDisabled(Context context) {
        for (Object model : unsupportedModels) {
            if (Build.MODEL.contains((CharSequence)model)) {
                return true;
            }
        }

        // With a null context only the model check applies.
        if(context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ConfigurationInfo info = am.getDeviceConfigurationInfo();
                // reqGlEsVersion holds the major version in the upper 16 bits and the minor in the
                // lower, so 0x00030000 is ES 3.0; a 2.0 device reports 0x00020000 and is disabled.
                final int requiredEGL30 = 0x0003_0000;
                if (info.reqGlEsVersion < requiredEGL30) {
                    return true;
                }
            }
        }



        return false;
    }

    public static boolean isSameImage(File image, File previousImage) {
        if (previousImage == null) {
            return false;
        }

        // Compares absolute paths only, not file contents.
        return image.getAbsolutePath().equals(previousImage.getAbsolutePath());
    }

    public static List<VirtualBackgroundData> readLocalVirtualBackgrounds(Context context, boolean isNewFirst) {
        ArrayList<VirtualBackgroundData> ret = new ArrayList<>();

        final File localDir = getWhaleOnBackgroundLocalImageDir(context);
        File[] localImages = new File[0];
        if (localDir != null) {
            localImages = localDir.listFiles();
            // File ordering compares path strings, which with the timestamped names puts the
            // oldest image first; isNewFirst reverses that list.
            Arrays.sort(localImages);
        }

        for (File file : localImages) {
            ret.add(LocalBackgroundData.makeNewLocalImage(file.getAbsolutePath()));
        }

        // 최신순
        if (isNewFirst) {
            Collections.reverse(ret);
        }

        return ret;
    }
}
