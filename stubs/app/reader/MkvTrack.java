// Plain stand-in for media3's MatroskaExtractor.Track (private there) under the name the code uses: a track entry's fields as its elements set them.
package app.reader;

/**
 * Each field starts at Java's default of zero, false or null. Media3's Track starts many at set
 * values instead, such as channelCount 1, sampleRate 8000, isDefault true and language eng.
 */
public class MkvTrack {
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDuration;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean encrypted;
    public byte[] dolbyVisionConfig;
    public byte[] compressionSettings;
    public app.extract.EncryptionData encryptionData;
    public byte[] codecPrivate;
    public int width;
    public int height;
    public int bitsPerChannel;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float poseYaw;
    public float posePitch;
    public float poseRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRx;
    public float primaryRy;
    public float primaryGx;
    public float primaryGy;
    public float primaryBx;
    public float primaryBy;
    public float whitePointX;
    public float whitePointY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;
    public int channelCount;
    public int bitDepth;
    public int sampleRate;
    public long codecDelay;
    public long seekPreRoll;
    public boolean isDefault;
    public boolean forced;
    public String language;
    public boolean webm;
    /** The track's output, once the track is set up. */
    public Object output;
}
