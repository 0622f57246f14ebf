// Stand-in for DivKit's storage.database.DatabaseOpenHelperProvider (Yandex DivKit, not served): a marker type only, as the project's code calls none of its members.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
