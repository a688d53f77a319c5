/*
 * Shows a non-cancelable dialog holding a Lottie loading animation and sends back presses to an
 * optional listener instead of closing.
 */
package com.naver.workson.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnProgressDialog extends DefaultDialog {

    public final OnBackPressedListener backPressedListener;

    public WhaleOnProgressDialog(@NonNull Context context, OnBackPressedListener backPressedListener) {
        super(context, 0);
        this.backPressedListener = backPressedListener;
    }

    @Override
    public final void onBackPressed() {
        if (backPressedListener != null) {
            backPressedListener.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.works_on_progress_dialog);

        getWindow().setBackgroundDrawableResource(ColorResourceIds.works_on_transparent);

        LottieAnimationView lottieView = findViewById(ViewIds.lottie);

        // Images that loading.json refers to are loaded from the images/ assets folder.
        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("loading.json");


        // Turns off cancelling by the back key and by touching outside.
        setCancelable(false);
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }
}
