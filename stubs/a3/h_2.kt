// Stand-in for compose.ui's drawWithContent modifier under the obfuscated name a3.h_2: nothing is
// drawn here, so the chain passes on.
package a3

object h_2 {
    @JvmStatic fun f(modifier: w2.r_2, draw: ea.c_2): w2.r_2 = modifier
}
