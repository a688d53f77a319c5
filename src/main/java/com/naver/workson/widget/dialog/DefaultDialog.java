/*
 * Base AlertDialog for these dialogs that keeps its Context and offers an empty configuration hook
 * for subclasses to override. Its Builder holds the cancelable and overlap flags, which subclass
 * builders inherit and read when they build.
 */
package com.naver.workson.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DefaultDialog extends AlertDialog {
    public final Context context;

    public DefaultDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Hook for configuration changes; it is empty here, so only subclasses that override it react.
     */
    public void doOnConfigurationChanged() {
    }

    public static class Builder {
        public boolean cancelable = true;

        public boolean canOverlap = false;

        public DefaultDialog build(Context context) {
            return new DefaultDialog(context, 0);
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder isCanOverlap(boolean canOverlap) {
            this.canOverlap = canOverlap;
            return this;
        }

        public final boolean isCancelable() {
            return cancelable;
        }

        public final boolean isCanOverlap() {
            return canOverlap;
        }

        /**
         * darkTheme is ignored in this base version; subclass builders override it to pick a
         * theme.
         */
        public DefaultDialog build(Context context, boolean darkTheme) {
            return build(context);
        }
    }
}
