// Stand-in for the measurement SDK's zzh under the obfuscated name (Play services internals: the served
// play-services-measurement's zzh is a different class, so this stands under the gms. package; called members only,
// written from the callers in ads/util/CommonUtils.kt): the argument-count check of a named operation.
package gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {}

    /** Fails unless the operation called name got exactly count arguments. */
    public static void zza(String name, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(
                    name + " operation requires " + count + " parameters found " + arguments.size());
        }
    }
}
