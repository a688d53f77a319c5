package org.chromium.chrome.browser.theme.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A new-tab-page background: one or more image families (portrait and landscape image of one
 * picture), from the app's assets, a downloaded theme or the user's photos. Stored as JSON (Gson)
 * in the theme preferences.
 */
public class NtpBackground {
    public static final String DEFAULT_THEME_KEY = "default";

    /** The portrait and landscape image of one picture, as URIs that Glide loads. */
    public static class ImageFamilyModel {
        public String portrait;
        public String landscape;

        public static ImageFamilyModel createImageFamily(String portrait, String landscape) {
            ImageFamilyModel model = new ImageFamilyModel();
            model.portrait = portrait;
            model.landscape = landscape;
            return model;
        }

        /** A copy whose paths are resolved under dirPath ("//android_asset/x/" or a directory). */
        public static ImageFamilyModel copyWithDirPath(String dirPath, ImageFamilyModel raw) {
            return createImageFamily(toUri(dirPath + raw.portrait), toUri(dirPath + raw.landscape));
        }
    }

    /** Stands in when no asset theme could be loaded: the default theme without images. */
    public static class NtpBackgroundFallback extends NtpBackground {
        public NtpBackgroundFallback() {
            key = DEFAULT_THEME_KEY;
            isAssetsTheme = true;
        }
    }

    protected String key = "";
    protected String filePath = "";
    protected String title = "";
    protected String wLogThemeName = "";
    protected String previewPath;
    protected String previewDarkPath;
    protected int version;
    protected List<ImageFamilyModel> uris = new ArrayList<>();
    protected int index;
    protected boolean isUserTheme;
    protected boolean isDownloadedTheme;
    protected boolean isAssetsTheme;
    protected long timeStamp;
    protected boolean bgInfoSet;
    protected boolean bright;
    protected int topDominantColor = Color.WHITE;

    /** "//android_asset/..." and absolute paths become URIs; URIs stay as they are. */
    static String toUri(String path) {
        if (path == null) return null;
        if (path.startsWith("//")) return "file:/" + path;
        if (path.startsWith("/")) return "file://" + path;
        return path;
    }

    public static NtpBackground createAssetTheme(String key, List<ImageFamilyModel> families,
            String previewPath, @Nullable String previewDarkPath, String title, int version,
            boolean isDownloadedTheme, String wLogTitle) {
        NtpBackground bg = new NtpBackground();
        bg.key = key;
        bg.uris = new ArrayList<>(families);
        bg.filePath = previewPath == null ? "" : previewPath.substring(0, previewPath.lastIndexOf('/') + 1);
        bg.previewPath = previewPath;
        bg.previewDarkPath = previewDarkPath;
        bg.title = title;
        bg.version = version;
        bg.isDownloadedTheme = isDownloadedTheme;
        bg.isAssetsTheme = !isDownloadedTheme;
        bg.wLogThemeName = wLogTitle;
        return bg;
    }

