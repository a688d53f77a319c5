/*
 * Abstract Parcelable base giving ScrapbookItem fixed file-less defaults (no file type, empty
 * texts, zero creation time), which subclasses may override.
 */
package com.naver.whale.belli.contents.model;

import android.os.Parcelable;

public abstract class ScrapbookItem$$CC implements Parcelable, ScrapbookItem {
	@Override
	public boolean hasFileContentType() {
		return false;
	}

	@Override
	public long getFileSize() {
		// A negative default keeps this distinguishable from a real zero-byte size.
		return -1;
	}

	@Override
	public String getFileContentTypeText() {
		return "";
	}

	@Override
	public String getFileContentFileName() {
		return "";
	}

	@Override
	public long getCreateAt() {
		return 0;
	}
}
