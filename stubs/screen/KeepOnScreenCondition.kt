// The splash screen's keep-on-screen condition under the name TaskDispatcher uses; one thing with
// e.b_2.
package screen

typealias KeepOnScreenCondition = e.b_2
