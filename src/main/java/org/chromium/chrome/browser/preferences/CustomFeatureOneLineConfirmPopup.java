/*
 * Dialog fragment showing a recommendation popup with a title, guide text, illustration and
 * confirm button. The two-argument constructor stores the popup type and confirm listener.
 * onCreate dismisses the popup when it is being restored or has no listener, because the framework
 * recreates fragments through the no-argument constructor and such an instance carries neither;
 * otherwise it applies the popup style. onCreateDialog styles the dialog, and onCreateView
 * inflates the layout and fills its texts according to the type.
 */
package org.chromium.chrome.browser.preferences;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import unnamed.BaseRecommendationPopup;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DrawableRes;
import unnamed.OneLineConfirmClickListener;
import unnamed.OneLineConfirmListener;
import unnamed.PopupDialog;
import unnamed.StringRes;
import unnamed.StyleRes;

public class CustomFeatureOneLineConfirmPopup extends BaseRecommendationPopup {
    public TextView confirmButton;
    public ImageView guideImageIconView;
    public ImageView guideImageView;
    public int popupType;
    public OneLineConfirmListener confirmListener;
    public TextView guideTextView;
    public TextView titleView;

    /**
     * Used when the framework recreates the fragment; popupType stays 0 and the listener stays
     * null, so onCreate dismisses it.
     */
    public CustomFeatureOneLineConfirmPopup() {}

    public CustomFeatureOneLineConfirmPopup(int popupType, OneLineConfirmListener onConfirmClicked) {
        this.popupType = popupType;
        confirmListener = onConfirmClicked;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null || confirmListener == null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss would throw if the
            // state has already been saved.
            dismissAllowingStateLoss();
            return;
        }

        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.OneLineToolbarRecommendationPopup);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from the base class is cast to PopupDialog and styled; any other Dialog type
        // would throw ClassCastException on the next line.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        ((PopupDialog) dialog).applyStyle();

        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final View view = inflater.inflate(ContextMenuLayouts.custom_feature_one_line_confirm_popup,
                container, false);
        titleView = (TextView) view.findViewById(ContextMenuIds.title);
        guideTextView = (TextView) view.findViewById(ContextMenuIds.guide_text);
        guideImageView = (ImageView) view.findViewById(ContextMenuIds.guide_image);
        guideImageIconView = (ImageView) view.findViewById(ContextMenuIds.guide_image_icon);
        confirmButton = (TextView) view.findViewById(ContextMenuIds.one_line_confirm);
        confirmButton.setOnClickListener(new OneLineConfirmClickListener(this));
        guideImageView.setImageResource(DrawableRes.one_line_recommendation_illust);
        confirmButton.setText(
                StringRes.one_line_recommendation_popup_confirm_when_start);
        // Type 1 shows the start-time title and guidance with the icon; any other value, including
        // 0, shows the custom recommendation texts and hides the icon. The confirm text and
        // illustration are the same in both cases.
        if (popupType == 1) {
            titleView.setText(StringRes.one_line_recommendation_popup_title_when_start);
            guideTextView.setText(
                    StringRes.one_line_recommendation_popup_guidance_when_start);
        } else {
            titleView.setText(StringRes.custom_recommendation_popup_title);
            guideTextView.setText(StringRes.custom_recommendation_popup_guidance);
            guideImageIconView.setVisibility(View.GONE);
        }
        return view;
    }
}
