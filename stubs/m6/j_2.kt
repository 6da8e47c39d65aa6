// Names navigation's NavBackStackEntry (served) under its obfuscated name m6.j_2.
package m6

typealias j_2 = androidx.navigation.NavBackStackEntry
