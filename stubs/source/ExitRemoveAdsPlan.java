// Stand-in for media3's MediaSource.MediaPeriodId (media3-exoplayer, not in the pom) under an
// obfuscated name: only the type the project's code names; it identifies a period by its uid.
package source;

public final class ExitRemoveAdsPlan {
    /**
     * This holds only the uid. media3's MediaPeriodId also holds ad and window fields and compares
     * by value.
     */
    public final Object periodUid;

    public ExitRemoveAdsPlan(Object periodUid) {
        this.periodUid = periodUid;
    }
}
