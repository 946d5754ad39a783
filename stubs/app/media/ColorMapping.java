// Stands in for media3's ColorInfo conversions of ISO colour codes under the name the code uses: it hands them on to the served ColorInfo.
package app.media;

public final class ColorMapping {
    private ColorMapping() {
    }

    public static int transferFor(int isoTransferCharacteristics) {
        return androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics);
    }

    public static int spaceFor(int isoColorPrimaries) {
        return androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries);
    }
}
