/*
 * Declares a single launch operation that takes an Activity and launch options and returns a
 * result, failing with the listed reflection exceptions.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;

public interface ActivityLauncher {
	LaunchResult launch(Activity activity, LaunchOptions launchOptions) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
