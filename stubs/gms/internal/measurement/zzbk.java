// Stand-in for the measurement SDK's zzbk under the obfuscated name (Play services internals: the served
// play-services-measurement's zzbk is a different, package-private class, so this stands under the gms. package;
// called members only, written from the callers in ads/util/CommonUtils.kt): a named operation whose name is checked
// against its argument count.
package gms.internal.measurement;

public final class zzbk {
    private final String name;

    public zzbk(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
