// Stand-in for lifecycle's SavedStateHandleController.OnRecreation under the obfuscated name
// androidx.lifecycle.k_2: made again with its no-argument constructor when its owner is recreated.
package androidx.lifecycle

/**
 * Lacks onRecreated.
 */
class k_2
