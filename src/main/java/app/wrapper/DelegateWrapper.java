/*
 * Wraps one untyped delegate object and an int kind behind many unrelated interfaces, and each
 * method casts the delegate to the type it expects, so a wrapper is only usable through the
 * methods that match what it holds; any other call fails with ClassCastException. The largest
 * parts are EBML element callbacks (startElement, integerElement, readBlock) that write parse
 * state into an app.reader.MkvReader, an ID3 header scanner over a peekable DataSource, and a
 * recursive conversion of a Trace into a TraceMetric. The rest forwards to a ContentInfo, an
 * InputContentInfo held in a TaggedHolder, a Magnifier, a Parcel, a camera image reader handle, or
 * a CallFuture completed by HTTP callbacks. For the EBML callbacks, the element that creates
 * reader.currentTrack must have started before the track-level ids that call checkInTrack.
 */
package app.wrapper;

import app.dispatch.CreateSessionRequest2;

import app.frame.FrameInfo;

import app.content.ContentInfoSource;

import app.media.Metadata;
import app.media.ParserException;

import app.media.util.ParsableBytes;

import app.io.StreamException;
import app.io.RequestContext;

import app.media.source.SourceId;
import app.media.source.Period;
import app.media.source.Allocator;

import app.text.TextUtils2;
import app.text.SizedImage;

import app.media.wrap.WrappingSource;

import app.extract.DataSource;
import app.extract.CredentialGenerator;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Size;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.inputmethod.InputContentInfo;
import android.widget.Magnifier;

import app.bitmap.decode.ResultValue;
import app.bitmap.decode.MessageTiming;
import app.bitmap.decode.ImageSource;
import app.bitmap.decode.MessageType;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import app.gesture.ScaleHandler;

import app.task.CombinedFuture;

import java.io.EOFException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.http.Call;
import app.http.CallFuture;
import app.http.Response;
import app.http.Callback;
import app.http.CallAdapter;
import app.http.HttpCall;

import app.source.ValueSink;
import app.source.DataSourceProvider;

import app.player.PlaylistSource;

import app.units.TextUnits;

import app.future.ChatMessage;

