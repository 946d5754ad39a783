// Stands in for Firebase Performance's session PerfSession under the name the code uses: it holds the served session, and
// toProtos hands a list of them on to the served buildAndSort.
package app.perf;

import java.util.ArrayList;
import java.util.List;

public class SessionRecord {
    public final com.google.firebase.perf.session.PerfSession real;

    public SessionRecord(com.google.firebase.perf.session.PerfSession real) {
        this.real = real;
    }

    public static com.google.firebase.perf.v1.PerfSession[] toProtos(List<SessionRecord> records) {
        List<com.google.firebase.perf.session.PerfSession> sessions = new ArrayList<>();
        for (SessionRecord record : records) {
            sessions.add(record.real);
        }
        return com.google.firebase.perf.session.PerfSession.buildAndSort(sessions);
    }
}
