// Stand-in for foundation.layout's Arrangement under the invented name layout.LayoutArrangement.
package layout

interface LayoutArrangement
