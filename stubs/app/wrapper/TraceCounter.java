// Stands in for Firebase Performance's Counter under the name the code uses: a counter's name and count.
package app.wrapper;

import java.util.concurrent.atomic.AtomicLong;

public class TraceCounter {
    public final String name;
    public final AtomicLong count;

    public TraceCounter(String name, long count) {
        this.name = name;
        this.count = new AtomicLong(count);
    }
}
