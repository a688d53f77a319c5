/*
 * Plain holder for one font entry, filled through setters by the font loader and read back through
 * getters. The only logic is the two file-name helpers, which derive names from fontPath.
 */
package com.naver.whale.custom.font;

import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class FontData {

    public String displayName;
    public String familyName;
    public String fontPath;
    public String apkPath;

    // package name == font path
    public String packageName;

    public boolean preInstalled;

    @Nullable
    public Typeface typeface;

    public String getApkPath() {
        return apkPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns "" for a null or empty path, null when the path has no '/', and otherwise the text
     * after the last '/'. For example, "/a/b/x.ttf" gives "x.ttf".
     */
    @Nullable
    public String getFileName() {
        if (TextUtils.isEmpty(fontPath)) {
            return "";
        }
        int startIndex = fontPath.lastIndexOf("/");
        if (startIndex < 0) {
            return null;
        }
        return fontPath.substring(startIndex + 1, fontPath.length());
    }

    /**
     * Takes the text between the last '/' and the last '.', using the path start or end when
     * either is missing. For "/a/b/x.ttf", start=4 and end=6, which gives "x". For "a.b/c", end=1
     * is at or before start=3, so the result is null. A null or empty path gives "".
     */
    @Nullable
    public String getFileBaseName() {
        if (TextUtils.isEmpty(fontPath)) {
            return "";
        }
        int startIndex = fontPath.lastIndexOf("/");
        int endIndex = fontPath.lastIndexOf(".");
        if (startIndex < 0) {
            startIndex = -1;
        }
        if (endIndex < 0) {
            endIndex = fontPath.length();
        }
        if (endIndex <= startIndex) {
            return null;
        }
        return fontPath.substring(startIndex + 1, endIndex);
    }

    @Nullable
    public String getFontPath() {
        return fontPath;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Nullable
    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isPreInstalled() {
        return preInstalled;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPreInstalled(boolean preInstalled) {
        this.preInstalled = preInstalled;
    }

    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }
}
