// Stands in for kotlinx.serialization's JsonBuilder under its obfuscated name lb.g_2: the real
// builder, with its two flags that api.JsonConfigurer sets under the names b and c.
package lb

import kotlinx.serialization.json.JsonBuilder

typealias g_2 = JsonBuilder

/** Whether properties equal to their default are sent too (RegisterRequest's `_ts`). */
var g_2.b: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** Whether keys the target class lacks are skipped instead of failing the decode. */
var g_2.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
