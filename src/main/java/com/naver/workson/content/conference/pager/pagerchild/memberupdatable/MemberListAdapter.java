package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.widget.WhaleOnMemberItemView;

import java.util.List;

import unnamed.LayoutResources;

/**
 * Adapter over the fragment's filteredMembers. It also serves as the item view's helper, so a
 * reaction can be removed from within a row.
 */
public final class MemberListAdapter extends RecyclerView.Adapter implements WhaleOnMemberItemView.WhaleOnMemberItemViewHelper {

	public final WhaleOnConferenceOverlayMembersFragment fragment;
	public final LifecycleOwner lifecycle;

	public boolean enabled = true;

	public MemberListAdapter(final WhaleOnConferenceOverlayMembersFragment fragment, final LifecycleOwner lifecycle) {
		this.fragment = fragment;
		this.lifecycle = lifecycle;
	}

	@Override
	public int getItemCount() {
		// The count is read live from the fragment's list on every call, so that list and the
		// adapter's notifications have to change together.
		return fragment.filteredMembers.size();
	}

	/**
	 * A null payload list means a full bind, the same as a bind with no payloads.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((MemberViewHolder) holder).bindWithPayloads(position, null);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
		((MemberViewHolder) holder).bindWithPayloads(position, payloads);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MemberViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutResources.works_on_study_member_page_item, parent, false));
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		// A holder observes the lifecycle only while it is attached. Detaching removes it again,
		// so off-screen holders get no lifecycle events.
		lifecycle.getLifecycle().addObserver((MemberViewHolder) holder);
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		lifecycle.getLifecycle().removeObserver((MemberViewHolder) holder);
	}

	/**
	 * The row's Lottie state is cleared before the holder is reused for another member.
	 */
	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		((MemberViewHolder) holder).itemView.clearLottieWhenViewRecycled();
	}

	@Override
	public void removeReaction(final Reaction reaction) {
		fragment.inConferenceService.getReactionController().removeReaction(reaction);
	}
}
