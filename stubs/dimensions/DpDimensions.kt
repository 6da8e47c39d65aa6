// Stand-in for Compose's DpSize under the invented name dimensions.DpDimensions: width and height in dp.
package dimensions

data class DpDimensions(val width: Float, val height: Float)
