// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): the resource file system's filter of zip entries: i keeps every entry but compiled .class files.
package Bc;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public static final Function1<h_2, Boolean> i = entry -> !entry.a.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");

    private f_2() {
    }
}
