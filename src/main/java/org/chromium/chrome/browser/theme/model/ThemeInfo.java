/*
 * Loads the bundled themes from the app assets and parses each theme's theme_info.json into an
 * immutable ThemeInfo. loadAll lists the directories under themes, keeps those that contain
 * theme_info.json, reads each file with readStream, parses it with fromJson and sorts the results
 * by order. fromJson returns null for a theme that cannot be used, and loadAll then skips it, so
 * one bad file does not drop the others. joinPaths builds every asset path that loadAll uses.
 */
package org.chromium.chrome.browser.theme.model;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.naver.whale.log.WLog;
import com.naver.whale.user.LoginManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.theme.model.NtpBackground.ImageFamilyModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Information about a theme, parsed from its theme_info.json asset.
 */
public class ThemeInfo {
    /**
     * Sort key for loadAll, where lower values come first.
     */
    public final int order;
    /**
     * Empty string when the JSON has no key entry.
     */
    public final String key;
    public final String title;
    public final String previewPath;
    public final String previewDarkPath;
    /**
     * One entry per element of the images array, in array order; the constructor keeps the list it
     * is given rather than a copy.
     */
    public final List<ImageFamilyModel> imagePaths;
    /**
     * Asset directory of the theme, such as themes/sea from loadAll; previewPath and the image
     * paths keep the strings exactly as written in the JSON and are not joined with it.
     */
    public final String rootPath;
    /**
     * 0 when the JSON has no version entry.
     */
    public final int version;
    /**
     * Empty when absent; also the last fallback for title.
     */
    public final String wLogTitle;

    public ThemeInfo(
            String rootPath,
            int order, String key, String title, String previewPath, String previewDarkPath, List<ImageFamilyModel> imagePaths, int version, String wLogTitle) {
        this.order = order;
        this.key = key;
        this.rootPath = rootPath;
        this.title = title;
        this.previewPath = previewPath;
        this.previewDarkPath = previewDarkPath;
        this.imagePaths = imagePaths;
        this.version = version;
        this.wLogTitle = wLogTitle;
    }

    /**
     * Puts a slash between parts but not before the first one, so ("themes", "sea",
     * "theme_info.json") gives themes/sea/theme_info.json; no arguments give an empty string, and
     * existing slashes are not collapsed.
     */
    public static String joinPaths(String... paths) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String path : paths) {
            if (first) {
                sb.append(path);
                first = false;
            } else {
                sb.append("/");
                sb.append(path);
            }
        }
        return sb.toString();
    }

    /**
     * Parse the {@link ThemeInfo} from json format string.
     * @param rootPath asset root path
     * @param info json format string
     * @return {@link ThemeInfo}, null if parsing fail
     */
    @Nullable
    public static ThemeInfo fromJson(String rootPath, String info, Locale locale) {
        try {
            JSONObject obj = new JSONObject(info);
            // order, title, preview and images, plus portrait and landscape in each image, are
            // required, so a missing one throws JSONException and the method returns null; key,
            // wLogTitle, previewDark and version fall back to defaults.
            int order = obj.getInt("order");
            String key = obj.optString("key", "");
            boolean isUsingGneDomain = LoginManager.getInstance().isUsingGneDomain();
            // A theme whose key is itoktok is left out unless LoginManager reports
            // isUsingGneDomain.
            if (!TextUtils.isEmpty(key) && key.equals("itoktok") && !isUsingGneDomain) {
                return null;
            }
            JSONObject title = obj.getJSONObject("title");
            String language = locale.getLanguage();
            String country = locale.getCountry();
            String wLogTitle = obj.optString("wLogTitle", "");
            // Title lookup goes from most to least specific: for a ko_KR locale it tries ko-rKR,
            // then ko, then wLogTitle.
            String localizedTitle = title.optString(language + "-r" + country);
            if (TextUtils.isEmpty(localizedTitle)) {
                localizedTitle = title.optString(language);
            }
            if (TextUtils.isEmpty(localizedTitle)) {
                localizedTitle = wLogTitle;
            }
            // A theme with no usable title in any form is rejected.
            if (TextUtils.isEmpty(localizedTitle)) {
                return null;
            }
            String preview = obj.getString("preview");
            String previewDark = obj.optString("previewDark", "");
            JSONArray imageArray = obj.getJSONArray("images");
            List<ImageFamilyModel> images = new ArrayList<>();
            for (int i = 0; i < imageArray.length(); i++) {
                JSONObject imageObj = imageArray.getJSONObject(i);
                images.add(ImageFamilyModel.createImageFamily(imageObj.getString("portrait"), imageObj.getString("landscape")));
            }
            int version = obj.optInt("version", 0);
            return new ThemeInfo(rootPath, order, key, localizedTitle, preview, previewDark, images, version, wLogTitle);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String readStream(InputStream inputStream) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line;

        try {
            // Each line is appended with a trailing newline, so input a\r\nb comes back as a\nb\n.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line)
                        .append('\n');
            }
        } catch (IOException ioException) {
            // On a read error the text read up to that point is returned instead of throwing.
            ioException.printStackTrace();
        } finally {
            try {
                // The caller's stream is closed here whether or not reading succeeded, so callers
                // must not reuse it.
                inputStream.close();
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
        }

        return builder.toString();
    }

    public static List<ThemeInfo> loadAll(AssetManager assetManager) {
        List<ThemeInfo> themeInfoList = new ArrayList<>();
        try {
            // The first pass only collects directories that have a theme_info.json; reading
            // happens in the second pass.
            List<String> themeList = new LinkedList<>();
            String[] dirs = assetManager.list("themes");
            if (dirs == null) {
                return themeInfoList;
            }
            for (String dir : dirs) {
                String path = joinPaths("themes", dir);
                String[] files = assetManager.list(path);
                if (files == null) {
                    continue;
                }
                for (String file : files) {
                    if (file.equals("theme_info.json")) {
                        themeList.add(dir);
                    }
                }
            }
            for (String dir : themeList) {
                String path = joinPaths("themes", dir, "theme_info.json");
                String info = readStream(assetManager.open(path));
                // Empty files are skipped before parsing.
                if (TextUtils.isEmpty(info))
                    continue;
                ThemeInfo theme = fromJson(joinPaths("themes", dir), info, Locale.getDefault());
                if (theme == null) {
                    continue;
                }
                themeInfoList.add(theme);
            }

            // Collections.sort is stable, so themes with equal order keep the asset listing order.
            Collections.sort(themeInfoList, (a, b) -> a.order - b.order);
        } catch (Exception e) {
            // An exception from listing or opening assets stops loading, and the themes added
            // before it are returned without the sort.
            WLog.logError("Theme", "There is AssetManager exception in loading default theme", e);
        }
        return themeInfoList;
    }
}
