/*
 * Row view holder for the member selection list that shows a member's profile image, name and
 * selection check box. A click anywhere on the row container toggles the box. Check changes flow
 * through MemberCheckedChangeListener into the dialog's selection state. The box is disabled for
 * the user's own entry (isMe), which keeps it in the state the dialog's selectedIds gives it.
 */
package com.naver.workson.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.widget.WhaleOnProfileImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenResourceIds;
import unnamed.ViewIds;

public final class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MemberSelectionAdapter adapter;
    public final View container;
    public final CheckBox checkBox;
    public final WhaleOnProfileImageView profileImage;
    public final TextView nameText;
    /**
     * Replaced on each bind and read by the check listener when the box changes.
     */
    public WhaleOnMemberWrapper member;

    public MemberViewHolder(MemberSelectionAdapter memberSelectionAdapter, View view) {
        super(view);
        this.adapter = memberSelectionAdapter;
        this.container = view.findViewById(ViewIds.works_on_participants_select_container);
        this.checkBox = (CheckBox) view.findViewById(ViewIds.works_on_participants_select_toggle);
        this.profileImage = (WhaleOnProfileImageView) view.findViewById(ViewIds.works_on_participants_profile);
        this.nameText = (TextView) view.findViewById(ViewIds.works_on_participants_name_text);
        this.profileImage.setSize(DimenResourceIds.works_on_chat_profile_size);
        this.container.setOnClickListener(this);
        this.checkBox.setOnCheckedChangeListener(new MemberCheckedChangeListener(this));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only clicks on the row container toggle the box.
        if (view.getId() == ViewIds.works_on_participants_select_container) {
            this.checkBox.toggle();
        }
    }

    public final void bind(List list, WhaleOnMemberWrapper whaleOnMemberWrapper) {
        // Payload 0 marks an update where only the check state changed.
        boolean contains = list != null && list.contains(0);
        // Set before setChecked below, because setChecked calls the check listener when the state
        // flips, and that listener reads this field. If it were set later, the change would be
        // recorded for the previously bound member.
        this.member = whaleOnMemberWrapper;
        CheckBox checkBox = this.checkBox;
        // Any non-empty payload list skips the full rebind. Without payload 0, nothing is updated
        // at all.
        if (list != null && !list.isEmpty()) {
            if (contains) {
                checkBox.setEnabled(!whaleOnMemberWrapper.member.isMe());
                checkBox.setChecked(this.adapter.dialog.selectedIds.containsKey(whaleOnMemberWrapper.member.getClientId()));
                return;
            }
            return;
        }
        ArrayList arrayList = WhaleOnProfileManager.studyProfileResIds;
        // Full bind: requests the profile image by client id, profile URL and user name, and the
        // result goes into profileImage.
        ProfileManagerHolder.profileManagerInstance.requestProfile(whaleOnMemberWrapper.member.getClientId(), whaleOnMemberWrapper.member.getProfileUrl(), whaleOnMemberWrapper.member.getUserName(), this.profileImage);
        String userName = whaleOnMemberWrapper.member.getUserName();
        TextView textView = this.nameText;
        textView.setText(userName);
        checkBox.setEnabled(!whaleOnMemberWrapper.member.isMe());
        // Checked only when the member's client id is a key in the dialog's selectedIds map.
        checkBox.setChecked(this.adapter.dialog.selectedIds.containsKey(whaleOnMemberWrapper.member.getClientId()));
    }
}
