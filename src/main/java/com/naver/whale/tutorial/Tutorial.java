/*
 * Defines the contract between a tutorial page and its host manager. The manager reads the layout,
 * preference key and dim color, passes the inflated view to bindView, and then calls onShown. On
 * closing it calls onHidden, which can report back through OnHiddenListener.
 */
package com.naver.whale.tutorial;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Tutorial {
    @NonNull
    String getPrefKey();

    @LayoutRes
    int getLayoutRes();

    int getType();

    @ColorRes
    int getDimColor();

    void bindView(@NonNull View view);

    void setDelegate(TutorialDelegate delegate);

    void setOnHiddenListener(OnHiddenListener listener);

    /**
     * WhaleTutorialManager ignores the returned value and closes the tutorial after this call in
     * either case.
     */
    boolean onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    interface OnHiddenListener {
        void onTutorialHidden(Tutorial tutorial);
    }

    interface TutorialDelegate {
        void close();
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface TutorialType {
        int DEFAULT = 0;
    }

    void onShown();

    void onHidden();
}
