/*
 * Tracks reactions by client id and keeps a most-recently-used list of reaction types, loaded from
 * shared preferences at construction. sendReaction reorders that list, broadcasts a reaction
 * message and records the sender's new Reaction. The remove methods drop entries and stop their
 * Lottie animations. Resources and the display time are static, so every instance shares them.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReactionControllerImpl implements ReactionController {
    /**
     * Static, so resources registered through any instance are visible to all instances.
     */
    public static final HashMap resourceMap = new HashMap();
    /**
     * Static, so setMaxDisplayTime on one instance changes it for all.
     */
    public static int maxDisplayTime = 5000;
    /**
     * Synchronized map from client id to that client's current Reaction, holding at most one entry
     * per id.
     */
    public final Map reactionsByUser;
    public final InConferenceServiceImpl conferenceService;
    public final ArrayList recentReactions;
    public final BridgeSupplier memberProvider;
    public Context context;

    public ReactionControllerImpl(Context context, InConferenceServiceImpl inconferenceserviceimpl, BridgeSupplier supplier) {
        reactionsByUser = Collections.synchronizedMap(new HashMap());
        recentReactions = new ArrayList();
        this.context = context;
        conferenceService = inconferenceserviceimpl;
        memberProvider = supplier;
        // Stored as comma-separated names. A missing preference yields "", which splits into one
        // empty string that the loop skips; for example, "A,,B" loads A then B.
        String as[] = context.getSharedPreferences("WhaleOnPreference", Context.MODE_PRIVATE).getString("works_on_recent_reaction_preferences", "").split(",");
        int i = as.length;
        for (int j = 0; j < i; j++) {
            String s = as[j];
            if (!s.isEmpty()) {
                recentReactions.add(DefaultType.fromString(s));
            }
        }

        // When nothing was stored, the first five DefaultType values fill the list.
        if (recentReactions.isEmpty()) {
            recentReactions.addAll(Arrays.asList(ReactionController.DefaultType.values()).subList(0, 5));
        }
    }

    @Override
    public final Drawable getDrawableStillImageOf(Context context, ReactionController.ReactionType reactiontype) {
        if (!resourceMap.containsKey(reactiontype)) {
            // A type with no registered resource gives null instead of a drawable.
            return null;
        } else {
            return ((ReactionController.ReactionResource) resourceMap.get(reactiontype)).getDrawableStillImage(context);
        }
    }

    @Override
    public final Reaction getReactionOf(String s) {
        return (Reaction) reactionsByUser.get(s);
    }

    @Override
    public final List getRecentReactionTypes() {
        // Returns the live list itself, so callers see later reordering.
        return recentReactions;
    }

    @Override
    public final void removeReaction(Reaction reaction) {
        ReactionImpl reactionimpl = (ReactionImpl) reaction;
        // Drops the map entry by sender first, then stops and hides the animation view and clears
        // the reference to it.
        removeReaction(reactionimpl.sender);
        LottieAnimationView view = reactionimpl.animationView;
        if (view != null) {
            view.cancelAnimation();
            view.clearAnimation();
            view.setVisibility(View.GONE);
            reactionimpl.animationView = null;
        }
    }

    @Override
    public final void removeReaction(String s) {
        // Null or empty ids are ignored.
        if (!TextUtils.isEmpty(s)) {
            reactionsByUser.remove(s);
        }
    }

    @Override
    public final Reaction sendReaction(ReactionController.ReactionType reactiontype) {
        // Move the type to the front of the recent list, dropping the oldest one if it was not there yet.
        Iterator iterator = recentReactions.iterator();
        do {
            if (!iterator.hasNext()) {
                // A type not yet in the list goes to the front and index 5 is removed; for
                // example, [A,B,C,D,E] plus F gives [F,A,B,C,D]. remove(5) needs at least six
                // entries after the insert.
                recentReactions.add(0, reactiontype);
                recentReactions.remove(5);
                break;
            }

            ReactionController.ReactionType recent = (ReactionController.ReactionType) iterator.next();
            if (recent.equals(reactiontype)) {
                // The loop breaks right after this removal, so the iterator is never advanced over
                // the changed list; for example, sending C on [A,B,C,D,E] gives [C,A,B,D,E].
                recentReactions.remove(recent);
                recentReactions.add(0, reactiontype);
                break;
            }
        } while (true);

        String s = ((WhaleOnMemberImpl) ((MemberBridge) memberProvider.get()).getMe()).clientId;
        conferenceService.sendMessage("reaction.msg", reactiontype.toString(), Collections.EMPTY_LIST, null);
        // An earlier reaction from this user has its animation stopped and hidden before the new
        // Reaction replaces it, so the older animation does not keep playing.
        if (reactionsByUser.containsKey(s)) {
            ReactionImpl reactionimpl = (ReactionImpl) reactionsByUser.get(s);
            LottieAnimationView view = reactionimpl.animationView;
            if (view != null) {
                view.cancelAnimation();
                view.clearAnimation();
                view.setVisibility(View.GONE);
                reactionimpl.animationView = null;
            }
            reactionsByUser.remove(s);
        }
        ReactionImpl reaction = new ReactionImpl(s, reactiontype);
        reactionsByUser.put(s, reaction);
        return reaction;
    }

    @Override
    public final void setMaxDisplayTime(int i) {
        maxDisplayTime = i;
    }

    @Override
    public final void setResources(List list) {
        for (ReactionController.ReactionResource resource : (List<ReactionController.ReactionResource>) list) {
            // Keyed by type, so a later resource of the same type replaces an earlier one.
            resourceMap.put(resource.type, resource);
        }
    }
}
