// Stands in for where CameraX keeps its main-thread executor (a) under an obfuscated name.
package d1;

public final class e {
    public static c_2 a;

    private e() {}
}
