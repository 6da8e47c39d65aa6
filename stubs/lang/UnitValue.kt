// Stand-in for kotlin.Unit under the invented name lang.UnitValue: the value compiled-form lambdas
// return.
package lang

object UnitValue
