// Stand-in for compose.ui's AndroidView callbacks holder under the obfuscated name x4.a0_2.
package x4

interface a0_2
