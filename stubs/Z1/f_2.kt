// Stands for androidx.room.util.TableInfo.Column under its obfuscated name, whose constructor takes the primary-key
// position first and the not-null flag after the default value.
package Z1

import androidx.room.util.TableInfo

typealias f_2 = TableInfo.Column

fun f_2(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
    createdFrom: Int,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
