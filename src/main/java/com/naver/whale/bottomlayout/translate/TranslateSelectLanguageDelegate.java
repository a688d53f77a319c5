/*
 * Answers language queries by reading the layout's current language pair, and reads the
 * always-translate setting from its info bar.
 */
package com.naver.whale.bottomlayout.translate;

public class TranslateSelectLanguageDelegate extends SelectLanguageDelegateBase {
	public final TranslateBottomLayout layout;

	public TranslateSelectLanguageDelegate(TranslateBottomLayout layout) {
		super();
		this.layout = layout;
	}

	public String getSourceLanguage() {
		return this.layout.languagePair.getSourceLanguage();
	}

	public String getTargetLanguage() {
		return this.layout.languagePair.getTargetLanguage();
	}

	public boolean isAlwaysTranslate() {
		// With no info bar, this returns false instead of reading the flag.
		if (this.layout.infoBar == null) return false;
		return this.layout.infoBar.S.f[0x2];
	}
}
