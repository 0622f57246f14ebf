// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a factory of SQLite open helpers from a configuration of type C.
package sqlite;

public interface OpenHelperFactory<C> {
    DatabaseOpenHelper2 create(C configuration);
}
