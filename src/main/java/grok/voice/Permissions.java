/*
 * Immutable value of three permission flags, with value-based equals, hashCode and toString. The
 * masked constructor fills absent fields with false, the two-flag constructor forces the fields
 * named by its bits to false, and copy$default builds a new instance that keeps the fields whose
 * bits are set.
 */
package grok.voice;

import hashing.HashCombiner;
import serial.ClassMetadata;
import app.dispatch2.HashCodes;

@ClassMetadata
public final class Permissions {
    public final boolean hasDismissedNotificationPermission;
    public final boolean notificationsEnabled;
    public final boolean recordAudioEnabled;
    public static final PermissionsCompanion Companion = new PermissionsCompanion();

    /**
     * Bits 1, 2 and 4 of i mark notificationsEnabled, recordAudioEnabled and
     * hasDismissedNotificationPermission as present, and a clear bit yields false; so i = 5 keeps
     * z and z3 and sets recordAudioEnabled to false.
     */
    public Permissions(int i, boolean z, boolean z2, boolean z3) {
        if ((i & 1) == 0) {
            this.notificationsEnabled = false;
        } else {
            this.notificationsEnabled = z;
        }
        if ((i & 2) == 0) {
            this.recordAudioEnabled = false;
        } else {
            this.recordAudioEnabled = z2;
        }
        if ((i & 4) == 0) {
            this.hasDismissedNotificationPermission = false;
        } else {
            this.hasDismissedNotificationPermission = z3;
        }
    }

    public Permissions(int i, boolean z, boolean z2) {
        // Here a set bit forces its flag to false instead, and the dismissed flag is always false:
        // i = 1 with z2 true gives (false, true, false).
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, false);
    }

    public Permissions(boolean z, boolean z2, boolean z3) {
        this.notificationsEnabled = z;
        this.recordAudioEnabled = z2;
        this.hasDismissedNotificationPermission = z3;
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument, so mask 6 with z true
     * copies recordAudioEnabled and the dismissed flag and turns notifications on.
     */
    public static Permissions copy$default(Permissions permissions, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            z = permissions.notificationsEnabled;
        }
        if ((i & 2) != 0) {
            z2 = permissions.recordAudioEnabled;
        }
        if ((i & 4) != 0) {
            z3 = permissions.hasDismissedNotificationPermission;
        }
        permissions.getClass();
        return new Permissions(z, z2, z3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) obj;
        if (this.notificationsEnabled != permissions.notificationsEnabled) {
            return false;
        }
        return this.recordAudioEnabled == permissions.recordAudioEnabled && this.hasDismissedNotificationPermission == permissions.hasDismissedNotificationPermission;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasDismissedNotificationPermission) + HashCombiner.hashBoolean(Boolean.hashCode(this.notificationsEnabled) * 31, 31, this.recordAudioEnabled);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Permissions(notificationsEnabled=");
        sb2.append(this.notificationsEnabled);
        sb2.append(", recordAudioEnabled=");
        sb2.append(this.recordAudioEnabled);
        sb2.append(", hasDismissedNotificationPermission=");
        return HashCodes.appendAndClose(sb2, this.hasDismissedNotificationPermission, ")");
    }
}
