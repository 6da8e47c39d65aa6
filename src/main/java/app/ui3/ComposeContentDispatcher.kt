/*
 * Picks one of many callbacks by the caseId fixed at construction, so a single Function3 class can
 * serve as composable content, as a layout measure step or as an HTTP retry check. Content
 * branches read the three arguments as a receiver scope, a composer and a change mask, and run a
 * lambda on the scope. Measure branches read them as a MeasureScope, a Measurable and Constraints,
 * and return the layout result. Retry branches pass them to Ktor predicates held in the companion
 * object. Since caseId never changes, an instance always takes the same branch, and its caller
 * must pass the argument types that branch casts to.
 */
package app.ui3

import app.billing3.FeatureList
import app.notes.ui.GradientBackground
import app.notes.ui.SectionHeader
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Three-argument function slots selected by [caseId]: composable content lambdas,
 * layout measure lambdas and HTTP retry predicates.
 */
class ComposeContentDispatcher(val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments with as, so a caller that passes the wrong types gets a
     * ClassCastException rather than a null or a default.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Cases 0 to 28 are matched exactly, and every other value, negative ones included, falls
        // to the else branch.
        when (caseId) {
            0 -> {
                // Padding comes before background in the chain, so the colour covers only the
                // Thickness band and the vertical padding stays clear above and below it; the row
                // is Thickness plus twice VerticalPadding tall.
                runContent<LineScope>(p1, p2, p3) { line ->
                    Box(
                        Modifier.padding(vertical = LineDefaults.VerticalPadding)
                            .fillMaxWidth()
                            .height(LineDefaults.Thickness)
                            .background(line.color, RectangleShape)
                    )
                }
            }

            // Measures the child with the incoming constraints as they are, and reports the
            // child's own size with no alignment lines and an empty rulers block.
            1 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                return scope.layout(placeable.width, placeable.height, emptyMap(), rulers = {}) {
                    // The child sits at the origin, so it fills exactly the size that was
                    // reported.
                    placeable.place(0, 0)
                }
            }

            2 -> {
                val scope = p1 as MeasureScope
                // roundToPx runs inside the MeasureScope so the dp value is converted with that
                // scope's density.
                val inset = with(scope) { g2.c_2.a.dp.roundToPx() }
                val doubleInset = inset * 2
                // Constraints.offset adds doubleInset to both the minimum and maximum width and
                // leaves an infinite maximum as it is; a parent maxWidth of 300 px with an inset
                // of 8 px lets the child be 316 px wide.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).offset(horizontal = doubleInset))
                // Reporting the width minus doubleInset (316 - 16 = 300 in that example) and then
                // placing at -inset makes the child spill inset pixels past both the left and the
                // right edge without growing the parent.
                return scope.layout(placeable.width - doubleInset, placeable.height) {
                    placeable.place(-inset, 0)
                }
            }

            3 -> {
                val scope = p1 as MeasureScope
                val inset = with(scope) { g2.c_2.b.dp.roundToPx() }
                val doubleInset = inset * 2
                // Same as case 2 along the vertical axis: the height limits grow by doubleInset,
                // the reported height shrinks by it, and placing at -inset shifts the child up so
                // it overflows top and bottom evenly.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).offset(vertical = doubleInset))
                return scope.layout(placeable.width, placeable.height - doubleInset) {
                    placeable.place(0, -inset)
                }
            }

            4 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Don't have an account? Register")
                }
            }

            5 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("I've saved it")
                }
            }

            6 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Copy")
                }
            }

            7 -> {
                runContent<ColumnScope>(p1, p2, p3) {
                    // The 16 dp padding is on the inner Column, so both lines of text are inset
                    // together inside the ColumnScope they are run in.
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            "Your password will be generated automatically.",
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Text(
                            "Save it somewhere safe — it cannot be recovered.",
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }

            8 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Already have an account? Sign in")
                }
            }

            9 -> {
                // Returns the Boolean from Ktor's response predicate, where the context is passed
                // as the first argument in place of the receiver; !! throws if the config never
                // set that predicate.
                return retryPredicates.retryIf!!.invoke(
                    p1 as HttpRetryShouldRetryContext,
                    p2 as HttpRequest, p3 as HttpResponse
                )
            }

            10 -> {
                // Checked on a thrown exception rather than on a response, so the second argument
                // is the request builder, not the sent request.
                return retryPredicates.retryOnExceptionIf!!.invoke(
                    p1 as HttpRetryShouldRetryContext,
                    p2 as HttpRequestBuilder, p3 as Throwable
                )
            }

            11 -> {
                // Uses the noRetry config, so this branch answers false whatever response it
                // receives.
                return noRetry.retryIf!!.invoke(
                    p1 as HttpRetryShouldRetryContext,
                    p2 as HttpRequest, p3 as HttpResponse
                )
            }

            12 -> {
                runContent<RowScope>(p1, p2, p3) {
                    // A null contentDescription marks the icon as decorative, which leaves the
                    // Text beside it as the button's accessible label.
                    Icon(h0.i.u(), contentDescription = null)
                    Text("Copy")
                }
            }

            13 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Done")
                }
            }

            14 -> {
                runContent<LazyItemScope>(p1, p2, p3) {
                    // The 4 dp spacer is emitted before the header inside the same item, which
                    // separates the header from the item above it.
                    Spacer(Modifier.height(4.dp))
                    SectionHeader("RECENT NOTES")
                }
            }

            15 -> {
                runContent<LazyItemScope>(p1, p2, p3) {
                    GradientBackground()
                }
            }

            16 -> {
                runContent<LazyItemScope>(p1, p2, p3) {
                    // Gives the list an 80 dp empty item, so scrolling can carry the last real
                    // item 80 dp above the bottom edge.
                    Spacer(Modifier.height(80.dp))
                }
            }

            17 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Open App Settings")
                }
            }

            18 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Icon(h0.i.u(), contentDescription = null)
                    Text("Copy Content")
                }
            }

            19 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Cancel")
                }
            }

            20 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Decline")
                }
            }

            21 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Pay with crypto on cipherbox.example")
                }
            }

            22 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Manage subscription on Play Store")
                }
            }

            23 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Current plan")
                }
            }

            24 -> {
                // The receiver here is PaddingValues rather than a layout scope, and it is applied
                // before verticalScroll, so the scroll area keeps clear of that outer padding
                // while the inner 16 dp padding scrolls along with the content.
                runContent<PaddingValues>(p1, p2, p3) { padding ->
                    Column(
                        Modifier.fillMaxSize()
                            .padding(padding)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        FeatureList(
                            "Encrypted Notes", listOf(
                                "Create a note" to "Tap the + button on the Notes tab. Your message is encrypted locally before being sent to the server. No one — not even Cipherbox — can read it.",
                                "Share a note" to "After creating a note, copy the link and send it to your recipient. The decryption key is embedded in the URL fragment and never hits the server.",
                                "Self-destructing" to "Notes are destroyed after being viewed (default: 1 view) or when they expire. Set max views and expiry when creating.",
                                "Password protection" to "Add an optional password for an extra layer. The recipient will need both the link and the password.",
                            )
                        )
                        FeatureList(
                            "Void Streams", listOf(
                                "Broadcast mode" to "One-way encrypted stream. Only you (the creator) can write. Viewers watch in real-time. Great for piping CLI output, deploy logs, or live updates.",
                                "Chat mode" to "Encrypted group chat. Anyone with the link can read and write messages. Messages are end-to-end encrypted — the server only sees ciphertext.",
                                "Join a chat" to "Go to the Chat tab and paste a stream URL to join. You'll be assigned a user number (User 1, User 2, etc.) which you can change to a custom handle.",
                                "Stream lifetime" to "Streams auto-expire after 1, 6, or 24 hours. You can close them early at any time. All data is destroyed on close.",
                            )
                        )
                        FeatureList(
                            "Vault & Credits", listOf(
                                "Credits" to "Each note or stream costs 1 credit. You get 10 free credits that regenerate every week, plus 5 on signup. Buy more from Settings.",
                                "Subscriptions" to "Pro and Unlimited plans give you unlimited notes and streams without spending credits.",
                                "Payment" to "Pay with Google Play, crypto (USDT, BTC, ETH), or other supported methods.",
                            )
                        )
                        FeatureList(
                            "Security", listOf(
                                "Zero-knowledge" to "Cipherbox uses AES-256-GCM encryption. Your encryption keys never leave your device. The server stores only ciphertext.",
                                "Biometric lock" to "Enable fingerprint or face unlock in Settings > Security to protect the app.",
                                "No accounts required" to "You get a random username and generated password. No email needed. We can't recover your account if you lose your credentials.",
                            )
                        )
                        FeatureList(
                            "Teams", listOf(
                                "Create a team" to "Go to Settings > Team to create or join a team. Teams share a credit pool.",
                                "Invite members" to "Team owners and admins can invite new members by email.",
                                "Roles" to "Owner (full control), Admin (can invite/remove), Member (can use shared credits).",
                            )
                        )
                        // Below the last FeatureList this adds 16 dp of spacing plus the 16 dp
                        // spacer plus the 16 dp inner padding, which is 48 dp of room at the end
                        // of the scroll.
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }

            25 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Sign Out")
                }
            }

            26 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Join Chat")
                }
            }

            27 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Text("Create New Stream")
                }
            }

            28 -> {
                runContent<RowScope>(p1, p2, p3) {
                    Icon(h0.i.u(), contentDescription = null)
                    // The leading spaces in the label give a gap after the icon, since the Row
                    // adds no spacing between its children.
                    Text("  Copy URL")
                }
            }

            else -> {
                // Every caseId outside 0 to 28 ends here, so an unexpected id shows this button
                // label instead of failing.
                runContent<RowScope>(p1, p2, p3) {
                    Text("Open Stream on This Device")
                }
            }
        }
        // Only content branches reach this line; the measure and retry branches have already
        // returned their own results.
        return Unit
    }

    /**
     * The companion object is created once for the class, so every dispatcher instance shares the
     * two configs and neither is rebuilt on each retry check.
     */
    private companion object {
        /** Ktor's predicates for server errors (5xx) and exceptions, as its default retry set installs them. */
        val retryPredicates = io.ktor.client.plugins.HttpRequestRetryConfig().apply { retryOnExceptionOrServerErrors() }

        /** Ktor's predicates that never retry. */
        val noRetry = io.ktor.client.plugins.HttpRequestRetryConfig().apply { noRetry() }
    }

    /** Runs a composable content lambda with the scope this slot was invoked with (the composer is the current one). */
    @Suppress("UNCHECKED_CAST")
    private fun <S> runContent(scope: Any?, composer: Any?, changed: Any?, content: @Composable (S) -> Unit) {
        // S is erased at runtime, so this cast does not check the scope's type at this point.
        content(scope as S)
    }
}
