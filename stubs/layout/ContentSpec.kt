// Stand-in for foundation's MutableInteractionSource (a card's) under the invented name
// layout.ContentSpec.
package layout

class ContentSpec
