/*
 * Builds a one-entry map under ContentKeys.MARKER_CONTENT from the holder's current marker. A
 * MarkerGroup contributes its list of markers, and a SingleMarker contributes a list holding only
 * itself; either list goes through MarkerContentFactory.create. Any other marker yields
 * EmptyContentMap.INSTANCE instead. So does a null marker, since instanceof fails on null, and so
 * does a null result from create.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SingleMapSupplier extends Lambda implements ViewModelFactoryProvider {
    public final MarkerHolder holder;

    public SingleMapSupplier(MarkerHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        AnnotationMarker annotationMarker = this.holder.marker;


        Map map = null;
        MarkerContent content = null;

        if (annotationMarker instanceof MarkerGroup) {
            Object ignored = MarkerContentFactory.INSTANCE;
            MarkerGroup decl = (MarkerGroup) annotationMarker;
            List list = ((MarkerGroup) decl).getMarkers();
            content = MarkerContentFactory.create(list);
        } else if (annotationMarker instanceof SingleMarker) {
            Object ignored = MarkerContentFactory.INSTANCE;
            List list = Collections.singletonList(annotationMarker);
            content = MarkerContentFactory.create(list);
        }

        if (content != null) {
            map = Collections.singletonMap(ContentKeys.MARKER_CONTENT, content);
        }

        if (map == null) {
            return EmptyContentMap.INSTANCE;
        } else {
            return map;
        }
    }

}
