/*
 * Builds a problem-report form inside a match-parent PopupWindow and submits it with one attached
 * file. The constructor inflates the views and wires listeners, and show saves the activity's
 * soft-input mode and displays the popup. The user picks a type through ReportSelectionDialog, may
 * type details, and files arrive through addAttachedFile. updateOkButton enables OK once a type is
 * chosen and a URI attachment exists, and OK sends a WhaleOnReportRequest with the first
 * attachment through RequestorWhaleOnV1, handing the result to ReportApiCallback while a progress
 * overlay covers the form.
 */
package com.naver.workson.widget.dialog;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.RequestorWhaleOnV1;
import com.naver.workson.pure.api.model.v1.request.WhaleOnReportRequest;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.util.ArrayList;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.ViewIds;

public class WhaleOnReportDialog implements View.OnClickListener {

    public interface Delegate {
        void onAddScreenshotClicked();

        void startWebActivity(String url);
    }

    public final View rootView;
    public final View containerView;
    public final View problemTypeContainer;
    public final TextView problemTypeNameText;
    public final EditText extraInputField;
    public final RecyclerView attachedFileList;
    public final View okButton;
    public final ReportAttachmentAdapter attachmentAdapter;
    public final Activity activity;
    public final String roomId;
    public final String sessionId;
    public final Delegate delegate;
    public final PopupWindow.OnDismissListener dismissListener;
    public final View progressContainer;
    public final LottieAnimationView progressAnimation;
    /**
     * Display label and request code for each problem type; the selection dialog lists the labels
     * in this order, so selectedTypeIndex indexes both.
     */
    public final ArrayList<Pair<String, String>> reportTypes = new ArrayList<>();
    /**
     * Starts with a placeholder tagged screenshotTitle; the first real file replaces it at index 0
     * and later files are appended.
     */
    public final ArrayList<ReportTaggedItem> attachments = new ArrayList<>();
    public final TextView descriptionText;
    /**
     * -1 means no type chosen; updateOkButton keeps OK disabled until it is 0 or more.
     */
    public int selectedTypeIndex = -1;
    public PopupWindow popupWindow;
    /**
     * Static, so every dialog shares the string from the most recently constructed one;
     * addAttachedFile compares the placeholder's tag against it.
     */
    public static String screenshotTitle;
    /**
     * Soft-input mode the activity had before show switched it to ADJUST_PAN.
     */
    public int savedSoftInputMode;

    public WhaleOnReportDialog(Activity activity,
                               final String roomId,
                               final String sessionId,
                               @NonNull Delegate delegate,
                               @NonNull PopupWindow.OnDismissListener dismissListener) {
        this.activity = activity;
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.delegate = delegate;
        this.dismissListener = dismissListener;

        reportTypes.add(new Pair<>(activity.getString(StringResourceIds.works_on_report_type_violence), "VIOLENCE"));
        reportTypes.add(new Pair<>(activity.getString(StringResourceIds.works_on_report_type_spam), "SPAM"));
        reportTypes.add(new Pair<>(activity.getString(StringResourceIds.works_on_report_type_personal_information), "PERSONAL_INFORMATION"));
        reportTypes.add(new Pair<>(activity.getString(StringResourceIds.works_on_report_type_intellectual_property), "INTELLECTUAL_PROPERTY"));
        reportTypes.add(new Pair<>(activity.getString(StringResourceIds.works_on_report_type_sexual), "SEXUAL"));
        reportTypes.add(new Pair<>(activity.getString(StringResourceIds.works_on_report_type_other), "OTHER"));

        screenshotTitle = activity.getString(StringResourceIds.works_on_report_screenshot_title);

        attachments.add(new ReportTaggedItem(screenshotTitle));

        // Inflated without a parent because the PopupWindow created in show owns the view.
        rootView = LayoutInflater.from(activity).inflate(LayoutResources.works_on_report_dialog, null, false);
        containerView = rootView.findViewById(ViewIds.container);
        problemTypeContainer = rootView.findViewById(ViewIds.problem_type_container);
        problemTypeNameText = rootView.findViewById(ViewIds.problem_type_name);
        extraInputField = rootView.findViewById(ViewIds.extra_information_input);
        attachedFileList = rootView.findViewById(ViewIds.attached_file_list);
        okButton = rootView.findViewById(ViewIds.ok);

        problemTypeContainer.setOnClickListener(this);
        extraInputField.setOnClickListener(new ReportClickListener(this, 1));
        extraInputField.setOnFocusChangeListener(new ReportFocusChangeListener(this));
        // The adapter holds this same attachments list, so adding or replacing items must be
        // followed by its notify calls.
        attachmentAdapter = new ReportAttachmentAdapter(
                attachments,
                new ReportClickListener(this, 2),
                new ReportClickListener(this, 3)
        );
        attachedFileList.setAdapter(attachmentAdapter);
        attachedFileList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // 개인정보 정책 관련 하이퍼링크, url
        descriptionText = rootView.findViewById(ViewIds.report_description);
        String url = "";
        // Language code ko, in any case, selects the Korean policy URL; every other language gets
        // the English one.
        if ("ko".equalsIgnoreCase(WhaleOnViewUtils.getLanguageCodeForClause())) {
            url = activity.getString(StringResourceIds.works_on_report_privacy_policy_url);
        } else {
            url = activity.getString(StringResourceIds.works_on_report_privacy_policy_url_en);
        }
        final String policyUrl = url;
        descriptionText.setText(Html.fromHtml(activity.getString(StringResourceIds.works_on_report_privacy_detail, policyUrl), Html.FROM_HTML_MODE_LEGACY));
        // The same URL goes into the HTML text and to ReportUrlLinkMovement, which receives taps
        // on the description.
        descriptionText.setMovementMethod(new ReportUrlLinkMovement(this, policyUrl));

        progressContainer = rootView.findViewById(ViewIds.lottie_progress_container);
        progressAnimation = rootView.findViewById(ViewIds.lottie);
        progressAnimation.setImageAssetsFolder("images/");
        progressAnimation.setAnimation("loading.json");
        // A clickable overlay consumes touches, so while it is visible taps don't reach the form
        // underneath.
        progressContainer.setClickable(true);
        progressContainer.setVisibility(View.GONE);
        progressContainer.setBackgroundColor(activity.getColor(ColorResourceIds.works_on_black_opa30));

        // OK starts disabled and is enabled later by updateOkButton.
        okButton.setEnabled(false);
        okButton.setOnClickListener(this);

        rootView.setOnClickListener(new ReportClickListener(this, 0));
        rootView.findViewById(ViewIds.cancel).setOnClickListener(this);
    }

