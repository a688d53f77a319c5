/*
 * Turns two sets of conference callbacks into observable values that a UI layer can watch. The
 * constructor creates every ObservableValue first and then registers one listener on the
 * ConferenceConfig and one on the current InConferenceService. Each callback posts either a true
 * flag or a small event object (SubgroupStart, SubgroupFinish or SubgroupFailure) tagged with a
 * SubgroupState kind. Both listener instances are cached in fields so the same objects can be
 * removed later: both in onCleared, and the in-conference one in onInConferenceServiceChanged,
 * which moves it to a new service.
 */
package com.naver.whale.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ConferenceConfig;
import unnamed.ConferenceServiceListener;
import unnamed.InConferenceListener;
import unnamed.L83;
import unnamed.ObservableValue;
import unnamed.lb3;

@Keep
public class SubgroupViewModel extends BaseViewModel {
    @L83
    private final ConferenceConfig mConferenceService;
    /**
     * Not final because onInConferenceServiceChanged replaces it. The in-conference listener must
     * be removed from the old reference before it is overwritten, or that reference is lost.
     */
    @L83
    private InConferenceService mInConferenceService;

    /**
     * The Boolean observables here only ever receive true. A post marks that the event happened;
     * it does not hold an on/off state.
     */
    @L83
    private final ObservableValue<Boolean> mSubgroupStarted;
    @L83
    private final ObservableValue<Boolean> mGroupInfoUpdated;
    @L83
    private final ObservableValue<Boolean> mHostVoiceToAll;
    @L83
    private final ObservableValue<Boolean> mHostVoiceToGroup;
    /**
     * Receives the member list from onGroupMemberVideoUpdated exactly as the callback passes it.
     */
    @L83
    private final ObservableValue<List<PlanetKitConferenceMember>> mGroupMemberVideoUpdated;
    @L83
    private final ObservableValue<String> mTempCalledHost;
    @L83
    private final ObservableValue<SubgroupStart> mSubgroupStart;
    @L83
    private final ObservableValue<SubgroupFinish> mSubgroupFinish;
    @L83
    private final ObservableValue<SubgroupFailure> mSubgroupFailed;

    /**
     * Holds the registered listener instance, or null before creation and after onCleared.
     */
    @lb3
    private ConferenceServiceListener mConferenceListener;
    @lb3
    private InConferenceListener mInConferenceListener;

    public SubgroupViewModel(@L83 ConferenceConfig conferenceService) {
        super(conferenceService);
        mConferenceService = conferenceService;
        // Taken from the base class at construction. It is kept in sync later through
        // onInConferenceServiceChanged.
        mInConferenceService = getInConferenceService();

        mSubgroupStarted = new ObservableValue<>();
        mGroupInfoUpdated = new ObservableValue<>();
        mHostVoiceToAll = new ObservableValue<>();
        mHostVoiceToGroup = new ObservableValue<>();
        mGroupMemberVideoUpdated = new ObservableValue<>();
        mTempCalledHost = new ObservableValue<>();
        mSubgroupStart = new ObservableValue<>();
        mSubgroupFinish = new ObservableValue<>();
        mSubgroupFailed = new ObservableValue<>();

        // Registration comes after all observables are assigned, because the callbacks post into
        // those fields.
        mConferenceService.addConferenceListener(createConferenceListener());
        mInConferenceService.addInConferenceListener(createInConferenceListener());
    }

    @L83
    public ObservableValue<Boolean> getSubgroupStarted() {
        return mSubgroupStarted;
    }

    @L83
    public ObservableValue<Boolean> getGroupInfoUpdated() {
        return mGroupInfoUpdated;
    }

    @L83
    public ObservableValue<Boolean> getHostVoiceToAll() {
        return mHostVoiceToAll;
    }

    @L83
    public ObservableValue<Boolean> getHostVoiceToGroup() {
        return mHostVoiceToGroup;
    }

    @L83
    public ObservableValue<SubgroupStart> getSubgroupStart() {
        return mSubgroupStart;
    }

    @L83
    public ObservableValue<SubgroupFinish> getSubgroupFinish() {
        return mSubgroupFinish;
    }

    @L83
    public ObservableValue<SubgroupFailure> getSubgroupFailed() {
        return mSubgroupFailed;
    }

    @L83
    public ObservableValue<List<PlanetKitConferenceMember>> getGroupMemberVideoUpdated() {
        return mGroupMemberVideoUpdated;
    }

    @L83
    public ObservableValue<String> getTempCalledHost() {
        return mTempCalledHost;
    }

