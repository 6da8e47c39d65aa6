// Stand-in for emoji2's EmojiEditableFactory (invented name): the shared factory of an EditText's
// editables, made once under lock; watcherClass is the framework's DynamicLayout watcher class.
package app.dispatch2

import android.text.Editable

class EditableFactory : Editable.Factory() {
    companion object {
        val lock = Any()

        @Volatile
        var instance: EditableFactory? = null

        var watcherClass: Class<*>? = null
    }
}
