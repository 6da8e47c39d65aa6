// Stand-in for Compose UI's FocusManager under the obfuscated name b3.l_2.
package b3

interface l_2
