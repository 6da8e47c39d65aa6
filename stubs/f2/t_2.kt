// Stand-in for Material3's placement lambdas under the obfuscated name f2.t_2: places the measured
// placeable at the origin of the placement scope.
package f2

class t_2(val placeable: u3.d1_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        u3.c1_2.h(scope as u3.c1_2, placeable, 0, 0)
        return Unit
    }
}
