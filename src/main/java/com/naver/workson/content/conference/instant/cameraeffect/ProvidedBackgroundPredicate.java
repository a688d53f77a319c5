/*
 * Index test for IntStream searches over the fragment's backgroundItems. It is true when the item
 * at that index is a ProvidedBackgroundData whose assetType is 0. Both mode values run the same
 * check. The fragment and the pick callback use it to find where local images are inserted.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import java.util.function.IntPredicate;

public final class ProvidedBackgroundPredicate implements IntPredicate {
    public final int mode;
    public final WhaleOnVirtualBackgroundFragment fragment;

    public ProvidedBackgroundPredicate(WhaleOnVirtualBackgroundFragment whaleOnVirtualBackgroundFragment, int mode) {
        this.mode = mode;
        fragment = whaleOnVirtualBackgroundFragment;
    }

    @Override
    public final boolean test(int data) {
        switch (mode) {
            case 0:
                {
                    final VirtualBackgroundData item = ((VirtualBackgroundData) fragment.backgroundItems.get(data));
                    return item instanceof ProvidedBackgroundData && ((ProvidedBackgroundData) item).assetType == 0;
                }
            default:
                {
                    final VirtualBackgroundData item = ((VirtualBackgroundData) fragment.backgroundItems.get(data));
                    return item instanceof ProvidedBackgroundData && ((ProvidedBackgroundData) item).assetType == 0;
                }
        }
    }
}
