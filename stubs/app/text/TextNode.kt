// Stand-in for Compose's text field node (invented name): the input request it is serving.
package app.text

import app.data.TextInputRequest

class TextNode {
    @Volatile
    var request: TextInputRequest? = null
}
