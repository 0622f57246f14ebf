// The androidx.sqlite connection under the name the code gives it; points at the real library.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
