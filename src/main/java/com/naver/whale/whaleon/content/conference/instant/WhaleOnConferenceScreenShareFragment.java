/*
 * Shows the instant screen-share panel of a conference as a fragment that can be swiped closed.
 * The controller passed to setPresenter is stored in listener. Both close() and the close button
 * reach the fragment host through that controller, cast to ConferencePresenter, so setPresenter
 * must run before either can close anything. onCreateView inflates the layout, and onViewCreated
 * then routes the panel's buttons to onClick.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import unnamed.ConferencePresenter;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.ConferenceController;

public class WhaleOnConferenceScreenShareFragment extends WhaleOnConferenceInstantFragment
        implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeListener {

    public ConferenceController listener;

    @Override
    public void setPresenter(ConferenceController conferenceController) {
        listener = conferenceController;
    }

    @Override
    public void close() {
        // Without a presenter there is no host to ask, so close() does nothing.
        if (listener != null) {
            ((ConferencePresenter) listener).fragmentHost.closeFragment(false);
        }
    }

    @Override
    public boolean canSwipe() {
        // Swipe-to-close is always enabled, and isVertical reports the vertical direction.
        return true;
    }

    @Override
    public boolean isVertical() {
        return true;
    }

    @Override
    public void onCloseStart() {
    }

    @Override
    public void onSwipeEnd() {
    }

    @Override
    public void applyTheme(boolean darkMode) {
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment is detached are ignored.
        if (!isAdded()) return;
        int id = v.getId();

        if (id == ViewIds.whale_on_screen_share_close) {
            // The close button passes true to closeFragment, while close() passes false.
            if (listener != null) {
                ((ConferencePresenter) listener).fragmentHost.closeFragment(true);
            }
        } else if (id == ViewIds.whale_on_screen_share_picture) {
        } else if (id == ViewIds.whale_on_screen_share_camera) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(LayoutIds.whale_on_fragment_instant_screen_share_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.whale_on_screen_share_close).setOnClickListener(this);
        view.findViewById(ViewIds.whale_on_screen_share_picture).setOnClickListener(this);
        view.findViewById(ViewIds.whale_on_screen_share_camera).setOnClickListener(this);
        view.findViewById(ViewIds.whale_on_screen_share_tab).setOnClickListener(this);
    }

    @Override
    public int getSpanCount() {
        return 2;
    }
}
