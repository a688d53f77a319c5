/*
 * Lets code outside the fragment refresh waiting rows after a join is accepted, and switch the
 * list order between name and join time.
 */
package com.naver.workson.content.conference.instant;

public final class ParticipantsHostController implements WhaleOnConferenceParticipantsFragment.HostController {

    public final WhaleOnConferenceParticipantsFragment fragment;

    public ParticipantsHostController(WhaleOnConferenceParticipantsFragment participantsFragment) {
        fragment = participantsFragment;
    }

    @Override
    public final void notifyJoinAccepted() {
        fragment.waitingAdapter.notifyItemRangeChanged(
                0, fragment.waitingAdapter.getItemCount(), 4);
    }

    @Override
    public final void getSortedBy(boolean sortByJoinedTime) {
        // sortingType 1 means join time; the listener's waiting-room branch reads it to choose its
        // comparator.
        fragment.sortingType = sortByJoinedTime ? 1 : 0;
        fragment.applySortingOrder(sortByJoinedTime);
    }
}
