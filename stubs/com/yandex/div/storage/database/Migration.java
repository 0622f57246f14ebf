// Stand-in for com.yandex.div.storage.database.Migration (Yandex DivKit, not served): only the members the project's code calls; no SDK logic.
package com.yandex.div.storage.database;

public interface Migration {
    void migrate(DatabaseOpenHelper.Database database);
}
