package unnamed;

import android.app.ComponentCaller;
import android.net.Uri;

public abstract class ContentUriPermissions {

	public static int getContentUriPermission(ComponentCaller componentCaller, Uri uri) {
		// Mode 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so only read access is checked.
		return componentCaller.checkContentUriPermission(uri, 1);
	}
}
