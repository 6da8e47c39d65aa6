// savedstate's SavedStateWriter under a second invented name: one object with writer.BundleWriter.
package savedstate

typealias BundleWriter = writer.BundleWriter