    /** A background of the photos copied into dirPath (image_0, image_1, ...). */
    public static NtpBackground createUserTheme(String dirPath, @Nullable String title, boolean isUserTheme) {
        NtpBackground bg = new NtpBackground();
        bg.filePath = dirPath;
        bg.title = title == null ? "" : title;
        bg.isUserTheme = isUserTheme;
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String uri = toUri(file.getAbsolutePath());
                bg.uris.add(ImageFamilyModel.createImageFamily(uri, uri));
            }
        }
        if (!bg.uris.isEmpty()) bg.previewPath = bg.uris.get(0).portrait;
        bg.setKeyIfUser();
        return bg;
    }

    /** A downloaded theme: its directory holds theme_info.json, as the asset themes do. */
    public static NtpBackground createDownloadedTheme(String key, String dirPath, String name) {
        String root = dirPath.endsWith("/") ? dirPath : dirPath + "/";
        ThemeInfo info = null;
        try {
            String json = new String(Files.readAllBytes(new File(root, "theme_info.json").toPath()), StandardCharsets.UTF_8);
            info = ThemeInfo.fromJson(root, json, Locale.getDefault());
        } catch (Exception e) {
            // No readable theme_info.json: the directory's images make the theme.
        }
        if (info == null) {
            NtpBackground bg = createUserTheme(dirPath, name, false);
            bg.key = key;
            bg.isDownloadedTheme = true;
            return bg;
        }
        List<ImageFamilyModel> families = new ArrayList<>();
        for (ImageFamilyModel raw : info.imagePaths) families.add(ImageFamilyModel.copyWithDirPath(root, raw));
        String dark = TextUtils.isEmpty(info.previewDarkPath) ? null : root + info.previewDarkPath;
        NtpBackground bg = createAssetTheme(key, families, root + info.previewPath, dark, name, info.version, true, info.wLogTitle);
        bg.filePath = dirPath;
        return bg;
    }

    public String getKey() {
        return key;
    }

    /** A user theme saved without a key is keyed by its directory, which is unique. */
    public void setKeyIfUser() {
        if (isUserTheme && TextUtils.isEmpty(key)) key = filePath;
    }

    public void setIsUserTheme(boolean isUserTheme) {
        this.isUserTheme = isUserTheme;
    }

    public boolean isUserTheme() {
        return isUserTheme;
    }

    public boolean isDownloadedTheme() {
        return isDownloadedTheme;
    }

    public boolean isAssetsTheme() {
        return isAssetsTheme;
    }

    public boolean isDefaultTheme() {
        return !isUserTheme && DEFAULT_THEME_KEY.equals(key);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBackgroundThemeName() {
        return title;
    }

    public String getWLogThemeName() {
        return wLogThemeName;
    }

    public void setWLogThemeName(String wLogThemeName) {
        this.wLogThemeName = wLogThemeName;
    }

    public int getUriSize() {
        return uris.size();
    }

    public boolean isMultiBg() {
        return uris.size() > 1;
    }

    @NonNull
    public ImageFamilyModel getNowUri() {
        if (uris.isEmpty()) return new ImageFamilyModel();
        if (index < 0 || index >= uris.size()) index = 0;
        return uris.get(index);
    }

    /** Moves to the next image (round) and returns it. */
    @NonNull
    public ImageFamilyModel getNextUri() {
        if (!uris.isEmpty()) index = (index + 1) % uris.size();
        return getNowUri();
    }

    @NonNull
    public ImageFamilyModel getNextUriWithoutIteration() {
        if (uris.isEmpty()) return new ImageFamilyModel();
        return uris.get((index + 1) % uris.size());
    }

    /** The preview's URI: its own, else the current picture's; "" for a theme without images. */
    @NonNull
    public String getPreviewLightUri() {
        String uri = toUri(previewPath != null ? previewPath : getNowUri().portrait);
        return uri != null ? uri : "";
    }

    public String getPreviewDarkUri() {
        return TextUtils.isEmpty(previewDarkPath) ? getPreviewLightUri() : toUri(previewDarkPath);
    }

    public Key getGlideSignature() {
        return new ObjectKey(key + "#" + version + "#" + filePath);
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /** Measures the shown image: its top strip's average colour and whether the image is bright. */
    public void setBgInfo(@NonNull Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        long r = 0, g = 0, b = 0, topR = 0, topG = 0, topB = 0;
        int n = 0, topN = 0;
        int step = Math.max(1, Math.min(w, h) / 32);
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
                if (y < Math.max(1, h / 10)) {
                    topR += Color.red(c); topG += Color.green(c); topB += Color.blue(c); topN++;
                }
            }
        }
        if (n == 0) return;
        topDominantColor = Color.rgb((int) (topR / topN), (int) (topG / topN), (int) (topB / topN));
        double luminance = (0.299 * r + 0.587 * g + 0.114 * b) / n / 255;
        bright = luminance >= 0.5;
        bgInfoSet = true;
    }

    public boolean isAlreadySetInfo() {
        return bgInfoSet;
    }

    public boolean isBright() {
        return bright;
    }

    @ColorInt
    public int getTopDominantColor() {
        return topDominantColor;
    }
}
