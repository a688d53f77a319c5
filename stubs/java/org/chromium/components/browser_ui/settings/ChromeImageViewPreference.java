// Stand-in for Chromium's org.chromium.components.browser_ui.settings.ChromeImageViewPreference (browser UI
// code that can't be had here): only the members the project calls: a settings row with an image
// button at its end (its icon, spoken description and click).
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.preference.PreferenceViewHolder;

public class ChromeImageViewPreference extends ChromeBasePreference {
    private int mImageRes;
    private String mContentDescription;
    private View.OnClickListener mListener;

    public ChromeImageViewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(int imageRes, String contentDescription, View.OnClickListener listener) {
        mImageRes = imageRes;
        mContentDescription = contentDescription;
        mListener = listener;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ViewGroup frame = (ViewGroup) holder.findViewById(android.R.id.widget_frame);
        if (frame == null || mImageRes == 0) return;
        frame.removeAllViews();
        ImageView button = new ImageView(getContext());
        button.setImageResource(mImageRes);
        button.setContentDescription(mContentDescription);
        button.setOnClickListener(mListener);
        frame.addView(button);
        frame.setVisibility(View.VISIBLE);
    }
}
