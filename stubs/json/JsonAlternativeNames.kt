// Stand-in for kotlinx.serialization's JsonNames under the invented name json.JsonAlternativeNames.
package json

@Target(AnnotationTarget.PROPERTY)
annotation class JsonAlternativeNames(val names: Array<String>)
