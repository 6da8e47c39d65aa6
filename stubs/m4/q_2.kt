// Stand-in for Compose UI's PasswordVisualTransformation under the obfuscated name m4.q_2.
package m4

class q_2(val mask: Char = '\u2022')
