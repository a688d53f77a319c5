/*
 * Combines ViewModelFactoryProvider, Function1, Function2 and the other listed interfaces into one
 * type, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FunctionBundle
        extends ViewModelFactoryProvider, Function1, he1, ie1, je1, ke1, le1, me1, ne1, oe1, pe1, Function2, re1, se1, ue1, we1,
                ye1, Ae1, Ce1, De1, Ee1, gL1, Be1 {
}
