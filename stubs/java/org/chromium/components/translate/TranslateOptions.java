// Stand-in for Chromium's org.chromium.components.translate.TranslateOptions (a page's translate languages and toggles): only the members the project calls.
package org.chromium.components.translate;

import java.util.List;

public class TranslateOptions {
    public static final int NEVER_LANGUAGE = 0;
    public static final int NEVER_DOMAIN = 1;
    public static final int ALWAYS_LANGUAGE = 2;

    /** A language the engine translates: its code and its name. */
    public static class TranslateLanguageData {
        public final String a;
        public final String b;

        public TranslateLanguageData(String code, String name) {
            a = code;
            b = name;
        }
    }

    /** The never/always toggles, by NEVER_LANGUAGE, NEVER_DOMAIN, ALWAYS_LANGUAGE. */
    public final boolean[] f = new boolean[3];
    private final List<TranslateLanguageData> mLanguages;
    private String mSourceCode;
    private String mTargetCode;

    public TranslateOptions(String sourceCode, String targetCode,
            List<TranslateLanguageData> languages) {
        mSourceCode = sourceCode;
        mTargetCode = targetCode;
        mLanguages = languages;
    }

    /** All languages. */
    public List<TranslateLanguageData> allLanguages() {
        return mLanguages;
    }

    /** The source language's code. */
    public String sourceLanguageCode() {
        return mSourceCode;
    }

    /** The target language's code. */
    public String targetLanguageCode() {
        return mTargetCode;
    }

    /** The source language's name. */
    public String sourceLanguageName() {
        return nameOf(mSourceCode);
    }

    /** The target language's name. */
    public String targetLanguageName() {
        return nameOf(mTargetCode);
    }

    /** The code of a language's name. */
    public String getCodeFromRepresentation(String name) {
        for (TranslateLanguageData l : mLanguages) if (l.b.equals(name)) return l.a;
        return name;
    }

    public boolean setSourceLanguage(String code) {
        if (code == null || code.equals(mTargetCode)) return false;
        mSourceCode = code;
        return true;
    }

    public boolean setTargetLanguage(String code) {
        if (code == null || code.equals(mSourceCode)) return false;
        mTargetCode = code;
        return true;
    }

    private String nameOf(String code) {
        for (TranslateLanguageData l : mLanguages) if (l.a.equals(code)) return l.b;
        return code;
    }
}
