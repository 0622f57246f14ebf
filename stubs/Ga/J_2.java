// Stands for an obfuscated androidx.sqlite helper; s is SQLite.execSQL(connection, sql). u stands for an
// obfuscated kotlin-reflect scope helper listing the descriptors a scope contributes. H runs an action on the
// activity's UI thread (the connect screen's and the server list's posted actions).
package Ga;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.Collection;
import java.util.Collections;

public final class J_2 {
    private J_2() {
    }

    public static void s(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /** The stand-in scopes contribute no descriptors of their own, so the list is empty. */
    public static Collection<Object> u(xb.o_2 scope, xb.f_2 kindFilter, int mask) {
        return Collections.emptyList();
    }

    /** Logs an error under the datatransport tag (hands on to datatransport's Logging). */
    public static void r(String tag, String message, Throwable error) {
        com.google.android.datatransport.runtime.logging.Logging.e(tag, message, error);
    }

    /** Logs a debug line with one argument (hands on to datatransport's Logging). */
    public static void q(String tag, String message, Object arg) {
        com.google.android.datatransport.runtime.logging.Logging.d(tag, message, arg);
    }

    public static void H(android.app.Activity activity, kotlin.jvm.functions.Function0<?> action) {
        activity.runOnUiThread(action::invoke);
    }
}
