// Stand-in for core-splashscreen's SplashScreen.KeepOnScreenCondition under the obfuscated name
// e.b_2: b says whether the splash screen stays.
package e

interface b_2 {
    fun b(): Boolean
}
