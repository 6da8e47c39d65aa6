// Stand-in for Compose's TextStyle under the invented name text.TextStyle: the node tree keeps no
// styles, so a style is a plain value.
package text

class TextStyle : TextStyling
