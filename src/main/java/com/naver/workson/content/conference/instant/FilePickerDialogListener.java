/*
 * Maps the three items of a picker dialog to the host activity's file picker. Item 0, 1 or 2
 * launches the picker with that same index, and any other index does nothing.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;

import com.naver.workson.WhaleOnMainActivity;

public final class FilePickerDialogListener implements DialogInterface.OnClickListener {

    public final WhaleOnConferenceChatFragment fragment;

    public FilePickerDialogListener(WhaleOnConferenceChatFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                ((WhaleOnMainActivity) fragment.requireActivity()).launchFilePicker(0);
                break;
            case 1:
                ((WhaleOnMainActivity) fragment.requireActivity()).launchFilePicker(1);
                break;
            case 2:
                ((WhaleOnMainActivity) fragment.requireActivity()).launchFilePicker(2);
                break;
            default:
                break;
        }
    }

}
