// Stand-in for DataStore's SharedPreferencesView under the obfuscated name v5.e_2: the preferences
// a migration reads, limited to its keys (all keys when null).
package v5

import android.content.SharedPreferences

class e_2(@JvmField val a: SharedPreferences, @JvmField val b: Set<String>?) {
    fun getAll(): Map<String, Any?> = a.all.filterKeys { b == null || it in b }
}
