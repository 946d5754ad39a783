// Plain stand-in for media3's MediaPeriod under the name the code uses.
package app.media.source;

public interface Period {
}
