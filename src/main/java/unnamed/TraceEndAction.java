/*
 * Function taking a Throwable that records a stop value on a worker and ends an async trace
 * section. If the throwable is a WorkerStoppedException, its k value is compare-and-set into the
 * worker's c field only while c holds -256, and c() is then called. When tracing is enabled and a
 * name is set, the section is ended: through the API 29 call, or below that through
 * Trace.asyncTraceEnd found by reflection.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import androidx.work.Worker;
import androidx.work.impl.WorkerStoppedException;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class TraceEndAction extends LambdaBase implements Function1 {
    public final Worker worker;
    public final boolean traceEnabled;
    public final String traceName;
    public final WorkerRunner tracer;

    public TraceEndAction(Worker worker, boolean traceEnabled, String traceName, WorkerRunner tracer) {
        super(1);
        this.worker = worker;
        this.traceEnabled = traceEnabled;
        this.traceName = traceName;
        this.tracer = tracer;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof WorkerStoppedException) {
            int i = ((WorkerStoppedException) th).k;
            Worker worker = this.worker;
            // Succeeds only while c still holds -256, so a second stop after a successful set
            // leaves the value unchanged and skips c().
            if (worker.c.compareAndSet(-256, i)) {
                worker.c();
            }
        }
        if (this.traceEnabled) {
            String traceName = this.traceName;
            if (traceName != null) {
                WorkerRunner runner = this.tracer;
                WorkTracer workTracer = runner.configuration.tracer;
                // The work spec's hash is passed as the section cookie.
                int hashCode = runner.workSpec.hashCode();
                workTracer.getClass();
                if (Build.VERSION.SDK_INT >= 29) {
                    AsyncTraceApi29.endAsyncSection(hashCode, AsyncTraceCompat.truncateLabel(traceName));
                } else {
                    String label = AsyncTraceCompat.truncateLabel(traceName);
                    try {
                        // The reflective method is looked up once and cached in a static field for
                        // later calls.
                        if (AsyncTraceCompat.asyncTraceEndMethod == null) {
                            AsyncTraceCompat.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", new Class[]{long.class, String.class, int.class});
                        }
                        Method method = AsyncTraceCompat.asyncTraceEndMethod;
                        if (method == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        method.invoke(null, AsyncTraceCompat.traceTagApp, label, hashCode);
                    } catch (Exception e) {
                        // Any lookup or invocation failure goes to handleException instead of
                        // propagating out of invoke.
                        AsyncTraceCompat.handleException("asyncTraceEnd", e);
                    }
                }
            }
        }
        // Returns the Unit singleton for any input.
        return UnitValue.INSTANCE;
    }
}
