// Stands for androidx.room.RoomDatabase under its obfuscated name (the same class).
package U1

typealias E_2 = androidx.room.RoomDatabase
