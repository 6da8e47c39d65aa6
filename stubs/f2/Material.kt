// Stand-in for Material3's Text, Icon and typography local under obfuscated names in f2: the same
// stand-ins as app.ui.content's.
package f2

typealias x7_2 = app.ui.content.x7_2
typealias c3_2 = app.ui.content.c3_2
typealias g8_2 = app.ui.content.g8_2
typealias f8_2 = app.ui.content.f8_2
