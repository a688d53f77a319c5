/*
 * Keeps the new tab page backgrounds: up to three user photo backgrounds, stored as JSON in
 * numbered ThemeSharedPrefs slots, and asset backgrounds read through ThemeInfo. currentBackground
 * is the background in use and is saved back to preferences whenever it changes. The constructor
 * loads both lists and then either starts a theme migration or restores the saved current
 * background; account changes reload everything. getNextImageFamily decides, from the change
 * period, the last change day and a pre-consume flag, whether the page shows the current image
 * again or advances to the next one.
 */
package org.chromium.chrome.browser.theme;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.naver.whale.user.LoginManager;
import com.naver.whale.version.VersionUpdateChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.chromium.base.ContextUtils;
import org.chromium.base.LocaleUtils;
import org.chromium.base.Log;
import org.chromium.chrome.browser.theme.model.NtpBackground;
import org.chromium.chrome.browser.theme.model.NtpPeriod;
import org.chromium.chrome.browser.theme.model.ThemeInfo;
import org.chromium.chrome.browser.theme.model.WhaleImage;
import org.chromium.components.signin.AccountsChangeObserver;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * 사용자 배경, asset 배경, Application 이벤트 관리
 */
public class NtpBackgroundManager implements AccountsChangeObserver {
    public static final String TAG = NtpBackgroundManager.class.getSimpleName();
    public NtpBackground currentBackground;
    public final Gson gson = new GsonBuilder().create();
    public final List<NtpBackground> userBackgrounds = new ArrayList<>();
    public final List<NtpBackground> assetBackgrounds = new ArrayList<>();
    /**
     * Set by a pre-consuming call so that the next call returns the same image instead of
     * advancing.
     */
    public boolean pendingConsume = false;
    /**
     * Created on first use by getTodayDateKey and reused after that.
     */
    public SimpleDateFormat dateFormat = null;

    public NtpBackgroundManager() {
        loadBackgrounds();
        // When a migration starts it loads currentBackground itself, so the normal restore is
        // skipped.
        if (!this.migrateIfNeeded()) {
            loadCurrentBackground();
        }
        this.registerAccountObserver();
    }

    private void registerAccountObserver() {
        LoginManager.getInstance().addAccountsChangeObserver(this);
    }

