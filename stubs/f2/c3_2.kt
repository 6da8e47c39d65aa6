// Stand-in for Material3's Icon under the obfuscated name f2.c3_2: the same stand-in as app.ui.content's.
package f2

typealias c3_2 = app.ui.content.c3_2
