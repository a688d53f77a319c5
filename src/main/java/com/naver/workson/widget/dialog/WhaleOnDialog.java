/*
 * Builds and shows a themed alert with a title and one, two or three buttons. The Builder records
 * text resources and listeners, using -1 for "not set", derives buttonType from which optional
 * buttons were given, and copies everything into the dialog. onCreate then inflates the layout,
 * shows and wires the buttons for that type, and registers the dismiss and cancel listeners. Each
 * button click goes to a WhaleOnDialogButtonListener created with a small action code.
 */
package com.naver.workson.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.LayoutResources;
import unnamed.StyleResourceIds;
import unnamed.ViewIds;

public final class WhaleOnDialog extends DefaultDialog {
    public String title;

    /**
     * Copied only for type 3; otherwise it keeps the int default 0.
     */
    public int neutralTextRes;

    public int positiveTextRes;

    /**
     * Copied for types 2 and 3; for type 1 it stays 0 and the negative button is hidden.
     */
    public int negativeTextRes;

    public View container;

    public TextView titleView;

    public TextView positiveButton;

    public TextView negativeButton;

    public TextView neutralButton;

    public DialogInterface.OnClickListener positiveListener;

    public DialogInterface.OnClickListener negativeListener;

    public DialogInterface.OnClickListener neutralListener;

    public DialogInterface.OnDismissListener dismissListener;

    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Holds one of the DialogType values; the Builder sets 1, 2 or 3.
     */
    public int buttonType;

