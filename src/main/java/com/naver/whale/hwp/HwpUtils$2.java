/*
 * Holds a MIME type, URI and file name as an InstantFragment builder whose build method hands them
 * to HwpViewerFragment.newInstance.
 */
package com.naver.whale.hwp;

import android.net.Uri;

import com.naver.whale.instantpanel.InstantFragment;

import unnamed.BaseFragment2;

public class HwpUtils$2 extends InstantFragment.Builder {
    public final String mimeType;
    public final Uri uri;
    public final String fileName;

    public HwpUtils$2(String mimeType, Uri uri, String fileName) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public BaseFragment2 build() {
        // The stored values are passed unchanged and unchecked, so a null given to the constructor
        // reaches newInstance as null.
        return HwpViewerFragment.newInstance(mimeType, uri, fileName);
    }
}
