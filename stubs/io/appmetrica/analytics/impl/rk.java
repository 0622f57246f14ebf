// Stand-in for io.appmetrica.analytics.impl.rk (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public class rk {
    public static boolean a(android.database.sqlite.SQLiteDatabase database) { return false; }
}
