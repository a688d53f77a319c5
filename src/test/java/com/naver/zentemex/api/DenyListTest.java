package com.naver.zentemex.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deny-list check: which listed apps are installed, by exact version or by the -1 wildcard. */
@RunWith(RobolectricTestRunner.class)
public class DenyListTest {
    private static void install(Context context, String packageName, long longVersionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.setLongVersionCode(longVersionCode);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void reportsInstalledAppsOnTheList() {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.recorder", 42L);
        install(context, "com.example.focus", (2L << 32) | 5L);

        List<Criminal> found = CriminalKtKt.getInstalledCriminals(context, Arrays.asList(
                new Criminal("com.example.recorder", Criminal.SIN_SCREEN_RECORDER, -1L),
                new Criminal("com.example.focus", Criminal.SIN_AUDIO_FOCUS, (2L << 32) | 5L),
                new Criminal("com.example.focus", Criminal.SIN_MEDIA_BUTTON, 7L),
                new Criminal("com.example.absent", Criminal.SIN_SCREEN_RECORDER, -1L)));

        // The wildcard entry comes back with the installed version; a different exact version is dropped.
        assertEquals(Arrays.asList(
                new Criminal("com.example.recorder", Criminal.SIN_SCREEN_RECORDER, 42L),
                new Criminal("com.example.focus", Criminal.SIN_AUDIO_FOCUS, (2L << 32) | 5L)), found);
        assertEquals(2, found.get(1).getVersionCodeMajor());
        assertEquals(Arrays.asList(found.get(0)),
                CriminalKtKt.filterBy(found, Criminal.SIN_SCREEN_RECORDER));
    }
}
