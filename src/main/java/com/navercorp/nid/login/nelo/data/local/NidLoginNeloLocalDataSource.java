/*
 * Supplies the device, app, account and project details that go into each log record sent to NELO.
 * Most getters read platform or SDK singletons at the time of the call, so values reflect the
 * current state rather than a snapshot. The only stored state is the NeloProject, which supplies
 * the token and module version and decides the debug and release flags. Lookups that can return
 * null or throw are mapped to an empty string or false, so callers always get non-null strings.
 */
package com.navercorp.nid.login.nelo.data.local;

import android.content.pm.PackageManager;
import android.os.Build;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.core.ext.StringExtKt;
import com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource;
import com.navercorp.nid.core.nelo.domain.usecase.NeloProject;
import com.navercorp.nid.login.NaverLoginSdk;
import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.utils.AppUtil;
import com.navercorp.nid.utils.NidAceClient;
import com.navercorp.nid.utils.NidNetworkUtil;
import com.navercorp.nid.utils.NidSystemInfo;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class NidLoginNeloLocalDataSource implements NeloLocalDataSource {

    /**
     * Set once in the constructor; getProjectToken, getProjectVersion, isDebugMode and
     * isReleaseMode all read it.
     */
    @NotNull
    public final NeloProject project;

    public NidLoginNeloLocalDataSource(@NotNull NeloProject neloProject) {
        this.project = neloProject;
    }

    @NotNull
    public final NeloProject getProject() {
        return this.project;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getApplicationId() {
        Object result;
        try {
            // The context and package lookup can throw, so the method is wrapped in a catch-all.
            String packageName = AppUtil.Companion.getPackageName(NidAppContext.Companion.getCtx());
            if (packageName == null) {
                // A null package name is reported as an empty string, just as a failed lookup is.
                packageName = "";
            }
            result = packageName;
        } catch (Throwable throwable) {
            // Falls back to an empty id when the lookup failed
            result = "";
        }
        return (String) result;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getApplicationVersion() {
        String applicationVersion = AppUtil.Companion.getApplicationVersion();
        // A missing version becomes an empty string, so the JSON field is never null.
        return applicationVersion == null ? "" : applicationVersion;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public Map<String, String> getCustomField() {
        // Holds a single entry; the repository copies each entry into the record after the
        // built-in fields.
        return MapsKt.mapOf(TuplesKt.to("Module", "Nid-Login"));
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getDeviceId() {
        // Delegates to NidAceClient on every call; nothing is cached here.
        return NidAceClient.INSTANCE.create();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getDeviceModel() {
        return StringExtKt.refine(Build.MODEL);
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public float getFontScale() {
        return NidSystemInfo.getFontScale();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getIdNo() {
        // A null idNo becomes an empty string.
        String idNo = NidLoginManager.INSTANCE.getIdNo();
        return idNo == null ? "" : idNo;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getNetworkType() {
        return NidNetworkUtil.INSTANCE.state();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getPlatformInfo() {
        AppUtil.Companion.getRelease();
        // Built straight from the platform release string, for example release 13 gives "Android
        // 13".
        return "Android " + Build.VERSION.RELEASE;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getProjectToken() {
        return this.project.getTxtToken();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getProjectVersion() {
        return this.project.toModuleVersion();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    @NotNull
    public String getServiceCode() {
        return NaverLoginSdk.INSTANCE.getServiceCode();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isAppNightMode() {
        Object result;
        try {
            // Any failure while reading the app's dark-mode state reads as false.
            result = Boolean.valueOf(NidSystemInfo.isDarkMode(NidAppContext.Companion.getCtx()));
        } catch (Throwable throwable) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isBiometricEnrolled() {
        return NidSystemInfo.isBiometricEnrolled();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isDebugMode() {
        // Both flags compare identity with a single enum constant, so a project that is any other
        // constant makes isDebugMode and isReleaseMode both false.
        return this.project == NeloProject.NID_SDK_ANDROID_DEV;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isDeviceLocked() {
        return NidSystemInfo.isDeviceLocked();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isDozeMode() {
        return NidSystemInfo.isDozeMode();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isPowerSaveMode() {
        return NidSystemInfo.isPowerSaveMode();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isReleaseMode() {
        // The repository's debug() checks this flag and sends nothing for the REAL project.
        return this.project == NeloProject.NID_SDK_ANDROID_REAL;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isSystemDarkMode() {
        return NidSystemInfo.isSystemDarkMode();
    }
}
