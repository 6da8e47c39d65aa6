package ic

import androidx.compose.material3.Text
import app.billing3.AcceptInviteUiState
import app.billing3.Busy

/** The invite's button content over its state (kind 3: a spinner while accepting, then "Accept Invite"). */
class l_2(@JvmField val state: i2.z0_2, @JvmField val kind: Int) : ea.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Busy gets the accepting flag, so the spinner follows the state while the label always
        // shows.
        Busy((state.value as AcceptInviteUiState).isAccepting)
        Text("Accept Invite")
        return Unit
    }
}
