// Stand-in for core-splashscreen's default keep-on-screen condition (invented name; kind 27):
// the splash does not stay.
package splash

import screen.KeepOnScreenCondition

class SplashLambda(val kind: Int) : KeepOnScreenCondition {
    override fun b(): Boolean = false
}
