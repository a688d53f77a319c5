/*
 * Static volatile slots for a UserManager and an initialized flag.
 */
package unnamed;

import android.os.UserManager;

public abstract class UserManagerHolder {
     public static volatile UserManager userManager;
     public static volatile boolean initialized;
}
