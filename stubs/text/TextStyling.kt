// Stand-in for Compose's TextStyle under the invented name text.TextStyling: text.TextStyle is the
// one implementation; the node tree keeps no styles.
package text

interface TextStyling
