/*
 * Clears a member item's reaction. It hides the reaction Lottie view, and if a reaction is still
 * set, asks the item helper to remove it and then drops it from the view.
 */
package com.naver.workson.widget;

import android.view.View;

import com.naver.workson.pure.sdk.Reaction;

public final class MemberItemReactionCleaner implements Runnable {
    public final WhaleOnMemberItemView memberItemView;

    public MemberItemReactionCleaner(final WhaleOnMemberItemView memberItemView) {
        super();
        this.memberItemView = memberItemView;
    }

    @Override
    public final void run() {
        WhaleOnMemberItemView memberItemView = this.memberItemView;
        memberItemView.reactionLottie.setVisibility(View.GONE);
        // With no current reaction only the hide is done, so running this again repeats nothing
        // else.
        Reaction reaction = memberItemView.currentReaction;
        if (reaction != null) {
            WhaleOnMemberItemView.WhaleOnMemberItemViewHelper itemHelper = memberItemView.itemHelper;
            if (itemHelper != null) {
                itemHelper.removeReaction(reaction);
            }
            // Cleared even when no helper is set, so the same reaction is not removed later.
            memberItemView.currentReaction = null;
        }
    }
}
