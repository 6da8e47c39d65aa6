// Stand-in for compose.ui's Alignment.Horizontal under the invented name ui.HorizontalAlignment.
package ui

interface HorizontalAlignment
