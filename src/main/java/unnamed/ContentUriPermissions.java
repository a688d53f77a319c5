/*
 * Asks the calling component whether it may read a content URI and returns the platform's granted
 * or denied result code.
 */
package unnamed;

import android.app.ComponentCaller;
import android.content.Intent;
import android.net.Uri;

public abstract class ContentUriPermissions {

	public static int getContentUriPermission(ComponentCaller componentCaller, Uri uri) {
		// Only read access is checked.
		return componentCaller.checkContentUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
	}
}
