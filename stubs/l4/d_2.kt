// Stand-in for Compose UI's FontFamily.Resolver under the obfuscated name l4.d_2.
package l4

interface d_2
