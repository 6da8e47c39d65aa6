// Stand-in for androidx.core's ContentInfoCompat under an invented name: a content info through its
// compat parts.
package contentcompat

class WrappedContentInfo(val compat: ContentInfoApi)
