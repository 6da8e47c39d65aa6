// Stand-in for kotlin.Unit under the invented name core.Unit: the value compiled-form lambdas return.
package core

object Unit
