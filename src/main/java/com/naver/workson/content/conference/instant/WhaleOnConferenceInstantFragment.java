/*
 * Base class for panels shown inside the conference screen. In onAttach it takes the conference
 * services from the host context. Each defaults to an sEmpty placeholder, so subclasses never see
 * null. Subclasses must declare a ViewType, which together with tablet detection decides
 * horizontal translation. Closing and reaching the main fragment both go through a parent
 * WhaleOnConferenceFragment. The remaining hooks are empty for subclasses to override.
 */
package com.naver.workson.content.conference.instant;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.WhaleOnSessionInjectedFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class WhaleOnConferenceInstantFragment extends WhaleOnSessionInjectedFragment {

    public static final int INSTANT_TRANSLATION_ANIMATION_DURATION = 200;

    /**
     * Each service keeps its placeholder when the host context does not implement that interface.
     */
    public ConferenceService conferenceService = ConferenceService.sEmpty;
    public InConferenceService inConferenceService = InConferenceService.sEmpty;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ConferenceService) {
            conferenceService = (ConferenceService) context;
        }

        if (context instanceof InConferenceService) {
            inConferenceService = (InConferenceService) context;
        }
    }

    public final ConferenceService getConferenceService() {
        return conferenceService;
    }

    public final InConferenceService getInConferenceService() {
        return inConferenceService;
    }

    public abstract int getViewType();

    /**
     * Returns true only on a tablet with REGULAR view type. For example, a FULL panel on a tablet
     * returns false.
     */
    public boolean isTranslationX(Context context) {
        boolean isTablet = WhaleOnViewUtils.isTablet(context);
        boolean isAnimatedFragment = getViewType() == ViewType.REGULAR;

        return isTablet && isAnimatedFragment;
    }

    public void onInstantFragmentCloseStarted() {

    }

    public void updateBackground() {

    }

    /**
     * Returns null when the parent is not a WhaleOnConferenceFragment, including when there is no
     * parent.
     */
    public final WhaleOnMainFragment getMainFragment() {
        Fragment parent = getParentFragment();
        if (parent instanceof WhaleOnConferenceFragment) {
            return ((WhaleOnConferenceFragment) parent).mainFragment;
        }
        return null;
    }

    /**
     * Forwards the close request to the parent conference fragment. Without that parent, nothing
     * happens.
     */
    public final void closeInstantFragment(boolean changeSession) {
        Fragment parent = getParentFragment();
        if (parent instanceof WhaleOnConferenceFragment) {
            ((WhaleOnConferenceFragment) parent).closeInstantFragment(changeSession);
        }
    }

    public void onHostUpdated(@NonNull List<WhaleOnMemberWrapper> memberWrapperList, WhaleOnMemberWrapper mine) {

    }

    /**
     * Layout sizes a panel can report through getViewType. Only REGULAR affects translation here.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ViewType.NONE,
            ViewType.REGULAR,
            ViewType.SMALL,
            ViewType.FULL,
    })
    public @interface ViewType {
        int NONE = 0;
        int REGULAR = 1;
        int SMALL = 2;
        int FULL = 3;
    }
}
