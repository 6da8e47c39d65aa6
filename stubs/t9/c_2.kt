// Stand-in for kotlin.coroutines.Continuation under its obfuscated name t9.c_2.
package t9

import kotlin.coroutines.Continuation

interface c_2 : Continuation<Any?>
