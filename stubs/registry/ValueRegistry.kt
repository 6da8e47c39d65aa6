// Stands in for a library registry of saved values, built from the restored map (RouteConfigurator
// kind 21).
package registry

class ValueRegistry(val values: Map<*, *>)
