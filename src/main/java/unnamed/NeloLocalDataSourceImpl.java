/*
 * Answers the logging data source's questions about the app, device, login state and system
 * settings, mostly by delegating to static helpers of the login SDK. Only the project passed in is
 * stored; it supplies the token and module version and decides the debug and release flags.
 * Several getters turn a null answer into an empty string, and two of them fall back to a default
 * on any Throwable.
 */
package unnamed;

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

import java.util.Collections;
import java.util.Map;

public final class NeloLocalDataSourceImpl implements NeloLocalDataSource {
    public final NeloProject project;

    public NeloLocalDataSourceImpl(NeloProject project) {
        this.project = project;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getApplicationId() {
        String str = "";
        try {
            String packageName = AppUtil.Companion.getPackageName(NidAppContext.Companion.getCtx());
            if (packageName != null) {
                str = packageName;
            }
            return str;
        } catch (Throwable th) {
            // Any failure while reading the package name yields an empty id.
            return str;
        }
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getApplicationVersion() throws PackageManager.NameNotFoundException {
        String applicationVersion = AppUtil.Companion.getApplicationVersion();
        return applicationVersion == null ? "" : applicationVersion;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public Map getCustomField() {
        return Collections.singletonMap("Module", "Nid-Login");
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getDeviceId() {
        return NidAceClient.INSTANCE.create();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getDeviceModel() {
        // Build.MODEL is passed through the refine string extension before it is reported.
        return StringExtKt.refine(Build.MODEL);
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public float getFontScale() {
        return NidSystemInfo.getFontScale();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getIdNo() {
        // A missing id number becomes the empty string.
        String idNo = NidLoginManager.INSTANCE.getIdNo();
        return idNo == null ? "" : idNo;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getNetworkType() {
        // Network type and the system-info getters forward their helpers' answers unchanged.
        return NidNetworkUtil.INSTANCE.state();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getPlatformInfo() {
        // Gives "Android " followed by Build.VERSION.RELEASE.
        return StringConcat.concat("Android ", Build.VERSION.RELEASE);
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getProjectToken() {
        // Both project values come from the stored NeloProject: its text token and its module
        // version string.
        return this.project.getTxtToken();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getProjectVersion() {
        return this.project.toModuleVersion();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public String getServiceCode() {
        return NaverLoginSdk.INSTANCE.getServiceCode();
    }

    /**
     * Any Throwable while reading the context or the night-mode state yields false.
     */
    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isAppNightMode() {
        boolean z = false;
        try {
            return NidSystemInfo.isDarkMode(NidAppContext.Companion.getCtx());
        } catch (Throwable th) {
            return z;
        }
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isBiometricEnrolled() {
        return NidSystemInfo.isBiometricEnrolled();
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isDebugMode() {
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
        return this.project == NeloProject.NID_SDK_ANDROID_REAL;
    }

    @Override // com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource
    public boolean isSystemDarkMode() {
        return NidSystemInfo.isSystemDarkMode();
    }
}
