// Stands in for a library's "no value given" marker, handed back by RouteConfigurator kind 20.
package defaults

enum class DefaultValue { NONE }
