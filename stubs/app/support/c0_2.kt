// Stands in for Room's schema validation result under its obfuscated name: it is Room's own.
package app.support

typealias c0_2 = androidx.room.RoomOpenDelegate.ValidationResult
