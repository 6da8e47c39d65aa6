// Stand-in for a library holder under the obfuscated name b8.b_2 with three fields A, B and C (the
// data transport's backend request: API key A, URL B, batched request C).
package b8

class b_2(@JvmField var A: Any?, @JvmField var B: Any?, @JvmField var C: Any?)
