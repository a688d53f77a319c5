/*
 * Shows a feedback popup dialog over an activity and reacts when the user submits it. show builds
 * a layout that reports back through onSubmit, puts it in a dialog over the window's root view,
 * and releases the layout when the dialog reports a dismiss. onSubmit hands the answers to a
 * submit manager that is created on first use; on success it clears the current snackbar,
 * schedules a success snackbar and closes the popup, and on error it shows an offline snackbar.
 * The dismissing flag lets the layout be released at most once per shown popup, since both close
 * and the dialog's dismiss callback reach releaseLayout.
 */
package com.naver.whale.feedback;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.naver.whale.widget.WhalePopupDialog;

import gen.base_module.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserFeedbackPopupCoordinator implements UserFeedbackView.SubmitHandler {

    /**
     * Lets the owner decide how snackbars are shown and cleared; the same delegate is also passed
     * to each popup layout that show creates.
     */
    public interface SnackbarDelegate {
        void showSnackbar(@NotNull CharSequence text, int type);
        void dismissCurrentSnackbar();
        void setParentUpdater(@NotNull SnackbarParentUpdater updater);
    }

    @NotNull
    public final SnackbarDelegate snackbarDelegate;

    @Nullable
    public UserFeedbackPopupLayout popupLayout;
    @Nullable
    public WhalePopupDialog popupDialog;

    /**
     * Detaches this coordinator as the layout's submit handler and drops the layout. The
     * dismissing guard means that close and the dialog's onDismiss callback, in either order, do
     * this work once; show resets the flag for the next popup.
     */
    private void releaseLayout() {
        if (dismissing) return;
        dismissing = true;

        if (popupLayout != null) {
            popupLayout.setSubmitHandler(null);
        }
        popupLayout = null;
    }

    public boolean dismissing;

    /**
     * Created on the first submission and reused for every later one.
     */
    @NotNull
    public final Lazy<FeedbackSubmitManager> submitManagerLazy =
            LazyKt.lazy(() -> new FeedbackSubmitManager());

    private FeedbackSubmitManager getSubmitManager() {
        return submitManagerLazy.getValue();
    }

    public UserFeedbackPopupCoordinator(@NotNull SnackbarDelegate snackbarDelegate) {
        this.snackbarDelegate = snackbarDelegate;
    }

    @Override
    public void onSubmit(
            @NotNull Context context,
            @NotNull List<UserFeedbackView.CheckboxData> q1List,
            @NotNull List<UserFeedbackView.CheckboxData> q2List,
            @NotNull List<UserFeedbackView.CheckboxData> q3List,
            @Nullable CharSequence q1Comment
    ) {
        getSubmitManager().submitFeedback(q1List, q2List, q3List, q1Comment,
                new FeedbackSubmitManager.Callback() {
                    @Override
                    public void onSuccess() {

                        // The current snackbar is cleared first, and the success message is posted
                        // 300 ms later instead of shown at once, so close below has already run by
                        // the time it appears.
                        snackbarDelegate.dismissCurrentSnackbar();

                        PostTask.postDelayedTask(7, () -> {
                            snackbarDelegate.showSnackbar(
                                    context.getString(R.string.feedback_success_snackbar),
                                    1);
                        }, 300L);

                        close();
                    }

                    @Override
                    public void onError() {

                        // Nothing closes the popup on error, so the user can submit again.
                        snackbarDelegate.showSnackbar(
                                context.getString(R.string.offline_indicator_offline_snackbar_noti),
                                3);
                    }
                });
    }

    /**
     * Dismisses the dialog only if it is on screen, and forgets it in every case. Returns true
     * only when a visible dialog was dismissed; close also releases the layout.
     */
    public boolean dismissPopup() {
        WhalePopupDialog dialog = popupDialog;

        boolean isChecked = false;
        if (dialog != null) {
            if (dialog.isDialogShowing()) {
                popupDialog.dismiss();
                isChecked = true;
            }
        }
        // Cleared even when the dialog was not showing, so isShowing reports false and the next
        // show builds a fresh dialog.
        popupDialog = null;
        return isChecked;
    }

    public void close() {
        dismissPopup();
        releaseLayout();
    }

    public boolean isShowing() {
        WhalePopupDialog dialog = popupDialog;
        return dialog != null && dialog.isDialogShowing();
    }

    public void show(@NotNull Activity activity) {
        // Only one popup at a time: a call while the dialog is visible does nothing.
        if (isShowing()) return;

        UserFeedbackPopupLayout layout = new UserFeedbackPopupLayout(activity, this, snackbarDelegate);
        popupLayout = layout;

        // Reset before the new dialog is shown so that releaseLayout can run again when this popup
        // goes away.
        dismissing = false;
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        WhalePopupDialog dialog = new WhalePopupDialog(activity, rootView, layout, false);
        popupDialog = dialog;
        popupDialog.show(new WhalePopupDialog.OnPopupListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                releaseLayout();
            }
        });
    }
}
