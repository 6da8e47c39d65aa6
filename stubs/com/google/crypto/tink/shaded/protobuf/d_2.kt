// Stand-in for the data transport's HTTP response under the obfuscated name
// com.google.crypto.tink.shaded.protobuf.d_2: status code a, redirect URL b, wait before the next
// request c (ms).
package com.google.crypto.tink.shaded.protobuf

import java.net.URL

class d_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
