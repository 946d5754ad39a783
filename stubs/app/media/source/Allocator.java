// Plain stand-in for media3's Allocator under the name the code uses.
package app.media.source;

public interface Allocator {
}
