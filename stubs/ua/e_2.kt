// Stand-in for kotlinx.coroutines' ChannelFlow under the obfuscated name ua.e_2: f gives its values
// as a flow collected in the scope.
package ua

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface e_2 {
    fun f(scope: CoroutineScope): Flow<Any?>
}
