// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a protocol enum lookup by number.
package proto;

public interface EnumResolver {
    Object resolveEnum(int value);
}
