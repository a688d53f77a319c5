/*
 * Builds NELO log records as JSON and posts them through the remote data source. defaultField
 * gathers the common device, app and account fields from the local data source. Each level method
 * then adds logLevel, txtToken, projectVersion and a body string, converts the object to a request
 * body and sends it, passing the continuation along so the call can suspend. debug sends nothing
 * in release mode. Any exception, checked or not, is rethrown unchanged through sneakyThrow.
 */
package com.navercorp.nid.login.nelo.data.repository;

import android.content.pm.PackageManager;

import com.navercorp.nid.core.ext.JSONObjectExtKt;
import com.navercorp.nid.core.nelo.domain.datasource.NeloLocalDataSource;
import com.navercorp.nid.core.nelo.domain.datasource.NeloRemoteDataSource;
import com.navercorp.nid.core.nelo.domain.repository.NeloRepository;
import com.navercorp.nid.utils.NidTimestamp;

import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class NidLoginNeloRepository implements NeloRepository {

    @NotNull
    public final NeloLocalDataSource localDataSource;

    @NotNull
    public final NeloRemoteDataSource remoteDataSource;

    public NidLoginNeloRepository(@NotNull NeloLocalDataSource neloLocalDataSource, @NotNull NeloRemoteDataSource neloRemoteDataSource) {
        this.localDataSource = neloLocalDataSource;
        this.remoteDataSource = neloRemoteDataSource;
    }

    @Override // com.navercorp.nid.core.nelo.domain.repository.NeloRepository
    @Nullable
    public Object debug(@NotNull String str, @NotNull Continuation<? super Unit> continuation) {
        try {
            // For the REAL project, debug logs end here, before any fields are gathered or any
            // request is built.
            if (this.localDataSource.isReleaseMode()) {
                return Unit.INSTANCE;
            }
            // For example, timestamp T and message "hi" give "timestamp: T, msg: hi".
            String body = "timestamp: " + NidTimestamp.Companion.current() + ", " + ("msg: " + str);
            JSONObject defaultField = defaultField();
            // These puts come after defaultField(), so they overwrite any custom field that uses
            // the same key, such as a custom "body".
            defaultField.put("logLevel", "DEBUG");
            defaultField.put("txtToken", this.localDataSource.getProjectToken());
            defaultField.put("projectVersion", this.localDataSource.getProjectVersion());
            defaultField.put("body", body);
            Object send = this.remoteDataSource.send(JSONObjectExtKt.toRequestBody(defaultField), continuation);
            // Passes up the suspension marker unchanged so the coroutine can resume after the
            // send; any other result completes with Unit.
            return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.navercorp.nid.core.nelo.domain.repository.NeloRepository
    @NotNull
    public JSONObject defaultField() throws PackageManager.NameNotFoundException, JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Platform", this.localDataSource.getPlatformInfo());
        jsonObject.put("DeviceModel", this.localDataSource.getDeviceModel());
        jsonObject.put("NetworkType", this.localDataSource.getNetworkType());
        jsonObject.put("DeviceLocked", this.localDataSource.isDeviceLocked());
        jsonObject.put("BiometricEnrolled", this.localDataSource.isBiometricEnrolled());
        jsonObject.put("PowerSaveMode", this.localDataSource.isPowerSaveMode());
        jsonObject.put("DozeMode", this.localDataSource.isDozeMode());
        jsonObject.put("FontScale", Float.valueOf(this.localDataSource.getFontScale()));
        jsonObject.put("SystemNightMode", this.localDataSource.isSystemDarkMode());
        jsonObject.put("AppNightMode", this.localDataSource.isAppNightMode());
        jsonObject.put("idNo", this.localDataSource.getIdNo());
        jsonObject.put("DeviceId", this.localDataSource.getDeviceId());
        jsonObject.put("ServiceCode", this.localDataSource.getServiceCode());
        jsonObject.put("ApplicationId", this.localDataSource.getApplicationId());
        jsonObject.put("ApplicationVersion", this.localDataSource.getApplicationVersion());
        // Custom fields are copied after the built-in keys, so a custom key equal to one of them,
        // such as "Platform", replaces the built-in value.
        for (Map.Entry<String, String> entry : this.localDataSource.getCustomField().entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
        }
        return jsonObject;
    }

    @Override // com.navercorp.nid.core.nelo.domain.repository.NeloRepository
    @Nullable
    public Object error(@NotNull String str, @Nullable Exception exc, @NotNull Continuation<? super Unit> continuation) {
        try {
            String timestampPart = "timestamp: " + NidTimestamp.Companion.current() + ", ";
            String messagePart = timestampPart + ("msg: " + str + ", ");
            // A null exception is concatenated as the text null, so the body ends "exception:
            // null, stackTrace: null".
            String exceptionPart = messagePart + ("exception: " + (exc != null ? exc.toString() : null) + ", ");
            // stackTraceToString renders the full trace, including any cause chain, as one string
            // inside the body.
            String body = exceptionPart + ("stackTrace: " + (exc != null ? ExceptionsKt.stackTraceToString(exc) : null));
            JSONObject defaultField = defaultField();
            defaultField.put("logLevel", "ERROR");
            defaultField.put("txtToken", this.localDataSource.getProjectToken());
            defaultField.put("projectVersion", this.localDataSource.getProjectVersion());
            defaultField.put("body", body);
            Object send = this.remoteDataSource.send(JSONObjectExtKt.toRequestBody(defaultField), continuation);
            return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.navercorp.nid.core.nelo.domain.repository.NeloRepository
    @Nullable
    public Object info(@NotNull String str, @NotNull Continuation<? super Unit> continuation) {
        try {
            // info builds the same record as debug but runs without any release-mode check.
            String body = "timestamp: " + NidTimestamp.Companion.current() + ", " + ("msg: " + str);
            JSONObject defaultField = defaultField();
            defaultField.put("logLevel", "INFO");
            defaultField.put("txtToken", this.localDataSource.getProjectToken());
            defaultField.put("projectVersion", this.localDataSource.getProjectVersion());
            defaultField.put("body", body);
            Object send = this.remoteDataSource.send(JSONObjectExtKt.toRequestBody(defaultField), continuation);
            return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.navercorp.nid.core.nelo.domain.repository.NeloRepository
    @Nullable
    public Object warn(@NotNull String str, @NotNull Continuation<? super Unit> continuation) {
        try {
            // warn differs from info only in its logLevel value.
            String body = "timestamp: " + NidTimestamp.Companion.current() + ", " + ("msg: " + str);
            JSONObject defaultField = defaultField();
            defaultField.put("logLevel", "WARN");
            defaultField.put("txtToken", this.localDataSource.getProjectToken());
            defaultField.put("projectVersion", this.localDataSource.getProjectVersion());
            defaultField.put("body", body);
            Object send = this.remoteDataSource.send(JSONObjectExtKt.toRequestBody(defaultField), continuation);
            return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from defaultField() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is without
        // the compiler requiring a throws clause; the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
