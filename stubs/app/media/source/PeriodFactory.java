// Plain stand-in for media3's MediaSource (what makes media periods) under the name the code uses.
package app.media.source;

public interface PeriodFactory {
}
