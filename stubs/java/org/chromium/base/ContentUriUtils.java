// Stand-in for Chromium's org.chromium.base.ContentUriUtils: content-URI helpers on the app's
// ContentResolver. Only the members the project calls.
package org.chromium.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public abstract class ContentUriUtils {
    private ContentUriUtils() {}

    public static boolean isContentUri(String uri) {
        return uri != null && "content".equals(Uri.parse(uri).getScheme());
    }

    /** Opens the content URI in the given mode ("r", "w"...); null when it can't be opened. */
    public static ParcelFileDescriptor openContentUri(String uriString, String mode) {
        try {
            return ContextUtils.getApplicationContext().getContentResolver()
                    .openFileDescriptor(Uri.parse(uriString), mode);
        } catch (Exception e) {
            return null;
        }
    }

    /** The column's value for the URI (e.g. its display name), or "" when the provider has none. */
    public static String getDisplayName(Uri uri, Context context, String columnField) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(columnField);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            // No provider or no such column.
        }
        return "";
    }
}
