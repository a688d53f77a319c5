/*
 * Single-argument function that prefixes a string with "(raw) ", so "a/b" becomes "(raw) a/b"; a
 * non-string argument makes the cast throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RawPrefixFormatter extends LambdaBase implements Function1 {

  public static final RawPrefixFormatter INSTANCE = new RawPrefixFormatter(1);

  @Override
  public Object invoke(Object originalPath) {
    return "(raw) ".concat((String) originalPath);
  }

  public RawPrefixFormatter(int arity) {
    super(arity);
  }

}
