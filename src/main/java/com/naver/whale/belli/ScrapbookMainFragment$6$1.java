package com.naver.whale.belli;

import com.naver.whale.belli.imageviewer.ImageItemViewer;

public class ScrapbookMainFragment$6$1 extends ImageItemViewer.Delegate {

    /**
     * Links from the image viewer go through the contents delegate, so they load in the tab and
     * may close the panel.
     */
    @Override
    public final void onUrlClicked(String url) {
        if (fragment.fragment.contentsDelegate != null) {
            fragment.fragment.contentsDelegate.onOpenUrl(url);
        }
    }

    public final ScrapbookMainFragment$6 fragment;

    public ScrapbookMainFragment$6$1(ScrapbookMainFragment$6 fragment) {
        this.fragment = fragment;
    }
}
