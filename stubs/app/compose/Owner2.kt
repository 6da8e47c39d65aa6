// Stand-in for foundation's scrollable node under an invented name: the scrolling logic it drives.
package app.compose

class Owner2(val scrollLogic: ScrollingLogic)
