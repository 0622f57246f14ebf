// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): string helper (R8-renamed): concat joins its parts.
package vpn;

public final class MathUtils {
    private MathUtils() {}

    public static String concat(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) text.append(part);
        return text.toString();
    }
}
