// Stand-in for Dagger's Preconditions.checkBuilderRequirement under an invented name.
package checks

object BuilderChecks {
    @JvmStatic
    fun requireSet(value: Any?, type: Class<*>) {
        if (value == null) throw IllegalStateException("${type.canonicalName} must be set")
    }
}
