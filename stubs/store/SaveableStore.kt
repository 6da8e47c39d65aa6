// Stand-in for Compose's SaveableStateRegistry implementation under the invented name
// store.SaveableStore: its parent registry, the values restored for it and what decides whether a
// value can be saved.
package store

class SaveableStore(val parent: saving.SaveRegistry?, val restored: Map<String, List<Any?>>, val holder: saving.SaveHolder)
