// Stand-in for Guava's ListenableFuture under an obfuscated name.
package s8

import com.google.common.util.concurrent.ListenableFuture

interface a_2 : ListenableFuture<Any?>
