// Names the JDK's BreakIterator under the invented name the merged code uses.
package segments

typealias WordIterator = java.text.BreakIterator
