/*
 * Static holder for a shared volatile zzaf instance and a lock object to synchronize on.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzaf;

public abstract class ClientHolder {
   public static volatile zzaf instance;
   public static final Object lock = new Object();
}
