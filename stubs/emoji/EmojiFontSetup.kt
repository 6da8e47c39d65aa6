// Stand-in for emoji2's font set-up (invented name emoji.EmojiFontSetup): the context it loads in.
package emoji

import android.content.Context

class EmojiFontSetup(val context: Context)
