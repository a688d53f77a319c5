/*
 * Implements NeloRepository by building JSON log records and handing them to
 * NeloRemoteDataSourceImpl.send. Each of debug, info, warn and error joins a timestamp and the
 * message into a body string. It then takes a fresh object from defaultField with device, system
 * and app fields, and adds the level, txtToken, projectVersion and body. The four methods follow
 * the coroutine convention: they return the send result when it is Rj0.COROUTINE_SUSPENDED, and
 * tZ4.a otherwise. Only debug checks release mode, and any throwable is rethrown as is.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.navercorp.nid.core.ext.JSONObjectExtKt;
import com.navercorp.nid.core.ext.StringExtKt;
import com.navercorp.nid.core.nelo.domain.repository.NeloRepository;
import com.navercorp.nid.login.NaverLoginSdk;
import com.navercorp.nid.utils.NidAceClient;
import com.navercorp.nid.utils.NidNetworkUtil;
import com.navercorp.nid.utils.NidSystemInfo;
import com.navercorp.nid.utils.NidTimestamp;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

public final class NeloLogRepositoryImpl implements NeloRepository {

    /**
     * Supplies release mode, platform, night mode, idNo and app details; its field a gives the
     * getTxtToken and toModuleVersion values added to each record.
     */
    public final Gr5 config;
    public final NeloRemoteDataSourceImpl httpSender;

    public NeloLogRepositoryImpl(Gr5 config, NeloRemoteDataSourceImpl httpSender) {
        this.config = config;
        this.httpSender = httpSender;
    }


    @Override
    public final Object debug(String message, Continuation continuation) {
        try {
            Gr5 config = this.config;
            // In release mode, debug returns tZ4.a before any JSON is built or sent; the other
            // levels have no such check.
            if (config.isReleaseMode()) {
                return tZ4.a;
            }
            // For message "x" the body reads "timestamp: <current>, msg: x".
            String timeMessage = "timestamp: " + NidTimestamp.Companion.current() + ", ";
            String bodyMessage = "msg: " + message;


            String logMessage = timeMessage + bodyMessage;

            // defaultField builds a new object on each call, so the level, token, version and body
            // added here never carry over between records.
            JSONObject jsonObject = defaultField();
            jsonObject.put("logLevel", "DEBUG");
            jsonObject.put("txtToken", config.a.getTxtToken());
            jsonObject.put("projectVersion", config.a.toModuleVersion());

            jsonObject.put("body", logMessage);

            // Passing the continuation lets send either finish at once or suspend.
            Object send = httpSender.send(JSONObjectExtKt.toRequestBody(jsonObject), continuation);
            // A suspended result must be handed back unchanged so the caller can be resumed later;
            // any other result is replaced by tZ4.a.
            if (send == Rj0.COROUTINE_SUSPENDED) {
                return send;
            }
            return tZ4.a;
        } catch (Throwable throwable) {
            // The original throwable is thrown itself, so callers see the same type, checked or
            // not.
            throw rethrow(throwable);
        }
    }


    /**
     * Gathers the fields every record shares: platform, refined device model, network state, lock,
     * biometric, power-save and doze flags, font scale, both night modes, idNo, device id, service
     * code, and application id and version. The log methods call it inside their try, so its
     * checked exceptions reach callers through rethrow.
     */
    @Override
    public final JSONObject defaultField() throws PackageManager.NameNotFoundException, JSONException {
        JSONObject payload = new JSONObject();

        Gr5 config = this.config;
        
        payload.put("Platform", config.getPlatformInfo());
        payload.put("DeviceModel", StringExtKt.refine(Build.MODEL));

        NidNetworkUtil nidNetworkUtil = NidNetworkUtil.INSTANCE;
        payload.put("NetworkType", nidNetworkUtil.state());

        payload.put("DeviceLocked", NidSystemInfo.isDeviceLocked());
        payload.put("BiometricEnrolled", NidSystemInfo.isBiometricEnrolled());
        payload.put("PowerSaveMode", NidSystemInfo.isPowerSaveMode());
        payload.put("DozeMode", NidSystemInfo.isDozeMode());
        // Boxing to Float makes put use the Object form instead of widening to the double
        // overload.
        payload.put("FontScale", Float.valueOf(NidSystemInfo.getFontScale()));

        payload.put("SystemNightMode", NidSystemInfo.isSystemDarkMode());
        payload.put("AppNightMode", config.isAppNightMode());
        payload.put("idNo", config.getIdNo());
        payload.put("DeviceId", NidAceClient.INSTANCE.create());
        payload.put("ServiceCode", NaverLoginSdk.INSTANCE.getServiceCode());
        payload.put("ApplicationId", config.getApplicationId());
        payload.put("ApplicationVersion", config.getApplicationVersion());

        return payload;
    }

    /**
     * Like info, but the body also carries the exception's toString and a stack trace from OV0.b,
     * with ", " between parts; a null exception gives "timestamp: t, msg: m, exception: null,
     * stackTrace: null".
     */
    @Override
    public final Object error(String message, Exception exception, Continuation continuation) {
        try {
            String timeMessage = "timestamp: " + NidTimestamp.Companion.current() + ", ";
            String bodyMessage = "msg: " + message + ", ";

            String exceptionMessage = "exception: " + (exception != null ? exception.toString() : null) + ", ";
            String stackTrace = "stackTrace: " + (exception != null ? OV0.b(exception) : null);

            String logMessage = timeMessage + bodyMessage + exceptionMessage + stackTrace;

            JSONObject jsonObject = defaultField();
            jsonObject.put("logLevel", "ERROR");

            Gr5 config = this.config;
            jsonObject.put("txtToken", config.a.getTxtToken());
            jsonObject.put("projectVersion", config.a.toModuleVersion());

            jsonObject.put("body", logMessage);

            Object send = httpSender.send(JSONObjectExtKt.toRequestBody(jsonObject), continuation);
            if (send == Rj0.COROUTINE_SUSPENDED) {
                return send;
            }
            return tZ4.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same steps as debug with level INFO, but without the release-mode check, so it sends in
     * every mode.
     */
    @Override
    public final Object info(String message, Continuation continuation) {
        try {
            String timeMessage = "timestamp: " + NidTimestamp.Companion.current() + ", ";
            String bodyMessage = "msg: " + message;

            String logMessage = timeMessage + bodyMessage;

            JSONObject jsonObject = defaultField();
            jsonObject.put("logLevel", "INFO");
            Gr5 config = this.config;
            jsonObject.put("txtToken", config.a.getTxtToken());
            jsonObject.put("projectVersion", config.a.toModuleVersion());

            jsonObject.put("body", logMessage);

            Object send = httpSender.send(JSONObjectExtKt.toRequestBody(jsonObject), continuation);
            if (send == Rj0.COROUTINE_SUSPENDED) {
                return send;
            }
            return tZ4.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same steps as info with level WARN, also sent in every mode.
     */
    @Override
    public final Object warn(String message, Continuation continuation) {
        try {
            String timeMessage = "timestamp: " + NidTimestamp.Companion.current() + ", ";
            String bodyMessage = "msg: " + message;

            String logMessage = timeMessage + bodyMessage;

            JSONObject jsonObject = defaultField();
            jsonObject.put("logLevel", "WARN");

            Gr5 config = this.config;
            jsonObject.put("txtToken", config.a.getTxtToken());
            jsonObject.put("projectVersion", config.a.toModuleVersion());

            jsonObject.put("body", logMessage);

            Object send = httpSender.send(JSONObjectExtKt.toRequestBody(jsonObject), continuation);
            if (send == Rj0.COROUTINE_SUSPENDED) {
                return send;
            }
            return tZ4.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing wraps the throwable; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