    @L83
    private ConferenceServiceListener createConferenceListener() {
        // Lazy creation returns the cached instance on repeated calls, so the object passed to
        // removeConferenceListener is the same one that was added. After onCleared nulls the
        // field, a new call builds a fresh listener.
        if (mConferenceListener == null) {
            mConferenceListener = new ConferenceServiceListener() {
                @Override
                public void onSubgroupStartNone(@L83 String hostName, @L83 String groupName) {
                    // Only the NONE start event carries names; ACTIVE and ENDED post nulls. For
                    // example, onSubgroupStartNone("h", "g") posts kind 0 with hostName "h" and
                    // groupName "g".
                    mSubgroupStart.post(new SubgroupStart(SubgroupState.STATE_NONE, hostName, groupName));
                }

                @Override
                public void onSubgroupStartActive() {
                    mSubgroupStart.post(new SubgroupStart(SubgroupState.STATE_ACTIVE, null, null));
                }

                @Override
                public void onSubgroupStartEnded() {
                    mSubgroupStart.post(new SubgroupStart(SubgroupState.STATE_ENDED, null, null));
                }

                @Override
                public void onSubgroupFinishNone(@L83 String name) {
                    // As with start events, only the NONE finish event carries a name; the other
                    // two kinds post null.
                    mSubgroupFinish.post(new SubgroupFinish(SubgroupState.STATE_NONE, name));
                }

                @Override
                public void onSubgroupFinishActive() {
                    mSubgroupFinish.post(new SubgroupFinish(SubgroupState.STATE_ACTIVE, null));
                }

                @Override
                public void onSubgroupFinishEnded() {
                    mSubgroupFinish.post(new SubgroupFinish(SubgroupState.STATE_ENDED, null));
                }

                // Failure events keep the name and code in every state, and only the kind changes.
                // For example, onSubgroupFailActive("g", 5) posts kind 1, name "g" and code 5.
                @Override
                public void onSubgroupFailNone(@L83 String name, int code) {
                    mSubgroupFailed.post(new SubgroupFailure(SubgroupState.STATE_NONE, name, code));
                }

                @Override
                public void onSubgroupFailActive(@L83 String name, int code) {
                    mSubgroupFailed.post(new SubgroupFailure(SubgroupState.STATE_ACTIVE, name, code));
                }

                @Override
                public void onSubgroupFailEnded(@L83 String name, int code) {
                    mSubgroupFailed.post(new SubgroupFailure(SubgroupState.STATE_ENDED, name, code));
                }

                @Override
                public void onRequestError(int requestId, int errorCode, @L83 String message) {

                }
            };
        }
        return mConferenceListener;
    }

    @L83
    private InConferenceListener createInConferenceListener() {
        // Same caching as createConferenceListener. onInConferenceServiceChanged depends on this
        // to re-register the same instance it just removed.
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onSubgroupStarted() {
                    mSubgroupStarted.post(true);
                }

                @Override
                public void onGroupInfoUpdated() {
                    mGroupInfoUpdated.post(true);
                }

                @Override
                public void onHostVoiceToAll() {
                    mHostVoiceToAll.post(true);
                }

                @Override
                public void onHostVoiceToGroup() {
                    mHostVoiceToGroup.post(true);
                }

                @Override
                public void onGroupMemberVideoUpdated(@L83 List<PlanetKitConferenceMember> list) {
                    mGroupMemberVideoUpdated.post(list);
                }
            };
        }
        return mInConferenceListener;
    }

    @Override
    public void onCleared() {
        // Each field is nulled after removal, so a repeated call skips removal, and a later create
        // call builds a new listener.
        super.onCleared();
        if (mConferenceListener != null) {
            mConferenceService.removeConferenceListener(mConferenceListener);
            mConferenceListener = null;
        }
        if (mInConferenceListener != null) {
            mInConferenceService.removeInConferenceListener(mInConferenceListener);
            mInConferenceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@L83 InConferenceService inConferenceService) {
        // The removal has to run against the old service before the field is reassigned. If the
        // listener was cleared, nothing is removed, and createInConferenceListener below builds
        // and registers a new one on the new service.
        if (mInConferenceListener != null) {
            mInConferenceService.removeInConferenceListener(mInConferenceListener);
        }
        mInConferenceService = inConferenceService;
        mInConferenceService.addInConferenceListener(createInConferenceListener());
    }

    /**
     * Source retention keeps these values out of the compiled class annotations. The constants 0,
     * 1 and 2 are plain ints stored in each event's kind field.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubgroupState {
        int STATE_NONE = 0;
        int STATE_ACTIVE = 1;
        int STATE_ENDED = 2;
    }

    /**
     * A plain holder with public mutable fields and matching getters. The names are non-null only
     * when kind is STATE_NONE, as set by the callbacks above.
     */
    public static final class SubgroupStart {
        public int kind;
        @lb3
        public String hostName;
        @lb3
        public String groupName;

        public SubgroupStart(@SubgroupState int kind, @lb3 String hostName, @lb3 String groupName) {
            this.kind = kind;
            this.hostName = hostName;
            this.groupName = groupName;
        }

        public int getKind() {
            return kind;
        }

        @lb3
        public String getHostName() {
            return hostName;
        }

        @lb3
        public String getGroupName() {
            return groupName;
        }
    }

    /**
     * The shown callbacks set name only for STATE_NONE; ACTIVE and ENDED events have a null name.
     */
    public static final class SubgroupFinish {
        @SubgroupState
        public int kind;
        @lb3
        public String name;

        public SubgroupFinish(@SubgroupState int kind, @lb3 String name) {
            this.kind = kind;
            this.name = name;
        }

        @SubgroupState
        public int getKind() {
            return kind;
        }

        @lb3
        public String getName() {
            return name;
        }
    }

    /**
     * Unlike the start and finish events, every failure carries a name and an integer code
     * whatever its kind. The code is passed through unchanged from the callback.
     */
    public static final class SubgroupFailure {
        @SubgroupState
        public int kind;
        @L83
        public String name;
        public int code;

        public SubgroupFailure(@SubgroupState int kind, @L83 String name, int code) {
            this.kind = kind;
            this.name = name;
            this.code = code;
        }

        @SubgroupState
        public int getKind() {
            return kind;
        }

        @L83
        public String getName() {
            return name;
        }

        public int getCode() {
            return code;
        }
    }

}
