/*
 * Shows an alert with a fixed cancel button, a first button and an optional second one. The
 * Builder chooses the layout from whether a second listener was given and copies texts and
 * listeners into the dialog. onCreate inflates the layout and attaches an
 * ExitConferenceButtonListener with action code 0, 1 or 2 to each visible button.
 * doOnConfigurationChanged lets a configuration change resize the dialog once it has been created.
 */
package com.naver.workson.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class WhaleOnExitConferenceDialog extends DefaultDialog {
    public int secondTextRes;

    public int firstTextRes;

    public View container;

    public View secondContainer;

    /**
     * Holds one of the DialogType values: 0 hides the second container and 1 shows it.
     */
    public int buttonType;

    public DialogInterface.OnClickListener secondListener;

    public DialogInterface.OnClickListener firstListener;

    public TextView cancelButton;

    public TextView firstButton;

    public TextView secondButton;

    public WhaleOnExitConferenceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void doOnConfigurationChanged() {
        // Needs an owner activity to reach the UI thread and a non-null container. The container
        // exists only after onCreate, so earlier calls do nothing.
        if (getOwnerActivity() != null && this.container != null)
            getOwnerActivity().runOnUiThread(new ExitConferenceResizeTask(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_exit_conference_alert);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(17170445);
        this.container = findViewById(ViewIds.container);
        this.secondContainer = findViewById(ViewIds.second_container);
        this.firstButton = findViewById(ViewIds.first_button);
        this.secondButton = findViewById(ViewIds.second_button);
        this.cancelButton = findViewById(ViewIds.cancel_button);
        // The cancel text is fixed and is not set by the builder.
        this.cancelButton.setText(StringResourceIds.works_on_close_confirm_cancel);
        this.cancelButton.setOnClickListener(new ExitConferenceButtonListener(this, 0));
        this.firstButton.setText(this.firstTextRes);
        this.firstButton.setOnClickListener(new ExitConferenceButtonListener(this, 1));
        // Other values match no case and leave the second container as the layout defines it.
        switch (this.buttonType)
        {
            case 0:
                this.secondContainer.setVisibility(View.GONE);
                break;
            case 1:
                this.secondButton.setText(this.secondTextRes);
                this.secondButton.setOnClickListener(new ExitConferenceButtonListener(this, 2));
                this.secondContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    public static class Builder extends DefaultDialog.Builder {
        /**
         * Unlike WhaleOnDialog there is no -1 default, so an unset text id stays 0.
         */
        public int firstTextRes;

        public int secondTextRes;

        public DialogInterface.OnClickListener firstListener = null;

        public DialogInterface.OnClickListener secondListener = null;

        public final Builder firstButton(int firstTextRes, DialogInterface.OnClickListener listener) {
            this.firstTextRes = firstTextRes;
            this.firstListener = listener;
            return this;
        }

        public final Builder secondButton(int secondTextRes, DialogInterface.OnClickListener listener) {
            this.secondTextRes = secondTextRes;
            this.secondListener = listener;
            return this;
        }

        @Override
        public final WhaleOnExitConferenceDialog build(Context context) {
            // build(context, darkTheme), inherited from DefaultDialog.Builder, also ends here
            // because it calls this override, so its flag has no effect and theme 0 is always
            // used.
            WhaleOnExitConferenceDialog dialog = new WhaleOnExitConferenceDialog(context, 0);
            // The second listener, not its text, decides the layout: secondButton with a null
            // listener gives type 0 and drops the second text.
            if (this.secondListener != null) {
                dialog.buttonType = 1;
                dialog.firstTextRes = this.firstTextRes;
                dialog.firstListener = this.firstListener;
                dialog.secondTextRes = this.secondTextRes;
                dialog.secondListener = this.secondListener;
            } else {
                dialog.buttonType = 0;
                dialog.firstTextRes = this.firstTextRes;
                dialog.firstListener = this.firstListener;
            }
            dialog.setCancelable(isCancelable());
            return dialog;
        }
    }

    /**
     * Source-only names for the two buttonType values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {
        int TYPE_THREE_BTN = 1;

        int TYPE_TWO_BTN = 0;
    }
}
