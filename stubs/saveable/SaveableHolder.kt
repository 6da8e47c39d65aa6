// Stand-in for Compose's SaveableStateHolder under the invented name saveable.SaveableHolder: it
// keeps no saved state and records no node.
package saveable

class SaveableHolder {
    /**
     * content is never run here, unlike Compose's holder, which composes it under key.
     */
    fun provide(key: Any?, content: lambdas.StoredLambda?, composer: Any?, changed: Int) {}
}
