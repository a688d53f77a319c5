/*
 * Row holder for the host-selection list. A tap on the row container records the bound member as
 * the fragment's selection, lets the fragment refresh its host button and rebinds every row so the
 * radio mark moves to the new choice.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.widget.WhaleOnProfileImageView;

import unnamed.DimenResourceIds;
import unnamed.ViewIds;

public final class MakeHostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View                              container;
    public final WhaleOnConferenceMakeHostFragment hostFragment;
    public final WhaleOnProfileImageView           profileImage;
    public final TextView                          nameText;
    public final ImageView                         radioSelect;

    /**
     * Set by MakeHostAdapter on each bind; a click before the first bind would record null as the
     * selection.
     */
    public WhaleOnMemberWrapper memberWrapper;

    public MakeHostViewHolder(WhaleOnConferenceMakeHostFragment hostFragment, View itemView) {
        super(itemView);

        this.hostFragment = hostFragment;

        container = itemView.findViewById(ViewIds.container);
        profileImage = itemView.findViewById(ViewIds.works_on_participants_profile);
        nameText = itemView.findViewById(ViewIds.works_on_participants_name_text);
        radioSelect = itemView.findViewById(ViewIds.works_on_participants_radio_select);

        container.setOnClickListener(this);

        profileImage.setSize(DimenResourceIds.works_on_participants_profile_size);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == ViewIds.container) {
            hostFragment.selectedMember = memberWrapper;
            hostFragment.updateHostButton();
            // All rows are rebound with payload 2, since the previously selected row must lose its
            // mark as well as the new row gaining it.
            hostFragment.adapter.notifyItemRangeChanged(
                    0, hostFragment.adapter.getItemCount(), 2);
        }
    }


}
