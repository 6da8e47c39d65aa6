// Names androidx.collection's SimpleArrayMap (served) under the invented name the merged code uses.
package containers

typealias SimpleMap = androidx.collection.SimpleArrayMap<Any?, Any?>
