// Stands for androidx.sqlite.SQLiteConnection under its obfuscated name (the same interface).
package c2

typealias a_2 = androidx.sqlite.SQLiteConnection
