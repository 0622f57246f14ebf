// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a SQLite open helper.
package sqlite;

public interface DatabaseOpenHelper2 {
}
