/*
 * Lets the local user edit their status message: a single field capped at 20 characters, filled
 * with the current message from StudyViewModel, with the keyboard opened on entry. Confirm saves
 * the text and closes, except in study mode with non-empty text, where the text is first sent to
 * checkPwordsOnStatusMessage and a StatusMessageCompleteListener handles the result. Delete only
 * clears the field. The text watcher is added when the view is created and removed when it is
 * destroyed.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnConferenceProfileStatusEditFragment extends WhaleOnConferenceInstantFragment implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeDelegate {

    /**
     * One instance is kept so that exactly this watcher can be removed in
     * onDestroyViewWithSession.
     */
    public final StatusTextWatcher statusTextWatcher = new StatusTextWatcher(this);
    public View rootView;
    public ImageView closeButton;
    public TextView confirmButton;
    public EditText statusEditText;
    public ImageView deleteButton;
    public TextView countText;
    public View dividerView;

    public StudyViewModel studyViewModel;

    public static WhaleOnConferenceProfileStatusEditFragment newInstance() {
        final Bundle args = new Bundle();

        final WhaleOnConferenceProfileStatusEditFragment conferenceInstantFragment = new WhaleOnConferenceProfileStatusEditFragment();
        conferenceInstantFragment.setArguments(args);
        conferenceInstantFragment.hasSession = true;
        return conferenceInstantFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutResources.works_on_fragment_instant_profile_status_edit_layout, container, false);
        return rootView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreatedWithSession(View view) {
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

        TextView title = view.findViewById(ViewIds.works_on_status_edit_title);
        closeButton = view.findViewById(ViewIds.works_on_status_edit_close);
        confirmButton = view.findViewById(ViewIds.works_on_status_edit_confirm);
        statusEditText = view.findViewById(ViewIds.works_on_status_edit_status);
        deleteButton = view.findViewById(ViewIds.works_on_status_edit_delete);
        countText = view.findViewById(ViewIds.works_on_status_edit_count);
        dividerView = view.findViewById(ViewIds.works_on_status_edit_divider);


        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        deleteButton.setVisibility(View.VISIBLE);

        // The watcher is added before the field is filled, so it also sees the initial text. The
        // length filter is set before setText, so a stored message over 20 characters is cut to 20
        // when shown.
        statusEditText.addTextChangedListener(statusTextWatcher);
        statusEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        statusEditText.setText(studyViewModel.getStatusMessageOf(inConferenceService.getMyUserId()));
        statusEditText.requestFocus();
        WhaleOnViewUtils.showIme(statusEditText);
    }

    @Override
    public final void onDestroyViewWithSession() {
        // The keyboard is hidden and the watcher removed before the view goes away, so neither
        // outlives the field.
        WhaleOnViewUtils.hideIme(statusEditText);
        statusEditText.removeTextChangedListener(statusTextWatcher);
    }

    @Override
    public final void onClick(View v) {
        if (!isAdded()) {
            return;
        }

        if (v.getId() == ViewIds.works_on_status_edit_close) {
            closeInstantFragment(true);
        } else if (v.getId() == ViewIds.works_on_status_edit_confirm) {
            final String requestText = statusEditText.getText().toString();
            // Outside study mode any text is saved directly, even an empty one. In study mode an
            // empty text is saved directly too, which clears the message without a check.
            if (!studyViewModel.isStudyMode() || TextUtils.isEmpty(requestText)) {
                studyViewModel.setMyStatusMessage(requestText);
                closeInstantFragment(true);
                return;
            }

            // in study mode the message is checked before it is saved
            studyViewModel.checkPwordsOnStatusMessage(requestText, new StatusMessageCompleteListener(this, requestText));

        } else if (v.getId() == ViewIds.works_on_status_edit_delete) {
            // Clearing goes through setText, so the text watcher sees the change like any other
            // edit.
            statusEditText.setText("");
        }
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final void close() {
        // A swipe or close from outside closes without animation, while the close button uses the
        // animated close.
        closeInstantFragment(false);
    }
}