    public WhaleOnDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_alert);
        Window window = getWindow();
        // A zero ARGB color is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.container = findViewById(ViewIds.container);
        this.titleView = findViewById(ViewIds.title);
        this.positiveButton = findViewById(ViewIds.positive_button);
        this.negativeButton = findViewById(ViewIds.negative_button);
        this.neutralButton = findViewById(ViewIds.neutral_button);
        this.titleView.setText(this.title);
        // The positive button is always shown and takes a resource id, so a builder must call
        // positiveButton, because setText with the -1 default finds no string.
        this.positiveButton.setText(this.positiveTextRes);
        this.positiveButton.setOnClickListener(new WhaleOnDialogButtonListener(this, 0));
        // Type 4 dismisses right away; the other types show only the buttons they use.
        switch (this.buttonType)
        {
            case 4:
                dismiss();
                break;
            case 2:
                this.negativeButton.setText(this.negativeTextRes);
                // In the two-button layout the negative button uses action code 1, but in the
                // three-button layout it uses 2.
                this.negativeButton.setOnClickListener(new WhaleOnDialogButtonListener(this, 1));
                this.negativeButton.setVisibility(View.VISIBLE);
                this.neutralButton.setVisibility(View.GONE);
                break;
            case 3:
                // A three-button type can come from a neutral button alone, so the negative button
                // is wired and shown only when its text was set.
                if (this.negativeTextRes != -1) {
                    this.negativeButton.setText(this.negativeTextRes);
                    this.negativeButton.setOnClickListener(new WhaleOnDialogButtonListener(this, 2));
                }
                this.neutralButton.setText(this.neutralTextRes);
                this.neutralButton.setOnClickListener(new WhaleOnDialogButtonListener(this, 3));
                this.negativeButton.setVisibility(this.negativeTextRes != -1 ? View.VISIBLE : View.GONE);
                this.neutralButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.negativeButton.setVisibility(View.GONE);
                this.neutralButton.setVisibility(View.GONE);
                break;
        }
        // Only the listeners that were given are registered, once the dialog is created.
        if (this.dismissListener != null)
            setOnDismissListener(this.dismissListener);
        if (this.cancelListener != null)
            setOnCancelListener(this.cancelListener);
    }

    public static class Builder extends DefaultDialog.Builder {
        public String title;

        /**
         * -1 marks an unset resource in all four fields; build tests it to pick the button type.
         */
        public int titleRes = -1;

        public int positiveTextRes = -1;

        public int negativeTextRes = -1;

        public int neutralTextRes = -1;

        public DialogInterface.OnClickListener positiveListener;

        public DialogInterface.OnClickListener negativeListener;

        public DialogInterface.OnClickListener neutralListener;

        public DialogInterface.OnDismissListener dismissListener;

        public DialogInterface.OnCancelListener cancelListener;

        /**
         * Setting a resource title clears the string title, since build prefers a non-empty
         * string.
         */
        public final Builder title(int titleRes) {
            this.title = null;
            this.titleRes = titleRes;
            return this;
        }

        public final Builder title(String title) {
            this.title = title;
            this.titleRes = -1;
            return this;
        }

        public final Builder positiveButton(int positiveTextRes, DialogInterface.OnClickListener listener) {
            this.positiveTextRes = positiveTextRes;
            this.positiveListener = listener;
            return this;
        }

        public final Builder positiveButton(int positiveTextRes) {
            this.positiveTextRes = positiveTextRes;
            // Without a listener the button gets a DialogDismissListener; positive, negative and
            // neutral pass codes 2, 1 and 0.
            this.positiveListener = new DialogDismissListener(2);
            return this;
        }

        public final Builder negativeButton(int negativeTextRes, DialogInterface.OnClickListener listener) {
            this.negativeTextRes = negativeTextRes;
            this.negativeListener = listener;
            return this;
        }

        public final Builder negativeButton(int negativeTextRes) {
            this.negativeTextRes = negativeTextRes;
            this.negativeListener = new DialogDismissListener(1);
            return this;
        }

        public final Builder neutralButton(int neutralTextRes, DialogInterface.OnClickListener listener) {
            this.neutralTextRes = neutralTextRes;
            this.neutralListener = listener;
            return this;
        }

        public final Builder neutralButton(int neutralTextRes) {
            this.neutralTextRes = neutralTextRes;
            this.neutralListener = new DialogDismissListener(0);
            return this;
        }

        public final Builder dismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public final Builder cancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * Overridden to return this Builder type, so chained calls keep access to the methods
         * above.
         */
        @Override
        public final Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @Override
        public final Builder isCanOverlap(boolean canOverlap) {
            this.canOverlap = canOverlap;
            return this;
        }

        @Override
        public final WhaleOnDialog build(Context context) {
            // Defaults to the light theme.
            return build(context, false);
        }

        @Override
        public final WhaleOnDialog build(Context context, boolean darkTheme) {
            return build(context, darkTheme ? StyleResourceIds.WorksOnAlertDialogTheme_Dark : StyleResourceIds.WorksOnAlertDialogTheme);
        }

        /**
         * Takes an explicit style, which lets callers bypass the two built-in themes.
         */
        public final WhaleOnDialog build(Context context, int themeResId) {
            WhaleOnDialog whaleOnDialog = new WhaleOnDialog(context, themeResId);
            // A null or empty string falls back to titleRes, so one of the two titles must be set,
            // because getString(-1) finds no resource.
            if (!TextUtils.isEmpty(this.title)) {
                whaleOnDialog.title = this.title;
            } else {
                whaleOnDialog.title = whaleOnDialog.context.getString(this.titleRes);
            }
            whaleOnDialog.positiveTextRes = this.positiveTextRes;
            whaleOnDialog.positiveListener = this.positiveListener;
            // With no negative and no neutral text the dialog gets one button (type 1), a negative
            // alone gives type 2, and any neutral text gives type 3, which carries the negative
            // fields even while they are still -1. For example, negativeButton with a text id
            // alone leaves neutralTextRes at -1, so the type is 2.
            if (this.negativeTextRes == -1 && this.neutralTextRes == -1) {
                whaleOnDialog.buttonType = 1;
            } else if (this.neutralTextRes == -1) {
                whaleOnDialog.buttonType = 2;
                whaleOnDialog.negativeTextRes = this.negativeTextRes;
                whaleOnDialog.negativeListener = this.negativeListener;
            } else {
                whaleOnDialog.buttonType = 3;
                whaleOnDialog.negativeTextRes = this.negativeTextRes;
                whaleOnDialog.negativeListener = this.negativeListener;
                whaleOnDialog.neutralTextRes = this.neutralTextRes;
                whaleOnDialog.neutralListener = this.neutralListener;
            }
            whaleOnDialog.dismissListener = this.dismissListener;
            whaleOnDialog.cancelListener = this.cancelListener;
            // Applies the cancelable flag held by the base builder.
            whaleOnDialog.setCancelable(isCancelable());
            return whaleOnDialog;
        }
    }

    /**
     * Source-only constants that name the buttonType values onCreate switches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {
        int NONE = 4;

        int TYPE_ONE_BTN = 1;

        int TYPE_THREE_BTN = 3;

        int TYPE_TWO_BTN = 2;
    }
}
