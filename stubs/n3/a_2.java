// Stands for an obfuscated Room helper; q is DBUtil.dropFtsSyncTriggers(connection).
package n3;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

public final class a_2 {
    private a_2() {
    }

    public static void q(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
