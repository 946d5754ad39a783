// Stands in for the reads of library fields that R8 inlined into DelegateWrapper, under their R8 names: Firebase Performance's
// Trace (k0 the name, r0 and s0 the start and end times, l0 the counters, o0 the subtraces, n0 the sessions) and Billing's
// ProxyBillingActivityV2 (l0 a result receiver). The fields are private there (the trace's getters package-private): they are read by reflection.
package app.wrapper;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InlinedFields {
    private InlinedFields() {
    }

    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String k0(Trace trace) {
        return trace.getName();
    }

    public static Timer r0(Trace trace) {
        return (Timer) field(trace, "startTime");
    }

    public static Timer s0(Trace trace) {
        return (Timer) field(trace, "endTime");
    }

    /** The counters by name, each as its name and count. */
    public static Map<String, TraceCounter> l0(Trace trace) {
        Map<String, TraceCounter> counters = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) field(trace, "counterNameToCounterMap")).entrySet()) {
            java.util.concurrent.atomic.AtomicLong count = (java.util.concurrent.atomic.AtomicLong) field(entry.getValue(), "count");
            counters.put((String) entry.getKey(), new TraceCounter((String) field(entry.getValue(), "name"), count.get()));
        }
        return counters;
    }

    @SuppressWarnings("unchecked")
    public static List<Trace> o0(Trace trace) {
        return (List<Trace>) field(trace, "subtraces");
    }

    /** The sessions, copied while the trace's own list is locked. */
    public static List<app.perf.SessionRecord> n0(Trace trace) {
        List<?> sessions = (List<?>) field(trace, "sessions");
        List<app.perf.SessionRecord> records = new ArrayList<>();
        synchronized (sessions) {
            for (Object session : sessions) {
                records.add(session == null ? null : new app.perf.SessionRecord((com.google.firebase.perf.session.PerfSession) session));
            }
        }
        return records;
    }

    /** ProxyBillingActivityV2's receiver of the alternative-billing-only dialog's result (l0 there). */
    public static android.os.ResultReceiver l0(com.android.billingclient.api.ProxyBillingActivityV2 activity) {
        return (android.os.ResultReceiver) field(activity, "zzd");
    }
}
