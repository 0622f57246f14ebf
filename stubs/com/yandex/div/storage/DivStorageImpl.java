// Stand-in for com.yandex.div.storage.DivStorageImpl (Yandex DivKit, not served): only the members the project's code calls; no SDK logic.
package com.yandex.div.storage;

public class DivStorageImpl {
    public static void c(com.yandex.div.storage.database.DatabaseOpenHelper.Database database) {}
}
