// Stands for androidx.room.RoomOpenDelegate.ValidationResult (isValid, expectedFoundMsg) under its obfuscated name.
package U1

typealias K_2 = androidx.room.RoomOpenDelegate.ValidationResult
