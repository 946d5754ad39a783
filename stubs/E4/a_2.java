// Stands in for Play services' Preconditions under an obfuscated name (C = checkNotNull).
package E4;

import com.google.android.gms.common.internal.Preconditions;

public final class a_2 {
    private a_2() {}
    public static <T> T C(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
