// Stand-in for Compose UI's Clipboard under the obfuscated name x3.b1_2.
package x3

interface b1_2
