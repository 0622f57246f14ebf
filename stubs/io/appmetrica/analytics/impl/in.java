// Stand-in for io.appmetrica.analytics.impl.in (AppMetrica SDK internals, not served): only the members the project's code calls;
// no SDK logic.
package io.appmetrica.analytics.impl;

public interface in {
    boolean a(android.database.sqlite.SQLiteDatabase database);
}