public class DelegateWrapper implements
        app.event.EventHandler,
        ImageSource,
        ScaleHandler,
        ChatMessage,
        ContentInfoSource,
        CallAdapter,
        Callback,
        app.result.ResultCallback,
        DataSourceProvider,
        ValueSink {
    /**
     * Read only by the single-int constructor, setResult and toString; every other method ignores
     * it and relies on the delegate's runtime type alone.
     */
    public final int kind;
    /**
     * Public and mutable: setValue replaces it with an Integer, and it stays null after the (int,
     * boolean) and no-argument constructors until something assigns it.
     */
    public Object delegate;

    /**
     * Stores both values as given, with no check that the delegate's type matches the kind.
     */
    public DelegateWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Only the kind is set, so delegate stays null until setValue or direct field assignment gives
     * it a value.
     */
    public DelegateWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /** PreviewChatComponent's sheet controller: wraps nothing. */
    public DelegateWrapper() {
        this.kind = 0;
    }

    /**
     * Kind 12 wraps a fresh Initializer through Checks.wrap; every other kind gets a 10-byte
     * ParsableBytes, which is exactly the header buffer readId3Metadata peeks into.
     */
    public DelegateWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                delegate = app.util.Checks.wrap(new app.init.Initializer(null));
                return;
            default:
                delegate = new ParsableBytes(10);
                return;
        }
    }

    /**
     * Fixing kind 2 is what makes toString print the ContentInfoCompat form; requireNonNull throws
     * NullPointerException before any field besides kind is written.
     */
    public DelegateWrapper(ContentInfo contentInfo) {
        kind = 2;
        Objects.requireNonNull(contentInfo);
        delegate = (ContentInfo) contentInfo;
    }

    /**
     * A null input yields null instead of a wrapper; otherwise the InputContentInfo sits inside a
     * TaggedHolder tagged 3, whose value field the description, link URI, content URI, permission
     * and getInputContentInfo accessors below unwrap.
     */
    public static DelegateWrapper wrapInputContentInfo(InputContentInfo inputContentInfo) {
        return inputContentInfo == null ? null : new DelegateWrapper(6, new app.holder.TaggedHolder(3, inputContentInfo));
    }

    /**
     * A null image maps to null, so acquireImage and acquireLatestImage return null when nothing
     * was acquired; otherwise the image is paired with its own width and height and a FrameMeta
     * holding DEFAULT tags and the timestamp from the image's info.
     */
    public static SizedImage wrapFrame(TextUtils2 image) {
        if (image == null) {
            return null;
        } else {
            MessageType tags = MessageType.DEFAULT;
            return new SizedImage(image, new Size(image.getWidth(), image.getHeight()), new app.meta.FrameMeta(new FrameInfo(null, tags, image.getInfo().getTimestamp())));
        }
    }

    /**
     * Needs the delegate built by wrapInputContentInfo: a TaggedHolder whose value is an
     * InputContentInfo.
     */
    public ClipDescription getDescription2() {
        return ((InputContentInfo) ((app.holder.TaggedHolder) delegate).value).getDescription();
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public long packedSize() {
        // The mask keeps a sign-extended height from overwriting the width half; for example width
        // 300 and height 200 give 300 * 4294967296 + 200 = 1288490189000.
        return (long) ((Magnifier) delegate).getWidth() << 32 | (long) ((Magnifier) delegate).getHeight() & 4294967295L;
    }

    /**
     * Same TaggedHolder-wrapped InputContentInfo requirement as getDescription2.
     */
    public Uri getLinkUri2() {
        return ((InputContentInfo) ((app.holder.TaggedHolder) delegate).value).getLinkUri();
    }

    /**
     * Handles integer-valued elements by id and silently ignores ids it does not list; version and
     * algorithm ids are only validated and throw ParserException when unsupported, while track ids
     * first call checkInTrack and then write into reader.currentTrack, narrowing the long with an
     * int cast that drops high bits.
     */
    public void integerElement(int id, long value) throws ParserException {
        app.reader.MkvReader reader = (app.reader.MkvReader) this.delegate;
        switch (id) {
            case 20529:
                if (value != 0L) {
                    throw ParserException.create((Throwable) null, "ContentEncodingOrder " + value + " not supported");
                }
                return;
            case 20530:
                if (value != 1L) {
                    throw ParserException.create((Throwable) null, "ContentEncodingScope " + value + " not supported");
                }
                return;
            case 131:
                reader.checkInTrack(id);
                reader.currentTrack.type = (int) value;
                return;
            case 136:
                reader.checkInTrack(id);
                reader.currentTrack.isDefault = value == 1L;
                return;
            case 155:
                // Converted with toMicros; readBlock resets this to its unset value at the start
                // of every block, so it only applies to the block it arrives within.
                reader.blockDurationUs = reader.toMicros(value);
                return;
            case 159:
                reader.checkInTrack(id);
                reader.currentTrack.channelCount = (int) value;
                return;
            case 176:
                reader.checkInTrack(id);
                reader.currentTrack.width = (int) value;
                return;
            case 179:
                // checkInCues guards the append, since cueTimes and cuePositions are only created
                // when startElement sees id 475249515.
                reader.checkInCues(id);
                reader.cueTimes.add(reader.toMicros(value));
                return;
            case 186:
                reader.checkInTrack(id);
                reader.currentTrack.height = (int) value;
                return;
            case 215:
                reader.checkInTrack(id);
                reader.currentTrack.number = (int) value;
                return;
            case 231:
                reader.clusterTimeUs = reader.toMicros(value);
                return;
            case 238:
                reader.blockAddId = (int) value;
                return;
            case 241:
                // Only the first cluster position of a cue point is kept.
                if (!reader.cuePositionSeen) {
                    // cuePositionSeen is cleared by startElement for id 187, so at most one
                    // position is appended per such element however many arrive inside it.
                    reader.checkInCues(id);
                    reader.cuePositions.add(value);
                    reader.cuePositionSeen = true;
                }
                return;
            case 251:
                // Cleared again by startElement for id 160, so the flag describes only the current
                // block.
                reader.hasReferenceBlock = true;
                return;
            case 16871:
                reader.checkInTrack(id);
                reader.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                // Only the value 3 passes; anything else aborts parsing.
                if (value != 3L) {
                    throw ParserException.create((Throwable) null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                // Accepts 1 and 2 inclusive; 0 or 3 throw.
                if (value < 1L || value > 2L) {
                    throw ParserException.create((Throwable) null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1L) {
                    throw ParserException.create((Throwable) null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5L) {
                    throw ParserException.create((Throwable) null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1L) {
                    throw ParserException.create((Throwable) null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 21420:
                // Stored as an absolute position by adding segmentStart; for example a value of
                // 4096 with segmentStart 48 becomes 4144.
                reader.seekEntryPosition = value + reader.segmentStart;
                return;
            case 21432:
                reader.checkInTrack(id);
                // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value leaves stereoMode at
                // the -1 that startElement set when the track began.
                switch ((int) value) {
                    case 0:
                        reader.currentTrack.stereoMode = 0;
                        return;
                    case 1:
                        reader.currentTrack.stereoMode = 2;
                        return;
                    case 3:
                        reader.currentTrack.stereoMode = 1;
                        return;
                    case 15:
                        reader.currentTrack.stereoMode = 3;
                        return;
                    default:
                        return;
                }
            case 21680:
                reader.checkInTrack(id);
                reader.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                reader.checkInTrack(id);
                reader.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                reader.checkInTrack(id);
                reader.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                reader.checkInTrack(id);
                reader.currentTrack.forced = value == 1L;
                return;
            case 21938:
                reader.checkInTrack(id);
                app.reader.MkvTrack colorTrack = reader.currentTrack;
                colorTrack.hasColorInfo = true;
                // Any bits-per-channel value also marks the track as having color information.
                colorTrack.bitsPerChannel = (int) value;
                return;
            case 21945:
                reader.checkInTrack(id);
                // Swaps the numbering, 1 to 2 and 2 to 1; other values leave colorRange at -1.
                switch ((int) value) {
                    case 1:
                        reader.currentTrack.colorRange = 2;
                        return;
                    case 2:
                        reader.currentTrack.colorRange = 1;
                        return;
                    default:
                        return;
                }
            case 21946:
                reader.checkInTrack(id);
                // ColorMapping returns -1 for values it does not map, in which case the earlier
                // colorTransfer is kept; unlike the next case this one does not set hasColorInfo.
                int transfer = app.media.ColorMapping.transferFor((int) value);
                if (transfer != -1) {
                    reader.currentTrack.colorTransfer = transfer;
                }
                return;
            case 21947:
                reader.checkInTrack(id);
                reader.currentTrack.hasColorInfo = true;
                int space = app.media.ColorMapping.spaceFor((int) value);
                if (space != -1) {
                    reader.currentTrack.colorSpace = space;
                }
                return;
            case 21948:
                reader.checkInTrack(id);
                reader.currentTrack.maxContentLuminance = (int) value;
                return;
            case 21949:
                reader.checkInTrack(id);
                reader.currentTrack.maxFrameAverageLuminance = (int) value;
                return;
            case 21998:
                reader.checkInTrack(id);
                reader.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                reader.checkInTrack(id);
                reader.currentTrack.codecDelay = value;
                return;
            case 22203:
                reader.checkInTrack(id);
                reader.currentTrack.seekPreRoll = value;
                return;
            case 25188:
                reader.checkInTrack(id);
                reader.currentTrack.bitDepth = (int) value;
                return;
            case 30114:
                reader.discardPadding = value;
                return;
            case 30321:
                reader.checkInTrack(id);
                // Values 0 to 3 are copied unchanged and anything else keeps the -1 default, so
                // unknown projection values never reach the track.
                switch ((int) value) {
                    case 0:
                        reader.currentTrack.projectionType = 0;
                        return;
                    case 1:
                        reader.currentTrack.projectionType = 1;
                        return;
                    case 2:
                        reader.currentTrack.projectionType = 2;
                        return;
                    case 3:
                        reader.currentTrack.projectionType = 3;
                        return;
                    default:
                        return;
                }
            case 2352003:
                reader.checkInTrack(id);
                // readBlock uses this to space the timestamps of several samples in one block.
                reader.currentTrack.defaultSampleDuration = (int) value;
                return;
            case 2807729:
                reader.timecodeScale = value;
                return;
            default:
        }
    }

    /**
     * The delegate must be a PlaylistSource; the extra cast to PeriodFactory does not change what
     * is required.
     */
    public Period openStream(app.media.source.PeriodId id, Allocator allocator, long startPosition) {
        return ((PlaylistSource) (app.media.source.PeriodFactory) delegate).createPeriod(id, allocator, startPosition);
    }

    /**
     * The delegate must be a WrappingSource; arguments are passed through unchanged.
     */
    public Period openSource(SourceId id, Allocator allocator, long startPosition) {
        return ((WrappingSource) delegate).createPeriod(id, allocator, startPosition);
    }

    /**
     * Scans back-to-back tag headers from the data source's peek position, decoding only the first
     * tag and stepping over later ones, and finally leaves the peek position just past all of them
     * without moving the read position; it returns null when no tag starts at the current
     * position.
     */
    public Metadata readId3Metadata(DataSource dataSource, app.filter.FrameFilter filter) {
        ParsableBytes parsableBytes = (ParsableBytes) delegate;
        Metadata metadata = null;
        int i = 0;
        while (true) {
            try {
                // Peeks the 10 header bytes into the delegate's buffer, so the delegate must be a
                // ParsableBytes of at least 10 bytes, as the single-int constructor makes for
                // kinds other than 12; hitting EOF here ends the scan normally.
                dataSource.peekFully(parsableBytes.data, 0, 10, false);
            } catch (Exception e) {
                // Reaching the end of the input stops the scan.
                if (e instanceof EOFException) {
                    break;
                }
                throw e;
            }
            parsableBytes.setPosition(0);
            // If the first three bytes differ from the expected marker, no further tag follows and
            // the scan stops.
            if (parsableBytes.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the three bytes between the marker and the size field, which with the
            // four-byte size fills the 10-byte header.
            parsableBytes.skipBytes(3);
            // The size is synch-safe, seven bits per byte, so bytes 00 00 02 01 give 2 * 128 + 1 =
            // 257 and a total tag length of 267 with the header.
            int t = parsableBytes.readSynchSafeInt();
            int length = t + 10;
            // Only the first tag is copied out and decoded; its header is copied first and the
            // body is peeked in behind it so the decoder receives the complete tag.
            if (metadata == null) {
                byte[] bytes = new byte[length];
                System.arraycopy(parsableBytes.data, 0, bytes, 0, 10);
                dataSource.peekFully(bytes, 10, t, false);
                metadata = (new app.id3.Id3Decoder(filter)).decode(length, bytes);
            } else {
                // Later tags are only peeked past, without reading their contents.
                dataSource.advancePeek(t, false);
            }
            // Total length of all tags seen; tags of 267 and 60 bytes leave i at 327.
            i += length;
        }
        // Rewinds the peek position and moves it forward by the summed length, so the next peek
        // starts right after the last tag even though the header peeks moved it around.
        dataSource.peekPosition = 0;
        dataSource.advancePeek(i, false);
        return metadata;
    }


    /**
     * Needs the TaggedHolder-wrapped InputContentInfo from wrapInputContentInfo.
     */
    public void requestContentPermission() {
        ((InputContentInfo) ((app.holder.TaggedHolder) delegate).value).requestPermission();
    }

    /**
     * Replaces whatever was wrapped; wrapInteger later reads this back and fails if a non-Integer
     * is wrapped instead.
     */
    public void setValue(Integer integer) {
        delegate = integer;
    }

    /**
     * Handles the start of container elements; checkNotNull on reader.output runs before the
     * switch, so even ids ignored here fail while the output is unset.
     */
    public void startElement(long position, int id, long size) throws ParserException {
        app.reader.MkvReader reader = (app.reader.MkvReader) this.delegate;
        app.media.util.MediaChecks.checkNotNull(reader.output);
        switch (id) {
            // Clears the per-block flags so values from the previous block are not carried over.
            case 160:
                reader.hasReferenceBlock = false;
                reader.discardPadding = 0;
                return;
            case 174:
                // Starts a new track with defaults that integerElement and readBlock later
                // overwrite: -1 marks sizes, color and projection fields as unset, and audio
                // defaults are 1 channel at 8000 Hz, while luminance defaults are 1000 and 200 and
                // the language is eng.
                app.reader.MkvTrack track = new app.reader.MkvTrack();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.poseYaw = 0.0F;
                track.posePitch = 0.0F;
                track.poseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRx = -1.0F;
                track.primaryRy = -1.0F;
                track.primaryGx = -1.0F;
                track.primaryGy = -1.0F;
                track.primaryBx = -1.0F;
                track.primaryBy = -1.0F;
                track.whitePointX = -1.0F;
                track.whitePointY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.bitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelay = 0L;
                track.seekPreRoll = 0L;
                track.isDefault = true;
                track.language = "eng";
                reader.currentTrack = track;
                // The track copies the reader's webm flag at creation, so the value it sees is
                // whatever the reader holds at that moment.
                track.webm = reader.webm;
                return;
            case 187:
                // Lets integerElement record one cue position for this element.
                reader.cuePositionSeen = false;
                return;
            case 19899:
                // Both are -1 until the seek id arrives through readBlock (21419) and the position
                // through integerElement (21420).
                reader.seekEntryId = -1;
                reader.seekEntryPosition = -1;
                return;
            case 20533:
                reader.checkInTrack(id);
                reader.currentTrack.encrypted = true;
                return;
            case 21968:
                reader.checkInTrack(id);
                reader.currentTrack.hasColorInfo = true;
                return;
            case 408125543:
                // A second start is accepted only at the same position; a different position, once
                // segmentStart is set, is rejected.
                long start = reader.segmentStart;
                if (start != -1L && start != position) {
                    throw ParserException.create((Throwable)null, "Multiple Segment elements not supported");
                }
                reader.segmentStart = position;
                reader.segmentSize = size;
                return;
            case 475249515:
                // Fresh lists make cues from an earlier element start over rather than accumulate.
                reader.cueTimes = new app.collect.LongList((byte)0, 5);
                reader.cuePositions = new app.collect.LongList((byte)0, 5);
                return;
            case 524531317:
                // The seek map is sent at most once: when seeking for cues with a known
                // cuesPosition it is deferred by setting seekPending, otherwise a
                // CredentialGenerator built from durationUs is sent and seekMapSent stops later
                // attempts.
                if (!reader.seekMapSent) {
                    if (reader.seekForCues && reader.cuesPosition != -1L) {
                        reader.seekPending = true;
                        return;
                    }

                    reader.output.setSeekMap(new CredentialGenerator(reader.durationUs));
                    reader.seekMapSent = true;
                    return;
                }
                return;
            default:
        }
    }


    /**
     * Returns the InputContentInfo itself rather than the TaggedHolder that wraps it.
     */
    public Object getInputContentInfo() {
        return ((InputContentInfo) ((app.holder.TaggedHolder) delegate).value);
    }

    public void showMagnifier(float zoom, long sourcePosition, long magnifierPosition) {
        // The position packs the x float in the high 32 bits and the y float in the low 32 bits.
        float v1 = Float.intBitsToFloat((int) (sourcePosition >> 32));
        // For example x 1.0f and y 2.0f arrive as 1065353216L << 32 | 1073741824, and this splits
        // them back into their float bits.
        float v2 = Float.intBitsToFloat((int) (sourcePosition & 4294967295L));
        ((Magnifier) delegate).show(v1, v2);
    }

    /**
     * Needs a Magnifier delegate, like the other magnifier calls.
     */
    public void updateMagnifier() {
        ((Magnifier) delegate).update();
    }

    @Override
    public void onCallback(app.callback.PendingTask task) {
    }

    @Override
    public Object adapt(Call call) {
        // Returns the future immediately after enqueueing, with the future inside a TaggedHolder
        // tagged 13 as the callback; onResponse and onFailure below show how a wrapper holding a
        // CallFuture completes it.
        CallFuture future = new CallFuture((HttpCall)call);
        ((HttpCall) call).enqueue(new app.holder.TaggedHolder(13, future));
        return future;
    }

    @Override
    public ClipData getClipData() {
        // Requires the ContentInfo delegate set by the ContentInfo constructor.
        return ((ContentInfo)this.delegate).getClip();
    }

    @Override
    public TextUtils2 acquireImage() {
        // A null image from the reader passes through wrapFrame as null.
        app.camera.ImageReaderHandle ar = (app.camera.ImageReaderHandle) this.delegate;
        return wrapFrame(ar.acquireImage());
    }

    @Override
    public void close() {
        ((app.camera.ImageReaderHandle) this.delegate).close();
    }

    @Override
    public void onResultReceived(Object outcome) {
        // The delegate must be the billing proxy activity and the outcome an ActivityOutcome; i is
        // the response code that is forwarded to the receiver and logged.
        app.result.ActivityOutcome result = (app.result.ActivityOutcome) outcome;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
        int i = u_2.e(result.data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = InlinedFields.l0(activity);
        // Without a receiver nothing is sent, but the activity still finishes; extras are null
        // when the result carries no data.
        if (receiver != null) {
            receiver.send(i, result.data == null ? null : result.data.getExtras());
        }

        // Logs whenever the result code is not -1 (Activity.RESULT_OK) or the response code is
        // nonzero.
        if (result.resultCode != -1 ||  i != 0) {
            u_2.h("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + result.resultCode + " and billing's responseCode: " + i);
        }

        // Finishes in every case, including when sending fails to find a receiver.
        activity.finish();
    }

    @Override
    public int getImageFormat() {
        // Camera reader methods all need an app.camera.ImageReaderHandle delegate and forward to
        // it unchanged.
        return ((app.camera.ImageReaderHandle) this.delegate).getImageFormat();
    }

    @Override
    public void release() {
        ((app.camera.ImageReaderHandle) this.delegate).release();
    }

    @Override
    public float getScale(float first, float second) {
        return 0.0F;
    }

    @Override
    public int getHeight() {
        return ((app.camera.ImageReaderHandle) this.delegate).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((app.camera.ImageReaderHandle) this.delegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((app.camera.ImageReaderHandle) this.delegate).getWidth();
    }

    @Override
    public void addListener(MessageTiming listener, Executor executor) {
        // The listener is packed with this wrapper into a ListenerAdapter tagged 11 before
        // registration on the given executor.
        app.listener.ListenerAdapter v = new app.listener.ListenerAdapter(11, this, listener);
        ((app.camera.ImageReaderHandle) this.delegate).addListener(v, executor);
    }

    @Override
    public float adjustValue(float pressAmount) {
        app.scale.ScaleTracker scaleGestureDetector = (app.scale.ScaleTracker) this.delegate;
        // Forwards to the ScaleTracker delegate and returns its result unchanged.
        return scaleGestureDetector.adjustValue(pressAmount);
    }

    @Override
    public int getContentFlags() {
        return ((ContentInfo)this.delegate).getFlags();
    }

    @Override
    public ContentInfo asContentInfo() {
        // Returns the wrapped instance itself, not a copy.
        return (ContentInfo)this.delegate;
    }

    @Override
    public int getContentSource() {
        return ((ContentInfo)this.delegate).getSource();
    }

    @Override
    public int getState() {
        return ((app.camera.ImageReaderHandle) this.delegate).getState();
    }

    @Override
    public TextUtils2 acquireLatestImage() {
        app.camera.ImageReaderHandle ar = (app.camera.ImageReaderHandle) this.delegate;
        // Like acquireImage, a null result maps to null.
        return wrapFrame(ar.acquireLatestImage());
    }

    /**
     * Kind 13 expects a ChainedFuture and every other kind a CombinedFuture; checkState lets the
     * completer be stored only once, so a second call fails, and the return value is a label
     * naming the future.
     */
    @Override
    public Object setResult(app.future.Completer completer) {
        switch (this.kind) {
            case 13:
                Object value = delegate;
                app.task.ChainedFuture transformFuture = (app.task.ChainedFuture)value;
                app.util.Checks.checkState("The result can only set once!", transformFuture.completer == null);
                transformFuture.completer = completer;
                return "FutureChain[" + transformFuture + "]";
            default:
                CombinedFuture ls = (CombinedFuture) this.delegate;
                app.util.Checks.checkState("The result can only set once!", ls.completer == null);
                ls.completer = completer;
                return "ListFuture[" + ls + "]";
        }
    }

    @Override
    public void onFailure(Call call, Throwable ex) {
        ((CallFuture) this.delegate).completeExceptionally(ex);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A successful raw response completes the future with the body; any other status completes
        // it exceptionally with a CreateSessionRequest2 built from the response, so callers see
        // HTTP errors as failures.
        if (response.raw.isSuccessful()) {
            ((CallFuture) this.delegate).complete(response.body);
        } else {
            ((CallFuture) this.delegate).completeExceptionally(new CreateSessionRequest2(response));
        }
    }

    /**
     * Handles binary elements; blocks (161 and 163) go through states kept on the reader, where 0
     * means the track number is needed, 1 means the header is needed and 2 means samples are being
     * written, with blockSampleIndex recording how many samples are done.
     */
    public void readBlock(int id, int size, DataSource dataSource) throws ParserException, StreamException, app.io.SourceException, app.io.DataException, app.io.FormatException, app.io.DecoderException, RequestContext, EOFException {
        app.reader.MkvReader reader = (app.reader.MkvReader)this.delegate;
        SparseArray tracks = reader.tracks;
        switch (id) {
            case 161, 163: {
                if (reader.blockState == 0) {
                    // The track number is a varint of at most 8 bytes, and its length is kept
                    // because every size computation below subtracts it; the duration gets its
                    // unset value until an element sets it.
                    reader.blockTrackNumber = (int)reader.varintReader.readUnsignedVarint(dataSource, false, true, 8);
                    reader.blockTrackNumberLength = reader.varintReader.lastLength;
                    reader.blockDurationUs = -9223372036854775807L;
                    reader.blockState = 1;
                    reader.scratch.reset(0);
                }

                app.reader.MkvTrack track = (app.reader.MkvTrack) tracks.get(reader.blockTrackNumber);
                // Blocks for tracks not in the map are skipped whole, minus the track-number bytes
                // already read, and the state returns to 0.
                if (track == null) {
                    dataSource.skipFully(size - reader.blockTrackNumberLength);
                    reader.blockState = 0;
                    return;
                }
                // getClass throws NullPointerException when the track has no output yet, before
                // anything is written.
                track.output.getClass();
                if (reader.blockState == 1) {
                    // The first three scratch bytes are a two-byte timecode and a flags byte.
                    reader.readScratch(dataSource, 3);
                    // Bits 1 and 2 of the flags byte select lacing: 0x06 gives 3 and 0x02 gives 1.
                    int lacing = (reader.scratch.data[2] & 6) >> 1;
                    // Without lacing there is one sample filling the rest of the block; size 1000
                    // with a one-byte track number gives 1000 - 1 - 3 = 996.
                    if (lacing == 0) {
                        reader.blockSampleCount = 1;
                        int[] sizes = reader.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            // Grows the reused size array to at least double its length so
                            // repeated blocks rarely reallocate.
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        reader.blockSampleSizes = sizes;
                        sizes[0] = size - reader.blockTrackNumberLength - 3;
                    } else {
                        reader.readScratch(dataSource, 4);
                        // The fourth byte holds the sample count minus one, so 0x03 means 4
                        // samples.
                        int count = (reader.scratch.data[3] & 255) + 1;
                        reader.blockSampleCount = count;
                        int[] sizes = reader.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[count];
                        } else if (sizes.length < count) {
                            sizes = new int[Math.max(sizes.length * 2, count)];
                        }
                        reader.blockSampleSizes = sizes;
                        int headerSize = 4;
                        // Lacing 2 splits the payload evenly: size 405, one-byte track number and
                        // 4 samples give 400 / 4 = 100 each, and integer division drops any
                        // remainder.
                        if (lacing == 2) {
                            int b = (size - reader.blockTrackNumberLength - 4) / reader.blockSampleCount;
                            Arrays.fill(reader.blockSampleSizes, 0, reader.blockSampleCount, b);
                        } else if (lacing == 1) {
                            // Each size is a run of bytes, summed until a byte below 255.
                            int index = 0;
                            int total = 0;
                            int last;
                            while (true) {
                                last = reader.blockSampleCount - 1;
                                if (index >= last) {
                                    break;
                                }

                                reader.blockSampleSizes[index] = 0;
                                while (true) {
                                    // Bytes are read one at a time into scratch; 255, 255, 10
                                    // gives a size of 520 and advances the header by three bytes.
                                    int next = headerSize + 1;
                                    reader.readScratch(dataSource, next);
                                    int value = reader.scratch.data[headerSize] & 255;
                                    int sampleSize = reader.blockSampleSizes[index] += value;
                                    headerSize = next;
                                    if (value != 255) {
                                        total += sampleSize;
                                        index++;
                                        break;
                                    }
                                }
                            }

                            // The last sample takes what remains: size 1000, one-byte track
                            // number, 6 header bytes and 300 in earlier samples leave 693.
                            reader.blockSampleSizes[last] = size - reader.blockTrackNumberLength - headerSize - total;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.create((Throwable)null, "Unexpected lacing value: " + lacing);
                            }

                            // The first size is a varint, the following ones are signed differences to the previous size.
                            int index = 0;
                            int total = 0;
                            int last;
                            while (true) {
                                last = reader.blockSampleCount - 1;
                                if (index >= last) {
                                    break;
                                }

                                reader.blockSampleSizes[index] = 0;
                                int next = headerSize + 1;
                                reader.readScratch(dataSource, next);
                                // A zero byte has no set bit to mark the varint length, so it
                                // cannot be decoded.
                                if (reader.scratch.data[headerSize] == 0) {
                                    throw ParserException.create((Throwable)null, "No valid varint length mask found");
                                }

                                long value;
                                int bit = 0;
                                while (true) {
                                    if (bit >= 8) {
                                        value = 0L;
                                        headerSize = next;
                                        break;
                                    }
                                    // The first set bit from the top gives the length, bit + 1
                                    // bytes, and is masked off the value; first byte 0x81 has bit
                                    // 0 and value 1.
                                    int mask = 1 << 7 - bit;
                                    if ((reader.scratch.data[headerSize] & mask) == 0) {
                                        bit++;
                                        continue;
                                    }
                                    int end = next + bit;
                                    reader.readScratch(dataSource, end);
                                    value = reader.scratch.data[headerSize] & 255 & ~mask;
                                    for (; next < end; next++) {
                                        value = value << 8 | reader.scratch.data[next] & 255;
                                    }
                                    if (index > 0) {
                                        // Later sizes are signed differences stored with a bias of
                                        // 2^(7 * length - 1) - 1; a one-byte 0xBF gives 63 - 63 =
                                        // 0, and two-byte values use a bias of 8191.
                                        value -= (1L << bit * 7 + 6) - 1L;
                                    }
                                    headerSize = end;
                                    break;
                                }

                                // The decoded value must fit in an int before it is narrowed.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.create((Throwable)null, "EBML lacing sample size out of range.");
                                }

                                int sampleSize = (int)value;
                                int[] current = reader.blockSampleSizes;
                                // Differences are added to the previous size: a first size of 500
                                // followed by -20 gives 480.
                                if (index != 0) {
                                    sampleSize += current[index - 1];
                                }

                                current[index] = sampleSize;
                                total += sampleSize;
                                index++;
                            }

                            reader.blockSampleSizes[last] = size - reader.blockTrackNumberLength - headerSize - total;
                        }
                    }

                    // The first byte sign-extends, so the relative timecode can be negative: bytes
                    // 0xFF 0xF6 give -10, which after toMicros is added to clusterTimeUs.
                    int timecode = reader.scratch.data[0] << 8 | reader.scratch.data[1] & 255;
                    long x = reader.clusterTimeUs;
                    reader.blockTimeUs = reader.toMicros(timecode) + x;
                    int flags;
                    // Flag 1 is set for every sample of a type-2 track, or for id 163 when the top
                    // bit of the flags byte is set; id 161 never reads that bit.
                    if (track.type == 2 || id == 163 && (reader.scratch.data[2] & 128) == 128) {
                        flags = 1;
                    } else {
                        flags = 0;
                    }

                    reader.blockFlags = flags;
                    reader.blockState = 2;
                    reader.blockSampleIndex = 0;
                }

                // For id 163 each sample is written and committed at once, offset by index *
                // defaultSampleDuration / 1000, so duration 20000 puts sample 2 at +40, and the
                // state returns to 0 afterwards.
                if (id == 163) {
                    while(reader.blockSampleIndex < reader.blockSampleCount) {
                        int written = reader.writeSample(dataSource, track, reader.blockSampleSizes[reader.blockSampleIndex], false);
                        long time = reader.blockTimeUs;
                        reader.commitSample(track, reader.blockSampleIndex * track.defaultSampleDuration / 1000 + time, reader.blockFlags, written, 0);
                        ++reader.blockSampleIndex;
                    }

                    reader.blockState = 0;
                } else {
                    // For id 161 samples are only written, each size is overwritten with the byte
                    // count actually written, and blockState stays 2, which case 165 below
                    // requires.
                    while(reader.blockSampleIndex < reader.blockSampleCount) {
                        int[] sizes = reader.blockSampleSizes;
                        int l = sizes[reader.blockSampleIndex];
                        sizes[reader.blockSampleIndex] = reader.writeSample(dataSource, track, l, true);
                        ++reader.blockSampleIndex;
                    }
                }
                return;
            }
            case 165:
                // Only acts while a block is in state 2; with blockAddId 4 on a V_VP9 track the
                // bytes are kept in additionalData, and otherwise they are skipped.
                if (reader.blockState == 2) {
                    app.reader.MkvTrack val = (app.reader.MkvTrack) tracks.get(reader.blockTrackNumber);
                    if (reader.blockAddId == 4 && "V_VP9".equals(val.codecId)) {
                        reader.additionalData.reset(size);
                        dataSource.readFully(reader.additionalData.data, 0, size, false);
                        return;
                    }

                    dataSource.skipFully(size);
                }
                return;
            case 16877:
                reader.checkInTrack(id);
                app.reader.MkvTrack current = reader.currentTrack;
                int addIdType = current.blockAddIdType;
                // Configuration bytes are kept only for these two block-addition types; any other
                // type is skipped.
                if (addIdType == 1685485123 || addIdType == 1685480259) {
                    current.dolbyVisionConfig = new byte[size];
                    dataSource.readFully(current.dolbyVisionConfig, 0, size, false);
                    return;
                } else {
                    dataSource.skipFully(size);
                    return;
                }
            case 16981:
                reader.checkInTrack(id);
                reader.currentTrack.compressionSettings = new byte[size];
                dataSource.readFully(reader.currentTrack.compressionSettings, 0, size, false);
                return;
            case 18402:
                byte[] data2 = new byte[size];
                // These bytes are read before checkInTrack, so the data is already consumed when
                // that check fails.
                dataSource.readFully(data2, 0, size, false);
                reader.checkInTrack(id);
                reader.currentTrack.encryptionData = new app.extract.EncryptionData(1, 0, 0, data2);
                return;
            case 21419:
                // A SeekID of 0 to 4 bytes is right-aligned in a zeroed buffer and read as a
                // big-endian unsigned int; two bytes 0x12 0x34 give 4660.
                if (size < 0 || size > reader.seekIdBytes.data.length || size > 4) {
                    throw ParserException.create((Throwable)null, "Invalid SeekID size: " + size);
                }
                Arrays.fill(reader.seekIdBytes.data, (byte)0);
                dataSource.readFully(reader.seekIdBytes.data, 4 - size, size, false);
                reader.seekIdBytes.setPosition(0);
                reader.seekEntryId = (int)reader.seekIdBytes.readUnsignedInt();
                return;
            case 25506:
                reader.checkInTrack(id);
                reader.currentTrack.codecPrivate = new byte[size];
                dataSource.readFully(reader.currentTrack.codecPrivate, 0, size, false);
                return;
            case 30322:
                reader.checkInTrack(id);
                reader.currentTrack.projectionData = new byte[size];
                dataSource.readFully(reader.currentTrack.projectionData, 0, size, false);
                return;
            default:
                // Any id not listed is an error here, unlike integerElement, which ignores unknown
                // ids.
                throw ParserException.create((Throwable)null, "Unexpected id: " + id);
        }
    }

    public app.value.IntegerValue wrapInteger() {
        // Requires the Integer stored by setValue; a null delegate is passed to IntegerValue as
        // null.
        return new app.value.IntegerValue((Integer)this.delegate);
    }

    /**
     * Builds a TraceMetric from the Trace delegate: name, start time and duration, each counter's
     * current count, subtraces converted recursively, custom attributes, and a snapshot of the
     * non-null session records.
     */
    public TraceMetric buildTraceMetric() {
        app.proto.TraceMetricBuilder v = app.proto.TraceMetricBuilder.newBuilder();
        v.setName(InlinedFields.k0((Trace)this.delegate));
        v.setClientStartTimeUs(InlinedFields.r0((Trace)this.delegate).getMicros());
        v.setDurationUs(InlinedFields.r0((Trace)this.delegate).getDurationMicros(InlinedFields.s0((Trace)this.delegate)));
        // Each counter is written with its current count and name, so values read here may differ
        // from later reads.
        for (TraceCounter counter : (Collection<TraceCounter>) InlinedFields.l0((Trace)this.delegate).values()) {
            v.putCounter(counter.count.get(), counter.name);
        }

        Iterator subtraces = InlinedFields.o0((Trace)this.delegate).iterator();
        // Each subtrace is converted through a new wrapper, so the nesting depth of the result
        // follows the trace tree; kind 0 is harmless because this method never reads kind.
        if(!InlinedFields.o0((Trace)this.delegate).isEmpty()){
            do{
                if(!subtraces.hasNext()) {
                    break;
                }
                Trace subtrace = (Trace) subtraces.next();
                v.addSubtrace(new DelegateWrapper(0, subtrace).buildTraceMetric());
            }while (true);
        }

        Map c = ((Trace)this.delegate).getAttributes();
        v.copyOnWrite();
        TraceMetric metric = (TraceMetric) v.instance;
        v.putAllCustomAttributes(c);
        List list;
        // The session list is copied while locked on that list, dropping null entries, so the
        // result is one consistent snapshot even if records are added concurrently.
        synchronized(InlinedFields.n0((Trace)this.delegate)) {
            ArrayList it = new ArrayList();
            Iterator it2 = InlinedFields.n0((Trace)this.delegate).iterator();

            while(it2.hasNext()) {
                app.perf.SessionRecord q = (app.perf.SessionRecord)it2.next();
                if (q != null) {
                    it.add(q);
                }
            }

            list = Collections.unmodifiableList(it);
        }

        PerfSession[] sessions = app.perf.SessionRecord.toProtos(list);
        // When toProtos gives null, no sessions are added and the metric is built without them.
        if (sessions != null) {
            List builder = Arrays.asList(sessions);
            v.copyOnWrite();
            TraceMetric current = (TraceMetric) v.instance;
            v.addAllPerfSessions(builder);
        }

        return (TraceMetric) v.build();
    }

    @Override
    public Type responseType() {
        // Returns the delegate as the response type, so it must hold a java.lang.reflect.Type.
        return (Type)this.delegate;
    }

    public void dismissMagnifier() {
        ((Magnifier) delegate).dismiss();
    }

    @Override
    public String toString() {
        // Kind 2 prints the ContentInfo and kind 10 the ResultValue; any other kind uses Object's
        // default form.
        switch (this.kind) {
            case 2:
                return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
            case 10:
                return "[Result: <" + "Value: " + ((ResultValue) delegate) + ">]";
            default:
                return super.toString();
        }
    }

    public void writeByte2(byte b) {
        ((Parcel) delegate).writeByte(b);
    }

    public void writeFloat2(float v) {
        ((Parcel) delegate).writeFloat(v);
    }

    // Writes the unit type as a byte, then the value unless the type is unspecified.
    public void writeVarLong(long l) {
        // Type 0 maps to selector 0, 1L << 32 to 1 and 2L << 32 to 2; any other type also writes
        // 0.
        long b2 = TextUnits.typeOf(l);

        int selector;
        if (app.units.UnitTypes.sameType(b2, 0L)) {
            selector = 0;
        } else if (app.units.UnitTypes.sameType(b2, 4294967296L)) {
            selector = 1;
        } else {
            selector = app.units.UnitTypes.sameType(b2, 8589934592L) ? 2 : 0;
        }

        this.writeByte2((byte)(selector));
        long b3 = TextUnits.typeOf(l);

        // The reader must check the same type to know whether four float bytes follow the selector
        // byte.
        if (!app.units.UnitTypes.sameType(b3, 0L)) {
            float c = TextUnits.valueOf(l);
            writeFloat2(c);
        }
    }

    @Override
    public app.data.DataHandle getDataSource() {
        // Returns the delegate cast to DataHandle, so it must hold one.
        return (app.data.DataHandle) delegate;
    }

    // When the low six bits are 16 or more, they are stored one lower.
    public void writeAlignedLong(long value) {
        Parcel parcel = (Parcel) delegate;
        long mask = 63L;
        long low = value & mask;
        // Only the low six bits change: 83 has low bits 19, which become 18, storing 82; 79 has
        // low bits 15 and is stored unchanged.
        if (Long.compareUnsigned(low, 16L) >= 0) {
            mask = value & ~mask;
            long decremented = low - 1L;
            value = mask | decremented;
        }

        parcel.writeLong(value);
    }

    public Uri getContentUri2() {
        // Same TaggedHolder-wrapped InputContentInfo requirement as the other InputContentInfo
        // accessors.
        return ((InputContentInfo) ((app.holder.TaggedHolder) delegate).value).getContentUri();
    }
}
