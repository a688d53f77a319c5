/*
 * An AlertDialog that shows a progress layout the user cannot cancel. Builder forces cancelable to
 * false on every path and keeps the message itself. create() then inflates the progress layout,
 * places a non-empty message into its progressMessage text view, and sets that layout as the
 * dialog's view before building.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import gen.base_module.R;

/**
*   간단한 다이얼로그 컨트롤
*/
public class WhaleProgressDialog extends AlertDialog {
    public WhaleProgressDialog(@NonNull Context context) {
        super(context);
    }


    public static class Builder extends AlertDialog.Builder {
        @Nullable
        public CharSequence message;

        public Builder(@NonNull Context context) {
            super(context);
            applyDefaults();
        }

        public Builder(@NonNull Context context,
                       int themeResId) {
            super(context, themeResId);
            applyDefaults();
        }

        public final void applyDefaults() {
            setCancelable(false);
        }

        /**
         * Ignores the argument: the builder always passes false to AlertDialog.Builder, so callers
         * cannot make the dialog cancelable.
         */
        @Override
        public AlertDialog.Builder setCancelable(boolean cancelable) {
            super.setCancelable(false);
            return this;
        }

        @NonNull
        @Override
        public AlertDialog create() {
            // A fresh layout is inflated on each call to create; with an empty or null message,
            // the layout's own text stays.
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View v = inflater.inflate(R.layout.whale_account_wipe_data_progress, null);

            if (!TextUtils.isEmpty(message)) {
                TextView msgText = v.findViewById(R.id.progressMessage);
                msgText.setText(message);
            }

            setView(v);

            return super.create();
        }

        /**
         * Stores the text instead of passing it on, so it appears only in the custom layout.
         */
        @Override
        public AlertDialog.Builder setMessage(int messageId) {
            this.message = getContext().getText(messageId);
            return this;
        }

        @Override
        public AlertDialog.Builder setMessage(@Nullable CharSequence message) {
            this.message = message;
            return this;
        }


    }
}
