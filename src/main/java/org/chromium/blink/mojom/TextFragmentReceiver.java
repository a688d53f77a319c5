/*
 * Declares the messages a text-fragment receiver accepts. Two are one-way calls, cancel and
 * removeSelectors. The other four deliver their results later through a single-method response
 * callback. MANAGER links the interface to its proxy and stub factories.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;

public interface TextFragmentReceiver extends Interface {

    public static final Interface.Manager<TextFragmentReceiver, TextFragmentReceiver.Proxy>
            MANAGER = TextFragmentReceiver_Internal.manager;

    /**
     * Each *_Response interface is the callback shape for one request; respond receives that
     * request's result.
     */
    interface ExtractFirstFragmentRect_Response {

        void respond(Rect rect);
    }

    interface ExtractTextFragmentsMatches_Response {

        void respond(String[] extractedTextFragmentsMatches);
    }

    interface GetExistingSelectors_Response {

        void respond(String[] text);
    }

    interface RequestSelector_Response {

        void respond(String fragment, int startOffset, int endOffset);
    }

    void cancel();

    void extractTextFragmentsMatches(ExtractTextFragmentsMatches_Response callback);

    void extractFirstFragmentRect(ExtractFirstFragmentRect_Response callback);

    void getExistingSelectors(GetExistingSelectors_Response callback);

    void removeSelectors();

    void requestSelector(RequestSelector_Response callback);

    public interface Proxy extends TextFragmentReceiver, Interface.Proxy {}
}
