// Stand-in for the data transport's event priority under an obfuscated name (not served).
package j7

enum class d_2 { DEFAULT, LOW, HIGH }
