// Plain stand-in for media3's MediaSource.MediaPeriodId under the name a wrapping source's caller uses.
package app.media.source;

public class SourceId {
    public final Object periodUid;

    public SourceId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
