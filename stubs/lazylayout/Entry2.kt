// Stand-in for foundation's lazy-layout item content under an invented name.
package lazylayout

class Entry2(val content: Any?)
