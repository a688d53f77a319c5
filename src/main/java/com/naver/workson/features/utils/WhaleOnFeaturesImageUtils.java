/*
 * Resolves background image assets to files that can be read from disk. Each asset is decoded once
 * and written as a JPEG into a cache folder under the app's files directory. For virtual
 * backgrounds the asset name is first switched between its landscape and portrait variants to suit
 * the requested orientation.
 */
package com.naver.workson.features.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import unnamed.StringConcat;

public class WhaleOnFeaturesImageUtils {
    public static String getFileNameFromPath(String path) {
        // For "whaleon/portrait/works_on_bg_portrait_1.jpg" this returns
        // "works_on_bg_portrait_1.jpg"; a path without a slash yields an empty name, not the path.
        int lastSeparator = path.lastIndexOf("/");
        if (lastSeparator != -1) {
            return path.substring(lastSeparator + 1);
        }
        return "";
    }

    public static File getCachedAssetFile(Context context, String assetPath) {
        String cacheFolderPath = String.format(Locale.getDefault(), "%s/%s", context.getFilesDir(), "whaleon/background/cache");
        File cacheDir = new File(cacheFolderPath);
        // A null here means the cache folder neither existed nor could be created, so nothing can
        // be cached.
        File parentDir = !cacheDir.exists() && !cacheDir.mkdirs() ? null : cacheDir;
        if (parentDir == null) {
            return null;
        }

        // The cache file is keyed by file name only, so assets with the same name in different
        // folders share one cached file.
        File cacheFile = new File(parentDir.getAbsolutePath(), getFileNameFromPath(assetPath));
        // A cached file is returned without reopening the asset, so a changed asset is not picked
        // up while the cached copy exists.
        if (cacheFile.exists()) {
            return cacheFile;
        }

        Bitmap bitmap = null;
        try (InputStream assetStream = context.getAssets().open(assetPath)) {
            // Open and decode failures both leave bitmap null, and the method then returns null.
            bitmap = BitmapFactory.decodeStream(assetStream);
        } catch (IOException e) {
        }

        if (bitmap != null) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(cacheFile);
                // The asset is re-encoded as JPEG at quality 100 whatever its original format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return cacheFile;
        }
        return null;
    }

    /**
     * 회전된 상태일때 사용하는 이미지를 가져옵니다.
     * 가로/세로 모드에 맞는 배경 이미지 파일을 조회합니다.
     *
     * @param useVertical       세로 모드 여부
     * @param portraitAssetPath 기본 이미지 패스
     * @return 이미지 파일 결과, 가상 배경 이미지가 아니면 null
     */
    public static File getRotatedVirtualBackgroundFile(Context context, boolean useVertical, String portraitAssetPath) {
        String fileName = getFileNameFromPath(portraitAssetPath);
        // Only names starting with "works_on_bg_" count as virtual backgrounds; others return null
        // without touching the cache.
        if (!fileName.startsWith("works_on_bg_")) return null;

        // With useVertical true, "whaleon/landscape/works_on_bg_landscape_3.jpg" becomes
        // "whaleon/portrait/works_on_bg_portrait_3.jpg"; a name already in the wanted orientation
        // keeps its original path.
        if (useVertical) {
            if (fileName.startsWith("works_on_bg_landscape_"))
                portraitAssetPath = StringConcat.concat("whaleon/portrait/",
                        fileName.replace("works_on_bg_landscape_", "works_on_bg_portrait_"));
        } else {
            if (fileName.startsWith("works_on_bg_portrait_"))
                portraitAssetPath = StringConcat.concat("whaleon/landscape/",
                        fileName.replace("works_on_bg_portrait_", "works_on_bg_landscape_"));
        }
        return getCachedAssetFile(context, portraitAssetPath);
    }
}
