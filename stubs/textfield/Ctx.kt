// Stand-in for foundation's text-field input modifier node under an invented name: node is the core
// node it serves (null until attached), with its layout state and selection manager.
package textfield

class Ctx(val node: CoreNode?) {
    class CoreNode(val layoutState: Any?, val selectionManager: Any?)
}
