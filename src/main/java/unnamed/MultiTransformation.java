/*
 * Chains several Transformation2 instances: transform feeds each one's output into the next,
 * updateDiskCacheKey feeds every member into one digest in list order, and equality and hash come
 * from the list, so two chains match only when they hold equal members in the same order.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A transformation that applies a list of transformations in order.
 */
public final class MultiTransformation implements Transformation2 {

  public final List transformations;

  public MultiTransformation(Transformation2... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    this.transformations = (List) Arrays.asList(transformations);
  }

  @Override
  public final Resource transform(Context context, Resource resourceIn, int outWidth, int outHeight) {
    Resource current = resourceIn;

    Iterator it = transformations.iterator();
    while (it.hasNext()) {
      Resource next = ((Transformation2) it.next()).transform(context, current, outWidth, outHeight);
      // Recycles each intermediate result once it has been replaced, but never the caller's input
      // or a resource that a transformation passed back unchanged; for A to B to C, B is recycled
      // after the second step, A is kept and C is returned.
      if (current != null && !current.equals(resourceIn) && !current.equals(next)) {
        current.recycle();
      }
      current = next;
    }

    return current;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    Iterator it = transformations.iterator();
    while (it.hasNext()) {
      ((Transformation2) it.next()).updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof MultiTransformation) {
      return transformations.equals(((MultiTransformation) object).transformations);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return transformations.hashCode();
  }
}
