// Stand-in for foundation's text-input session state under an invented name: what the input
// service reads of the field (value, options, adapter, change callback, layout, selection, spec).
package textfield

class Info {
    var value: Any? = null
    var options: Any? = null
    var adapter: Any? = null
    var onChange: ((Any?) -> Any?)? = null
    var layoutState: Any? = null
    var selectionManager: Any? = null
    var platformSpec: Any? = null
}
