// Plain stand-in for media3's MediaSource.MediaPeriodId under the name a playlist source's caller uses.
package app.media.source;

public class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
