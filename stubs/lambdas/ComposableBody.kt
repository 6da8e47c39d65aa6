// Stand-in for a remembered compiled-form content lambda taking (scope, composer, changed) under the
// invented name lambdas.ComposableBody.
package lambdas

interface ComposableBody : functions.ComposableSlot
