/*
 * Single-argument function with two shared instances chosen by mode. ELLIPSIS maps any node to the
 * literal "...", and IDENTITY returns its argument unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElidedTextMapper extends LambdaBase implements Function1 {
    public static final ElidedTextMapper ELLIPSIS = new ElidedTextMapper(1, 0);
    public static final ElidedTextMapper IDENTITY = new ElidedTextMapper(1, 1);
    public final int mode;

    public ElidedTextMapper(int arity, int index) {
        super(arity);
        this.mode = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 is ELLIPSIS. Every other mode, including IDENTITY's 1, casts the argument to
        // MappedItem and returns it.
        switch (this.mode) {
            case 0:
                ElidableNode it = (ElidableNode) obj;
                return "...";
            default:
                MappedItem changed = (MappedItem) obj;
                return changed;
        }
    }
}
