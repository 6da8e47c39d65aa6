// Stand-in for Material3's Typography under the invented name material.Typography.
package material

typealias Typography = androidx.compose.material3.Typography
