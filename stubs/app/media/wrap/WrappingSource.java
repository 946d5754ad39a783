// Plain stand-in for media3's WrappingMediaSource under the name the code uses: it makes a period of the source it wraps.
package app.media.wrap;

public interface WrappingSource extends app.media.source.PeriodFactory {
    app.media.source.Period createPeriod(app.media.source.SourceId id, app.media.source.Allocator allocator, long startPositionUs);
}
