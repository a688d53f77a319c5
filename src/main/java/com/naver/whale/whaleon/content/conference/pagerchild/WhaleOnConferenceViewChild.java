/*
 * Base class for the pages of the conference pager: it declares how a parent hands over the
 * presenter and the click listener, shows a page of members, and forwards member, name, audio,
 * video and reaction events to the page. showRoomInfo, resetViews and onPageScrolled do nothing by
 * default, so a subclass overrides them only when it needs them.
 */
package com.naver.whale.whaleon.content.conference.pagerchild;

import android.view.View;

import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;

import java.util.List;

import unnamed.BaseFragment2;
import unnamed.ConferenceController;
import unnamed.ConferenceMember;
import unnamed.ReactionCatalog;

public abstract class WhaleOnConferenceViewChild extends BaseFragment2 {

    public boolean initialized = false;

    public void showRoomInfo(boolean b) {
    }

    public abstract void setPresenter(ConferenceController presenter);
    
    /**
     * Returns a fixed code for the concrete layout; the small grid returns 2.
     */
    public abstract int getViewType();

    public abstract void setViewClickListener(View.OnClickListener listener);

    public abstract void onMembersChanged(List<PlanetKitConferenceMember> members);
    
    /**
     * The page number is 1-based, as the small grid subtracts one before slicing the participant
     * list.
     */
    public abstract void showPage(List<ConferenceMember> participants, int pageIndex);

    public abstract void updateMembers(List<ConferenceMember> participants);

    public abstract void onMembersUpdated(List<PlanetKitConferenceMember> members);

    public void resetViews() {
    }
    
    public abstract void onParticipantChanged(ConferenceMember members);

    public abstract void refreshAllViews(ConferenceMember members);

    public abstract void updateMemberName(ConferenceMember data);

    public abstract void onMemberUpdated(ConferenceMember data);

    public abstract void hideViews();

    public abstract void resumeVideos();

    public abstract void updateNames(List<ConferenceMember> data);

    public abstract void updateMicIcons();

    public abstract void refreshMember(ConferenceMember member);

    public abstract void onVideoStateChanged(int type, ConferenceMember member);

    public abstract void onAudioStateChanged(int type, ConferenceMember member);

    public void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    public abstract void onReaction(ReactionCatalog reaction);

    public abstract void onReactionUpdated(ReactionCatalog reaction);

}
