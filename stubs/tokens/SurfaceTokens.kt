// Stand-in for Material3's surface tokens (dp) under the invented name tokens.SurfaceTokens.
package tokens

object SurfaceTokens {
    @JvmField val elevation: Float = 0f
}
