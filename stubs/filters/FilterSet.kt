// Stand-in for CameraX's camera filter set (CameraX is not served) under the invented name
// filters.FilterSet: the camera ids it lets through.
package filters

class FilterSet(@JvmField val ids: Set<String>)
