// Stands for androidx.room.util.TableInfo (name, columns, foreignKeys, indices) under its obfuscated name.
package Z1

typealias i_2 = androidx.room.util.TableInfo
