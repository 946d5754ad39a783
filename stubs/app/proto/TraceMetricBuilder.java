// Stands in for Firebase Performance's TraceMetric.Builder under the name the code uses: every call hands on to the served builder
// (instance is the message built so far, taken again by copyOnWrite).
package app.proto;

import com.google.firebase.perf.v1.TraceMetric;

public class TraceMetricBuilder {
    public final TraceMetric.Builder real = TraceMetric.newBuilder();
    public Object instance;

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }

    public void setName(String name) {
        real.setName(name);
    }

    public void setClientStartTimeUs(long timeUs) {
        real.setClientStartTimeUs(timeUs);
    }

    public void setDurationUs(long durationUs) {
        real.setDurationUs(durationUs);
    }

    public void putCounter(long count, String name) {
        real.putCounters(name, count);
    }

    public void addSubtrace(TraceMetric subtrace) {
        real.addSubtraces(subtrace);
    }

    public void putAllCustomAttributes(java.util.Map<String, String> attributes) {
        real.putAllCustomAttributes(attributes);
    }

    public void addAllPerfSessions(Iterable<? extends com.google.firebase.perf.v1.PerfSession> sessions) {
        real.addAllPerfSessions(sessions);
    }

    public void copyOnWrite() {
        instance = real.buildPartial();
    }

    public Object build() {
        return real.build();
    }
}
