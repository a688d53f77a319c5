package com.naver.workson.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 다른 앱 위에 표시 권한
 - canDrawOverlays로 권한 허용 여부를 확인한다.
 - requestPermission으로 설정 페이지로 이동시키며, 결과는 onActivityResult로 받는다.
 */

public class WhaleOnOverlayPermission {
    public final Activity activity;

    public WhaleOnOverlayPermission(Activity parent) {
        activity = parent;

    }

    public interface Listener {
        void onAllowed();
        void onDenied();
    }

    public static boolean canDrawOverlays(Context context) {
        // 다른 앱 위에 표시: 권한 허용 여부 체크
        return Settings.canDrawOverlays(context);
    }

    public final void requestPermission(int requestCode) {
        // 설정 페이지로 이동해서 유저가 액션을 할 수 있도록 한다.
        // 결과는 onActivityResult로 받는다.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                android.net.Uri.parse("package:" + activity.getPackageName())
        );
        activity.startActivityForResult(intent, requestCode);
    }

}
