package unnamed;

import android.Manifest;

/**
 * The storage permission that reading a shared file of a media group needs from Android 13 on
 * (the handoff bar's groups: 2 images, 3 audio, 4 video); other groups need none (null, which the
 * bar counts as granted).
 */
public final class MediaPermissions {
    private MediaPermissions() {}

    public static String getPermission(int group) {
        switch (group) {
            case 2:
                return Manifest.permission.READ_MEDIA_IMAGES;
            case 3:
                return Manifest.permission.READ_MEDIA_AUDIO;
            case 4:
                return Manifest.permission.READ_MEDIA_VIDEO;
            default:
                return null;
        }
    }
}
