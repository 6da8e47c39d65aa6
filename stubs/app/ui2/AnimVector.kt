// Compose animation's AnimationVector under the invented name app.ui2.AnimVector: one class with
// b1.r_2.
package app.ui2

typealias AnimVector = b1.r_2