    public static void copyUriToFile(Uri uri, String destinationFilePath) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = ContextUtils.getApplicationContext().getContentResolver().openInputStream(uri);
            // A null stream from the resolver is turned into an IOException, so the caller reports
            // a failure instead of writing an empty file.
            if (is == null) {
                throw new IOException();
            }
            fos = new FileOutputStream(destinationFilePath);
            // Copies in 4 KB chunks; the finally block closes the output before the input, even
            // when reading or writing throws.
            byte[] buffer = new byte[4096];
            int length;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } finally {
            if (fos != null) {
                fos.close();
            }
            if (is != null) {
                is.close();
            }
        }
    }

    public static boolean copyUserPhotos(List<WhaleImage> uris, String destinationDirPath) {
        try {
            File destinationDir = new File(destinationDirPath);
            // An existing directory is reused; otherwise it is created together with any missing
            // parents.
            boolean success = destinationDir.exists() || destinationDir.mkdirs();
            if (!success) {
                Log.b(TAG, "Failed to create directory to copy user photos!");
                return false;
            }
            for (int i = 0; i < uris.size(); i++) {
                // Files are named by list position, so with destination "/d" the third image
                // becomes "/d/image_2".
                String dstPath = String.format(Locale.getDefault(), "%s/%s%d", destinationDirPath, "image_", i);
                copyUriToFile(uris.get(i).getUri(), dstPath);
            }
            return true;
        } catch (Exception e) {
            Log.b(TAG, e.getMessage());
        }
        return false;
    }

    public static String buildUserPhotoDir(long creationTimeStamp) {
        // The directory is <files dir>/whale_theme_image/<timestamp>, so each import gets its own
        // folder.
        return String.format(Locale.getDefault(), "%s/%s/%s", ContextUtils
                        .getApplicationContext().getFilesDir(), "whale_theme_image", creationTimeStamp);
    }

    @NonNull
    public final List<NtpBackground> loadUserBackgrounds() {
        List<NtpBackground> backgrounds = new ArrayList<>();
        // Reads the three user photo slots, 0 to 2, and skips any empty slot.
        for (int i = 0; i < 3; i++) {
            String key = ThemeSharedPrefs.getPrefUserPhotoKey(i);
            String json = ThemeSharedPrefs.getString(key);
            if (json != null) {
                NtpBackground background = gson.fromJson(json, NtpBackground.class);
                background.setIsUserTheme(true);
                // A background stored without a key gets one now, and the slot is rewritten so the
                // same key is used on later loads.
                if (TextUtils.isEmpty(background.getKey())) {
                    background.setKeyIfUser();
                    ThemeSharedPrefs.putString(key, gson.toJson(background));
                }
                backgrounds.add(background);
            }
        }
        return backgrounds;
    }

    public String updateWLogThemeName() {
        String wLogThemeName = "";

        // User themes and a null background return an empty name; for an asset theme, the name
        // comes from the asset entry whose key matches.
        if ((currentBackground != null) && !currentBackground.isUserTheme()) {
            String targetThemeKey = currentBackground.getKey();
            for (NtpBackground background : assetBackgrounds) {
                String key = background.getKey();
                if (TextUtils.equals(key, targetThemeKey)) {
                    wLogThemeName = background.getWLogThemeName();
                    currentBackground.setWLogThemeName(wLogThemeName);
                    break;
                }
            }
            // The current background is saved even when no asset entry matched.
            ThemeSharedPrefs.saveCurrentBg(currentBackground);
        }
        return wLogThemeName;
    }

    public boolean removeUserBackground(NtpBackground background) {
        if (!background.isUserTheme()) {
            return false;
        }
        // When the current background is the one being removed, matched by identity or by key, it
        // switches to the first asset background, but only if one exists.
        if (currentBackground == background || (currentBackground != null && TextUtils.equals(currentBackground.getKey(), background.getKey()))) {
            if (!assetBackgrounds.isEmpty()) {
                currentBackground = assetBackgrounds.get(0);
                ThemeSharedPrefs.saveCurrentBg(currentBackground);
            }
        }
        Iterator<NtpBackground> iterator = userBackgrounds.iterator();
        while (iterator.hasNext()) {
            NtpBackground bg = iterator.next();
            // Removes only the first entry with a matching key, deletes that background's folder
            // and rewrites the slots; returns false when no entry matches.
            if (TextUtils.equals(bg.getKey(), background.getKey())) {
                iterator.remove();
                deleteBackgroundFiles(background);
                persistUserBackgrounds();
                return true;
            }
        }
        return false;
    }

    public final void deleteBackgroundFiles(NtpBackground background) {
        String path = background.getFilePath();
        try {
            File directory = new File(path);
            // Deletes only files directly inside the folder and then the folder itself; any
            // throwable, including from a path that is not a directory, is logged and not
            // rethrown.
            for (File file : directory.listFiles()) {
                file.delete();
            }
            directory.delete();
        } catch (Throwable th) {
            Log.a(TAG, th.getMessage(), new Object[0]);
            Log.a(TAG, "Failed remove the directory for a user-photo resource!", new Object[0]);
        }
    }

    public void applyUserBackground(NtpBackground background) {
        // Marking the change as made by the user stops loadCurrentBackground from replacing it
        // with the category default.
        ThemeSharedPrefs.setIsBgChangedByUser(true);
        setCurrentBackground(background);
        ThemeSharedPrefs.saveCurrentBg(currentBackground);
        pruneAssetBackgrounds();
    }

    public void setCurrentBgInfo(@NonNull Bitmap bg) {
        currentBackground.setBgInfo(bg);
        ThemeSharedPrefs.saveCurrentBg(currentBackground);
    }

    public void setChangePeriod(NtpPeriod period) {
        ThemeSharedPrefs.setNtpBgChangePeriodPreference(period);
        // Storing today's key starts the new period from today, so a daily change does not fire
        // again on the same day.
        ThemeSharedPrefs.setNtpBgLastChangedTimeDayPreference(getTodayDateKey());
    }

    /**
     * asset 경로가 아닌 사용자 배경을 모은 뒤 사용자 배경 목록을 저장
     */
    public final void pruneAssetBackgrounds() {
        List<NtpBackground> pruned = new ArrayList<>();

        for (NtpBackground bg : userBackgrounds) {
            // Entries whose file path carries the asset marker added by toBackground are dropped
            // from the user list.
            if (bg.getFilePath().contains("//android_asset/")) {
                continue;
            }
            pruned.add(bg);
        }

        userBackgrounds.clear();
        userBackgrounds.addAll(pruned);
        persistUserBackgrounds();
    }

    public final void persistUserBackgrounds() {
        // Slot i holds entry i; slots without an entry are cleared. With two entries, slots 0 and
        // 1 are written and slot 2 is removed, and entries past index 2 are never stored.
        for (int i = 0; i < 3; i++) {
            String key = ThemeSharedPrefs.getPrefUserPhotoKey(i);
            if (i < userBackgrounds.size()) {
                ThemeSharedPrefs.putString(key, gson.toJson(userBackgrounds.get(i)));
            } else {
                ThemeSharedPrefs.remove(key);
            }
        }
    }

    public void updateWidgetMode() {
        // WhaleThemeUtils.isKoreanLocale's test (WhaleThemeUtils waits for NewTabPageWhale).
        if (LocaleUtils.getCountry(ContextUtils.getApplicationContext()).equalsIgnoreCase("kr")) {
            ThemeSharedPrefs.setNtpWidgetModePreference(NtpBackgroundManager.WidgetMode.MODE_WIDE);
        } else {
            ThemeSharedPrefs.setNtpWidgetModePreference(NtpBackgroundManager.WidgetMode.MODE_NARROW);
        }
    }

    public boolean shouldChangeBackground() {
        // Only a background with several images can rotate.
        if (!NtpBackgroundManager.this.isMultiBackground()) {
            return false;
        }
        NtpPeriod period = ThemeSharedPrefs.getNtpBgChangePeriodPreference();
        switch (period) {
            case DAILY:
                String previousDay = ThemeSharedPrefs.getNtpBgLastChangedTimeDayPreference();
                String today = getTodayDateKey();
                // DAILY changes once the stored day key differs from today's key, FIX never
                // changes, and any other period changes on every call.
                return !TextUtils.equals(previousDay, today);

            case FIX:
                return false;

            default:
                return true;
        }
    }

    public boolean migrateIfNeeded() {
        // Runs only while an app update is pending or an earlier attempt asked to retry.
        if (!VersionUpdateChecker.INSTANCE.isUpdatePending() && !ThemeSharedPrefs.shouldTryMigrationAgain()) {
            return false;
        }
        currentBackground = ThemeSharedPrefs.getCurrentBg();
        new ThemeMigrator(this).resumeMigration(new ThemeMigrator.MigrationListener() {
            @Override
            public void onComplete() {
                // Success and failure both clear the retry flag, so a failed migration is not
                // tried on later launches.
                ThemeSharedPrefs.setShouldTryMigrationAgain(false);
            }

            @Override
            public void onError(@NonNull String message) {
                ThemeSharedPrefs.setShouldTryMigrationAgain(false);
            }
        });
        // Returns true once the migration is started, without waiting for the listener.
        return true;
    }

    public final void setCurrentBackground(NtpBackground newBg) {
        // A null background is ignored, leaving the current one and its timestamp unchanged.
        if (newBg == null) {
            return;
        }
        this.currentBackground = newBg;
        currentBackground.setTimeStamp(System.currentTimeMillis());
    }

    /**
     * 사용자가 휴대폰에서 가져온 이미지로 배경화면 구성 및 리스트 추가
     *
     * @param uriList 사용자가 선택한 이미지 리스트
     * @return 추가된 배경 화면, 실패하면 null
     */
    @Nullable
    public NtpBackground addUserPhotos(@Nullable List<WhaleImage> uriList) {
        if (uriList == null || uriList.isEmpty()) {
            return null;
        }
        long timestamp = System.currentTimeMillis();
        String basePath = buildUserPhotoDir(timestamp);
        if (!copyUserPhotos(uriList, basePath)) {
            Log.a(TAG, "Failed to load user photos from " + basePath, new Object[0]);
            return null;
        }
        // The background points at the folder the photos were just copied into; a background with
        // no images is not added.
        NtpBackground background = NtpBackground.createUserTheme(basePath, null, true);
        if (background.getUriSize() != 0) {
            // New photos go to the front, so the oldest user background is at the end of the list.
            userBackgrounds.add(0, background);

            // Past three entries the last one is removed, or the one before it when the last is
            // the current background. With four entries and index 3 current, index 2 is removed.
            if (userBackgrounds.size() > 3) {
                int randomIndex = userBackgrounds.size() - 1;
                NtpBackground toRemove = userBackgrounds.get(randomIndex);
                if (TextUtils.equals(currentBackground.getKey(), toRemove.getKey()))
                    toRemove = userBackgrounds.get(randomIndex - 1);
                removeUserBackground(toRemove);
            }
            persistUserBackgrounds();
            return background;
        }
        return null;
    }

    public void refreshCurrentBackground() {
        // The target key depends on login domain and device type, see getBackgroundCategory.
        final String newKey = getBackgroundCategory();

        // Nothing happens when the current background already has the target key.
        if (currentBackground != null
                && TextUtils.equals(currentBackground.getKey(), newKey)) {
            return;
        }

        // The loop does not stop at the first match, so the last asset with the key wins.
        for (int i = 0; i < assetBackgrounds.size(); i++) {
            if (TextUtils.equals(assetBackgrounds.get(i).getKey(), newKey)) {
                currentBackground = assetBackgrounds.get(i);
            }
        }

        // With no match and no current background, the first asset is used; a current background
        // with a different key is kept.
        if (currentBackground == null && !assetBackgrounds.isEmpty()) {
            currentBackground = assetBackgrounds.get(0);
        }
        ThemeSharedPrefs.saveCurrentBg(currentBackground);
    }

    public int indexOfUserBackground(String key) {
        for (int i = 0; i < userBackgrounds.size(); i++) {
            if (TextUtils.equals(userBackgrounds.get(i).getKey(), key)) {
                return i;
            }
        }
        // Returns -1 when no user background has the key.
        return -1;
    }

    @NonNull
    public List<NtpBackground> getAllBackgrounds() {
        // Returns a new list with the user backgrounds first, then the assets, so changing it
        // leaves the manager's lists untouched.
        List<NtpBackground> backgrounds = new ArrayList<>(userBackgrounds.size() + assetBackgrounds.size());
        backgrounds.addAll(userBackgrounds);
        backgrounds.addAll(assetBackgrounds);
        return backgrounds;
    }

    @NonNull
    public List<NtpBackground> getAssetBackgrounds() {
        // A read-only view of the live list, so later reloads show through it.
        return Collections.unmodifiableList(assetBackgrounds);
    }

    public final String getTodayDateKey() {
        if (dateFormat == null) {
            // The key has eight digits, year then month then day, and is compared as a string by
            // shouldChangeBackground.
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        }
        Calendar cald = Calendar.getInstance();
        return dateFormat.format(cald.getTime());
    }

    @NonNull
    public NtpBackground getCurrentBackground() {
        if (currentBackground == null) {
            // Restores from preferences on demand, which may also pick a default through
            // refreshCurrentBackground.
            loadCurrentBackground();
        }
        return currentBackground;
    }

    public String getBackgroundCategory() {
        // Checked in order: the login domain first, then a tablet that is not in a multi-display
        // context, and otherwise "gradation".
        if (LoginManager.getInstance().isUsingGneDomain()) {
            return "itoktok";
        }
        if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext())) {
            return "default";
        }
        return "gradation";
    }

    @NonNull
    public NtpBackground.ImageFamilyModel getNextImageFamily(boolean isPreConsume) {
        NtpBackground.ImageFamilyModel img;
        // A pre-consumed image is returned again once and the flag is cleared; for example, a call
        // with true that advances to image B means the next call also returns B.
        if (pendingConsume) {
            img = currentBackground.getNowUri();
            pendingConsume = false;
        } else if (shouldChangeBackground()) {
            // The day key is updated before advancing, so a daily period moves at most once per
            // day.
            ThemeSharedPrefs.setNtpBgLastChangedTimeDayPreference(getTodayDateKey());
            img = currentBackground.getNextUri();
        } else {
            img = currentBackground.getNowUri();
        }
        // Set after choosing the image, so this call still follows the normal rules.
        if (isPreConsume) {
            pendingConsume = true;
        }
        return img;
    }

    public NtpBackground.ImageFamilyModel getNextImageFamilyWithoutIteration() {
        return currentBackground.getNextUriWithoutIteration();
    }

    public NtpPeriod getChangePeriod() {
        return ThemeSharedPrefs.getNtpBgChangePeriodPreference();
    }

    @ColorInt
    public int getTopDominantColor() {
        return currentBackground.getTopDominantColor();
    }

    @Override
    public void onAccountsChanged() {
        // Both lists are rebuilt and the current background is resolved again, because the
        // category depends on the logged-in account's domain.
        assetBackgrounds.clear();
        userBackgrounds.clear();
        loadBackgrounds();
        loadCurrentBackground();
    }

    @NonNull
    public List<NtpBackground> getUserBackgrounds() {
        return Collections.unmodifiableList(userBackgrounds);
    }

    public boolean hasBgInfo() {
        return currentBackground.isAlreadySetInfo();
    }

    public boolean isCurrentBright() {
        return currentBackground.isBright();
    }

    public boolean isMultiBackground() {
        return currentBackground.isMultiBg();
    }

    public boolean isUserThemeSelected() {
        return currentBackground != null && currentBackground.isUserTheme();
    }

    public final void loadBackgrounds() {
        // Clearing first makes repeated loads replace the lists instead of adding duplicates.
        userBackgrounds.clear();
        assetBackgrounds.clear();
        userBackgrounds.addAll(loadUserBackgrounds());
        assetBackgrounds.addAll(loadAssetBackgrounds(ContextUtils.getApplicationContext().getAssets()));
    }

    public final void loadCurrentBackground() {
        currentBackground = ThemeSharedPrefs.getCurrentBg();

        // A saved background that is not a downloaded theme is kept only if its key is still in
        // one of the lists.
        if (currentBackground != null && !currentBackground.isDownloadedTheme()) {
            boolean found = false;
            for (NtpBackground bg : getAllBackgrounds()) {
                if (TextUtils.equals(bg.getKey(), currentBackground.getKey())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                currentBackground = null;
            }
        }
        // The category default is applied when nothing valid was restored or when the user never
        // chose a background.
        if (currentBackground == null || !ThemeSharedPrefs.isBgChangedByUser()) {
            refreshCurrentBackground();
        }
    }

    @NonNull
    public final List<NtpBackground> loadAssetBackgrounds(AssetManager assetManager) {
        List<NtpBackground> backgrounds = new ArrayList<>();
        for (ThemeInfo theme : ThemeInfo.loadAll(assetManager)) {
            backgrounds.add(toBackground(theme));
        }
        // The fallback entry keeps the asset list non-empty, which the fallbacks in
        // removeUserBackground and refreshCurrentBackground depend on.
        if (backgrounds.isEmpty()) {
            backgrounds.add(new NtpBackground.NtpBackgroundFallback());
        }
        return backgrounds;
    }

    @NonNull
    public final NtpBackground toBackground(ThemeInfo theme) {
        // Every image and preview path is prefixed with "//android_asset/<root>/";
        // pruneAssetBackgrounds recognizes asset entries by this marker.
        String rootPath = "//android_asset/" + theme.rootPath + "/";
        List<NtpBackground.ImageFamilyModel> families = new ArrayList<>();
        for (NtpBackground.ImageFamilyModel raw : theme.imagePaths) {
            NtpBackground.ImageFamilyModel copied = NtpBackground.ImageFamilyModel.copyWithDirPath(rootPath, raw);
            families.add(copied);
        }
        String previewPath = rootPath + theme.previewPath;
        String previewPathDark = null;
        // The dark preview path is set only when the theme has one; null title, log title and key
        // become empty strings.
        if (!TextUtils.isEmpty(theme.previewDarkPath)) {
            previewPathDark = rootPath + theme.previewDarkPath;
        }
        String title = theme.title == null ? "" : theme.title;
        String wLogTitle = theme.wLogTitle == null ? "" : theme.wLogTitle;
        String key = theme.key != null ? theme.key : "";
        int version = theme.version;
        return NtpBackground.createAssetTheme(key, families, previewPath, previewPathDark, title, version, false, wLogTitle);
    }

    /**
     * Source-only int constants for the widget mode preference: NONE is 0, NARROW is 1 and WIDE is
     * 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WidgetMode {
        int MODE_NONE = 0;
        int MODE_NARROW = 1;
        int MODE_WIDE = 2;
    }
}
