// Names Compose's SaveableStateHolder under the obfuscated name t2.c_2: the one in saveable.
package t2

typealias c_2 = saveable.SaveableHolder
