/*
 * A Kotlin one-argument function that casts its argument to HashMap, passes it to a MapProcessor
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class MapCallbackAdapter implements Function1 {
    public final int kind;
    public final MapProcessor target;

    public MapCallbackAdapter(MapProcessor target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 reports completion; any other kind, negatives included, reports failure.
        switch (this.kind) {
            case 0:
                this.target.onCompleted((HashMap)object);
                break;
            default:
                this.target.onFailed((HashMap)object);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