    /**
     * OK needs both a chosen type and at least one ReportUriAttachment; the placeholder item
     * doesn't count. The activated state mirrors the enabled state.
     */
    public final void updateOkButton() {
        boolean hasAttachment = false;
        for (ReportTaggedItem taggedItem : attachments) {
            if (taggedItem instanceof ReportUriAttachment) {
                hasAttachment = true;
                break;
            }
        }
        okButton.setEnabled(selectedTypeIndex >= 0 && hasAttachment);
        okButton.setActivated(okButton.isEnabled());
    }

    public final void addAttachedFile(Uri uri) {
        // Reads the display name, size and MIME type from the content provider's first row.
        Cursor cursor = activity.getContentResolver()
                .query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // Each missing column ends the call without adding anything; these returns close the
            // cursor themselves because the close at the end is not reached.
            if (index == -1) {
                cursor.close();
                return;
            }
            String fileName = cursor.getString(index);

            index = cursor.getColumnIndex(OpenableColumns.SIZE);
            if (index == -1) {
                cursor.close();
                return;
            }
            long size = cursor.getLong(index);

            index = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
            if (index == -1) {
                cursor.close();
                return;
            }
            String mimeType = cursor.getString(index);

            // The placeholder is replaced only when it is the sole item: [placeholder] becomes [A]
            // with a change at 0, then adding B gives [A, B] with an insert at 1.
            if (attachments.size() == 1 && TextUtils.equals(attachments.get(0).tag, screenshotTitle)) {
                attachments.remove(0);
                attachments.add(0, new ReportUriAttachment(uri, fileName, size, mimeType));
                if (attachmentAdapter != null) {
                    attachmentAdapter.notifyItemChanged(0);
                }
            } else {
                attachments.add(new ReportUriAttachment(uri, fileName, size, mimeType));
                if (attachmentAdapter != null) {
                    attachmentAdapter.notifyItemInserted(attachments.size() - 1);
                }
            }
            updateOkButton();
        }
        // Also closes a cursor with no rows, in which case nothing was added.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Closes the popup if one was shown and hides the input field's keyboard; unlike cancel, it
     * leaves popupWindow set.
     */
    public final void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        WhaleOnViewUtils.hideIme(extraInputField);
    }

    @Override
    public final void onClick(View view) {
        if (view == okButton) {
            WhaleOnViewUtils.hideIme(extraInputField);
            // Only the first attachment is sent; when it isn't a URI attachment, the tap just
            // hides the keyboard.
            final ReportUriAttachment screenshot = attachments.get(0) instanceof ReportUriAttachment ? (ReportUriAttachment) attachments.get(0) : null;
            if (screenshot != null) {
                progressContainer.setVisibility(View.VISIBLE);
                progressAnimation.setVisibility(View.VISIBLE);
                progressAnimation.playAnimation();
                // Read only after updateOkButton enabled OK, which requires selectedTypeIndex to
                // be 0 or more.
                final String type = reportTypes.get(selectedTypeIndex).second;
                // The detail may be empty when nothing was typed.
                final String detail = extraInputField.getEditableText().toString();
                final WhaleOnReportRequest requestDTO = new WhaleOnReportRequest(roomId, sessionId, type, detail);
                final RequestorWhaleOnV1 requestor = new RequestorWhaleOnV1(
                        UrlSelector.getUrl(5),
                        WorksOn.envParameter.getNetworkLoggingType(),
                        new WhaleOnAuthTokenProvider());
                requestor.report(activity,
                        requestDTO,
                        screenshot.uri,
                        screenshot.tag,
                        screenshot.size,
                        screenshot.fileName,
                        new ReportApiCallback(this));
            }
        } else if (view == problemTypeContainer) {
            // Labels are copied in reportTypes order so the index the selection dialog reports
            // matches reportTypes; the current index is passed along with them.
            final ArrayList<String> items = new ArrayList<>(reportTypes.size());
            for (int i = 0; i < reportTypes.size(); i++) {
                items.add(reportTypes.get(i).first);
            }
            final ReportSelectionDialog selectDialog = new ReportSelectionDialog(activity,
                    StyleResourceIds.WorksOnAlertDialogWithoutWindowAnimation,
                    new ReportSelectionItemListener(this));
            selectDialog.setItems(items, selectedTypeIndex);
            selectDialog.show();
        } else if (view.getId() == ViewIds.cancel) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    public final void show(View anchorView) {
        // The previous mode is kept in savedSoftInputMode before ADJUST_PAN replaces it.
        savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(StyleResourceIds.WorksOnWindowEnterExitAnimWithAlpha);
        // Focusable lets the input field inside the popup take the keyboard, and the background
        // drawable fills the match-parent popup with the dim color.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getColor(ColorResourceIds.works_on_black_opa70)));
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new ReportDismissListener(this));
        popupWindow.update();
        // Centered in anchorView's window with no offset; anchorView only supplies the window.
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
