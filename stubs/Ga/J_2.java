// Stands for an obfuscated androidx.sqlite helper; s is SQLite.execSQL(connection, sql).
package Ga;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class J_2 {
    private J_2() {
    }

    public static void s(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
