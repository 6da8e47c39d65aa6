// Stand-in for kotlin.Unit under the invented name base.UnitValue: the value compiled-form lambdas
// return.
package base

object UnitValue
