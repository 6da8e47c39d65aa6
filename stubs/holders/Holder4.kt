// Stand-in for a holder of a counter under an invented name.
package holders

class Holder4(val counter: Any?)
