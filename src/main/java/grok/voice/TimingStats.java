/*
 * Immutable record of seven long timing values for a voice session, with value-based equals,
 * hashCode and toString. The masked constructor sets absent fields to 0, and copy$default rebuilds
 * a record in which only four fields can take new values. AgentJoinedSuspend is one writer: it
 * stamps rpcAgentReady with System.currentTimeMillis through copy$default.
 */
package grok.voice;

import app.subscription.ProtoHelpers;
import serial.ClassMetadata;

@ClassMetadata
public final class TimingStats {
    public static final TimingStatsSerializerProvider Companion = new TimingStatsSerializerProvider();
    /**
     * 0 is the value a field receives when the masked or two-argument constructor leaves it out.
     */
    public final long connected;
    public final long gotToken;
    public final long roomConnect;
    public final long rpcAgentReady;
    public final long rpcRegistered;
    public final long startTime;
    public final long trackPublished;

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 of i mark fields as present, in the order startTime,
     * gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connected; a clear bit
     * gives 0, so i = 33 keeps only j and j6.
     */
    public TimingStats(int i, long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        if ((i & 1) == 0) {
            this.startTime = 0L;
        }
        else {
            this.startTime = j;
        }
        if ((i & 2) == 0) {
            this.gotToken = 0L;
        }
        else {
            this.gotToken = j2;
        }
        if ((i & 4) == 0) {
            this.roomConnect = 0L;
        }
        else {
            this.roomConnect = j3;
        }
        if ((i & 8) == 0) {
            this.trackPublished = 0L;
        }
        else {
            this.trackPublished = j4;
        }
        if ((i & 16) == 0) {
            this.rpcRegistered = 0L;
        }
        else {
            this.rpcRegistered = j5;
        }
        if ((i & 32) == 0) {
            this.rpcAgentReady = 0L;
        }
        else {
            this.rpcAgentReady = j6;
        }
        if ((i & 64) == 0) {
            this.connected = 0L;
        }
        else {
            this.connected = j7;
        }
    }

    public TimingStats(long j, int i) {
        // A set bit 1 forces startTime to 0, and every other field is always 0; TimingStats(1000L,
        // 0) gives startTime 1000.
        this((i & 1) != 0 ? 0L : j, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    public TimingStats(long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        this.startTime = j;
        this.gotToken = j2;
        this.roomConnect = j3;
        this.trackPublished = j4;
        this.rpcRegistered = j5;
        this.rpcAgentReady = j6;
        this.connected = j7;
    }

    /**
     * j, j2, j3 and j4 replace gotToken, roomConnect, rpcAgentReady and connected only where bits
     * 2, 4, 32 and 64 are clear. startTime, trackPublished and rpcRegistered are always copied,
     * whatever the mask. With mask 95 only bit 32 is clear, so only rpcAgentReady takes j3.
     */
    public static TimingStats copy$default(TimingStats timingStats, long j, long j2, long j3, long j4, int i) {
        long startTime = timingStats.startTime;
        if ((i & 2) != 0) {
            j = timingStats.gotToken;
        }
        long j5 = j;
        if ((i & 4) != 0) {
            j2 = timingStats.roomConnect;
        }
        long j6 = j2;
        long trackPublished = timingStats.trackPublished;
        long rpcRegistered = timingStats.rpcRegistered;
        if ((i & 32) != 0) {
            j3 = timingStats.rpcAgentReady;
        }
        long j7 = j3;
        if ((i & 64) != 0) {
            j4 = timingStats.connected;
        }
        long j8 = j4;
        timingStats.getClass();
        return new TimingStats(startTime, j5, j6, trackPublished, rpcRegistered, j7, j8);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingStats)) {
            return false;
        }
        TimingStats timingStats = (TimingStats) obj;
        if (this.startTime != timingStats.startTime) {
            return false;
        }
        if (this.gotToken != timingStats.gotToken) {
            return false;
        }
        if (this.roomConnect != timingStats.roomConnect) {
            return false;
        }
        if (this.trackPublished != timingStats.trackPublished) {
            return false;
        }
        if (this.rpcRegistered != timingStats.rpcRegistered) {
            return false;
        }
        if (this.rpcAgentReady != timingStats.rpcAgentReady) {
            return false;
        }
        return this.connected == timingStats.connected;
    }

    /**
     * Chains all seven fields through ProtoHelpers.hashLongCombine, starting from startTime and
     * adding connected last, so it reads every field that equals compares.
     */
    public final int hashCode() {
        int hashLongCombine = ProtoHelpers.hashLongCombine(this.gotToken, Long.hashCode(this.startTime) * 31, 31);
        int hashLongCombine2 = ProtoHelpers.hashLongCombine(this.roomConnect, hashLongCombine, 31);
        return Long.hashCode(this.connected) + ProtoHelpers.hashLongCombine(this.rpcAgentReady, ProtoHelpers.hashLongCombine(this.rpcRegistered, ProtoHelpers.hashLongCombine(this.trackPublished, hashLongCombine2, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimingStats(startTime=");
        sb2.append(this.startTime);
        sb2.append(", gotToken=");
        sb2.append(this.gotToken);
        sb2.append(", roomConnect=");
        sb2.append(this.roomConnect);
        sb2.append(", trackPublished=");
        sb2.append(this.trackPublished);
        sb2.append(", rpcRegistered=");
        sb2.append(this.rpcRegistered);
        sb2.append(", rpcAgentReady=");
        sb2.append(this.rpcAgentReady);
        sb2.append(", connected=");
        return StringBuilderHelpers.appendLongAndClose(this.connected, ")", sb2);
    }
}
