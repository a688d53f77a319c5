/*
 * Indents a line by four spaces; a blank line shorter than four characters becomes exactly four
 * spaces, and a longer blank line is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndentFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (StringChecks.isBlank(str)) {
            return str.length() < 4 ? "    " : str;
        }
        return "    ".concat(str);
    }
}
