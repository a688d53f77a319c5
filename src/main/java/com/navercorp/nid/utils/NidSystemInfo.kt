package com.navercorp.nid.utils

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext
import android.hardware.biometrics.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat

/**
 * 디바이스 시스템 정보 관련 유틸
 */
@Keep
object NidSystemInfo {

    /**
     * TextSize에 따른 FontScale값
     */
    @JvmStatic
    val fontScale: Float
        get() {
            // -1f marks that the configuration could not be read. It is never a real font scale.
            return runCatching {
                val configuration = NidAppContext.ctx.resources.configuration
                configuration.fontScale
            }.getOrElse {
                -1f
            }
        }

    /**
     * 비행기 모드 여부 확인.
     */
    @JvmStatic
    fun isAirplaneMode(): Boolean {
        // With no default argument, a missing setting throws and is treated as not in airplane
        // mode.
        return runCatching {
            Settings.Global.getInt(NidAppContext.ctx.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON) == 1
        }.getOrElse {
            false
        }
    }

    /**
     * 자동 시간 설정 여부 확인.
     */
    @JvmStatic
    fun isAutoTimeZone(): Boolean {
        // An unset value defaults to 0, which reads as off.
        return runCatching {
            Settings.Global.getInt(NidAppContext.ctx.contentResolver,
                Settings.Global.AUTO_TIME, 0) == 1
        }.getOrElse {
            false
        }
    }

    /**
     * SIM 존재 여부 확인. (SIM State Check)
     */
    @JvmStatic
    fun hasSim(): Boolean {
        val telephonyManager =
            NidAppContext.ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Every state except ABSENT counts, including unknown, locked or not ready.
        return telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    /**
     * SIM 인식 상태 확인.
     */
    @JvmStatic
    fun isSimStateNormal(): Boolean {
        val telephonyManager =
            NidAppContext.ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Devices with no phone radio are not normal even if a SIM state is reported.
        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE){
            return false
        }
        return hasSim()
    }

    /**
     * 심카드가 인식된 상태일 때 가지고 있는 국가코드를 반환한다.
     */
    fun getMobileCountryCode(): String? {
        val telephonyManager =
            NidAppContext.ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val mobileCountryCode = telephonyManager.simOperator.orEmpty()
        // simOperator holds the country code followed by the network code. For "45005" this gives
        // "450". An operator of exactly three characters gives null.
        return if (mobileCountryCode.isNotEmpty() && mobileCountryCode.length > 3) {
            mobileCountryCode.substring(0, 3)
        } else null
    }

    /**
     * 심카드가 인식된 상태일 때 가지고 있는 국가별 네트워크 코드를 반환한다.
     */
    fun getMobileNetworkCode(): String? {
        val telephonyManager =
            NidAppContext.ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val mobileNetworkCode = telephonyManager.simOperator.orEmpty()
        // For "45005" this gives "05", the characters after the three-digit country code.
        return if (mobileNetworkCode.isNotEmpty() && mobileNetworkCode.length > 3) {
            mobileNetworkCode.substring(3)
        } else null
    }

    /**
     * 절전 모드 여부 확인.
     */
    @JvmStatic
    fun isPowerSaveMode(): Boolean {
        val powerManager = NidAppContext.ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode
    }

    /**
     * Doze 모드 여부 확인.
     */
    @JvmStatic
    fun isDozeMode(): Boolean {
        val powerManager = NidAppContext.ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isDeviceIdleMode
    }

    /**
     * 배터리 절약 기능(절전 모드 또는 Doze 모드) 사용 여부 확인.
     */
    @JvmStatic
    fun isBatteryOptimization(): Boolean {
        // Either condition alone is enough to return true.
        return isPowerSaveMode() || isDozeMode()
    }

    /**
     * 기기 보안잠금 여부
     */
    @JvmStatic
    val isDeviceLocked: Boolean
        get() {
            val powerManager =
                NidAppContext.ctx.getSystemService(Context.KEYGUARD_SERVICE)
                        as KeyguardManager
            // Both the device and the keyguard must report a secure lock.
            return powerManager.isDeviceSecure && powerManager.isKeyguardSecure
        }

    /**
     * 애니메이션 사용 여부 확인
     * 설정값을 읽지 못하면 true를 반환한다.
     */
    fun isAnimationEnabled(context: Context): Boolean {
        // A duration scale of 0 means animations are off. A setting that cannot be read counts as
        // enabled.
        return runCatching {
            Settings.Global.getFloat(context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE) != 0f
        }.getOrDefault(true)
    }

    /**
     * 접근성 서비스 설정 여부.
     */
    @JvmStatic
    val isAccessibilityEnabled: Boolean
        get() {
            val accessibilityManager = NidAppContext.ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            return accessibilityManager.isEnabled
        }


    /**
     * 생체 인식 등록 여부 확인.
     * API 30 이상은 BIOMETRIC_STRONG 인증 가능 여부로,
     * 그 미만은 지문 하드웨어 지원 및 지문 등록 여부로 확인한다.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isBiometricEnrolled(): Boolean {
        val context = NidAppContext.ctx
        // On API 30 and above only the strong-biometric check decides the result. The fingerprint
        // path below is not reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val biometricManager = context.getSystemService(BiometricManager::class.java)
            // 15: BIOMETRIC_STRONG, 0: 인증 가능
            when (biometricManager.canAuthenticate(15)) {
                0 -> {
                    return true
                }
            }
            return false
        }
        // 지문 지원 hardware 가져오기
        val fingerprintManager = FingerprintManagerCompat.from(context)
        // 지문 인식을 지원하는 하드웨어를 가지고 있는지 확인
        if (!fingerprintManager.isHardwareDetected) {
            // 하드웨어 지원 안함.
            return false
        }
        // 지문 등록이 되어있는지 확인
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints()
    }

    /**
     * 생체 인식 설정 여부 확인.
     * 등록 여부 확인 후 BIOMETRIC_WEAK 인증 가능 여부로 확인한다.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isBiometricEnabled(): Boolean {
        // Enrollment is checked first, so a device passing only the weak check still returns false
        // here.
        if (!isBiometricEnrolled()) {
            return false
        }
        // Below API 30 an enrolled fingerprint on detected hardware is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true
        }
        val compat = NidAppContext.ctx.getSystemService(BiometricManager::class.java)
        // 255: BIOMETRIC_WEAK, 0: 인증 가능
        when (compat.canAuthenticate(255)) {
            0 -> {
                return true
            }
        }
        return false
    }


    /**
     * 알림설정 여부 확인.
     */
    @JvmStatic
    fun isNotificationEnabled(): Boolean {
        // Any failure reading the notification state counts as disabled.
        return runCatching {
            NotificationManagerCompat.from(NidAppContext.ctx).areNotificationsEnabled()
        }.getOrDefault(false)
    }

    /**
     * 다크 테마 모드 설정 여부 확인.
     * 앱의 기본 야간 모드 설정을 우선하고, 그 외에는 context의 uiMode를 따른다.
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            2 -> true // 야간 모드
            1 -> false // 주간 모드
            else -> { // 시스템 설정에 따른다.
                // Masked so that only the night bits of uiMode are compared.
                val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                uiMode == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    /**
     * 디바이스의 다크모드 설정 유무.
     * @return true: 다크모드 설정
     */
    @JvmStatic
    fun isSystemDarkMode(): Boolean {
        val uiMode = NidAppContext.ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // An undefined night mode is reported as not dark.
        return when (uiMode) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> false
        }
    }
}
