/*
 * A Predicate that casts each object to VideoDecoder and returns
 * DefaultBlacklistedVideoDecoderFactory.a for it; any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.webrtc.DefaultBlacklistedVideoDecoderFactory;
import org.webrtc.VideoDecoder;

public final class BlacklistedDecoderPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return DefaultBlacklistedVideoDecoderFactory.a((VideoDecoder) obj);
    }
}
