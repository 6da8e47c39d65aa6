// Stand-in for the data transport's uploader under an obfuscated name (not served): c and i are
// the event store it writes to.
package l7

class t_2(val c: t7.h_2, val i: t7.h_2)
