// Stand-in for a lambda class under the obfuscated name a0.a_2 (one class, several bodies by kind):
// kind 20 accepts the team invite through its view model.
package a0

class a_2(@JvmField val kind: Int, @JvmField val target: Any?) : ea.a_2 {
    override fun invoke(): Any? = when (kind) {
        20 -> (target as app.billing3.AcceptInviteViewModel).accept()
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
