// Stand-in for DataStore's SharedPreferencesMigration under the obfuscated name v5.c_2: e the
// preferences (made on first use), f the keys to move (all when null), b the migration of the
// data, a whether there is anything to move; cleanUp removes the moved keys.
package v5

import android.content.SharedPreferences

class c_2(
    @JvmField val e: Lazy<SharedPreferences>,
    @JvmField val f: Set<String>?,
    @JvmField val b: suspend (e_2, Any?) -> Any?,
) {
    suspend fun a(data: Any?): Any? {
        val preferences = e.value
        return if (f == null) preferences.all.isNotEmpty() else f.any { preferences.contains(it) }
    }

    fun cleanUp() {
        val editor = e.value.edit()
        if (f == null) editor.clear() else f.forEach { editor.remove(it) }
        // Commit failure is ignored; DataStore throws IOException.
        editor.commit()
    }
}
