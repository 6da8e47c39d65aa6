// Stand-in for compose.ui's Alignment under its obfuscated name w2.e_2 (a type the Java callers name).
package w2

interface e_2
