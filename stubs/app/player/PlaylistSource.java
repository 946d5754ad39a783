// Plain stand-in for media3's playlist (concatenating) media source under the name the code uses: it makes a period of one of its sources.
package app.player;

public interface PlaylistSource extends app.media.source.PeriodFactory {
    app.media.source.Period createPeriod(app.media.source.PeriodId id, app.media.source.Allocator allocator, long startPositionUs);
}
