// Plain stand-in for media3's MatroskaExtractor (its state private there) under the name the code uses: the fields its
// element handlers set and the helpers they call, over that state (a timecode is scaled by media3's Util); a sample's bytes are
// skipped and its commit counted, there being no track output here.
package app.reader;

public class MkvReader {
    /** Where the seek map goes. */
    public interface Output {
        void setSeekMap(Object seekMap);
    }

    public Output output;
    public final android.util.SparseArray<MkvTrack> tracks = new android.util.SparseArray<>();
    public final ReaderBuffer varintReader = new ReaderBuffer();
    public final app.media.util.ParsableBytes scratch = new app.media.util.ParsableBytes(4);
    public final app.media.util.ParsableBytes additionalData = new app.media.util.ParsableBytes(0);
    public final app.media.util.ParsableBytes seekIdBytes = new app.media.util.ParsableBytes(4);
    public boolean webm;
    public MkvTrack currentTrack;
    public long segmentStart = -1L;
    public long segmentSize = -1L;
    public long timecodeScale = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public int seekEntryId;
    public long seekEntryPosition;
    public boolean seekForCues;
    public long cuesPosition = -1L;
    public boolean seekPending;
    public boolean seekMapSent;
    public app.collect.LongList cueTimes;
    public app.collect.LongList cuePositions;
    public boolean cuePositionSeen;
    public long clusterTimeUs;
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockFlags;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes;
    public int blockAddId;
    public boolean hasReferenceBlock;
    public long discardPadding;
    /** The samples committed so far. */
    public int samplesCommitted;

    public void checkInTrack(int id) throws app.media.ParserException {
        if (currentTrack == null) {
            throw app.media.ParserException.create(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void checkInCues(int id) throws app.media.ParserException {
        if (cueTimes == null || cuePositions == null) {
            throw app.media.ParserException.create(null, "Element " + id + " must be in a Cues");
        }
    }

    /** A time in the segment's timecode units, in microseconds (media3's scaling). */
    public long toMicros(long timecode) throws app.media.ParserException {
        if (timecodeScale == -9223372036854775807L) {
            throw app.media.ParserException.create(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return androidx.media3.common.util.Util.scaleLargeTimestamp(timecode, timecodeScale, 1000L);
    }

    /** Reads into the scratch buffer until it holds length bytes. */
    public void readScratch(app.extract.DataSource input, int length) {
        if (scratch.limit() >= length) {
            return;
        }
        if (scratch.data.length < length) {
            scratch.ensureCapacity(Math.max(scratch.data.length * 2, length));
        }
        input.readFully(scratch.data, scratch.limit(), length - scratch.limit(), false);
        scratch.setLimit(length);
    }

    /** Takes a sample of size bytes off the input; returns its size. */
    public int writeSample(app.extract.DataSource input, MkvTrack track, int size, boolean isBlockGroup) {
        input.skipFully(size);
        return size;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        samplesCommitted++;
    }
}
