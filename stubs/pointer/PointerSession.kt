// Stand-in for Compose's AwaitPointerEventScope under the invented name pointer.PointerSession.
package pointer

class PointerSession(val changes: List<PointerChange>)
