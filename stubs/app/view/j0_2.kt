// Stand-in for androidx.activity's ActivityResultRegistryOwner under the obfuscated name
// app.view.j0_2: what holds an activity-result registry.
package app.view

interface j0_2 {
    val registry: n_2
}
