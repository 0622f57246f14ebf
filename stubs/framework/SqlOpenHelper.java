// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): the framework SQLite open helper (context, name, options, whether to use the no-backup directory).
package framework;

public class SqlOpenHelper implements sqlite.DatabaseOpenHelper2 {
    public SqlOpenHelper(android.content.Context context, String name, options.OpenOptions options, boolean flag) {
    }
}
