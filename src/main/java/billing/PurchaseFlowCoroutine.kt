/*
 * Groups four unrelated suspend tasks behind one type; kind, fixed by each public constructor,
 * decides how target, payload and extra are cast in invoke. Kind 0 emits a press after a delay and
 * stores it on a TimerState. Kind 1 animates, then calls back. Kind 2 verifies a purchase with the
 * backend, passes its token to the billing client and updates the view model's UI state. The
 * press-state constructor falls through to the else branch, which ends a stored press.
 */
package billing

import account.displayName
import account.from
import app.billing3.BillingViewModel
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import account.Subscription as SubscriptionStatus
import account.SubscriptionTier as CreditKinds

/**
 * The constructor is private, so kind always matches the argument types that the public
 * constructors place in target, payload and extra; the casts in invoke rely on this.
 */
class PurchaseFlowCoroutine private constructor(
    val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val payload: Any?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(interactionSource: g1.i, press: g1.k_2, flag: Boolean, node: TimerState) :
        this(0, flag, interactionSource, press, node)

    constructor(animatable: b1.d_2<Float, *>, flag: Boolean, spec: b1.g1_2, onFinished: () -> Unit) :
        this(1, flag, animatable, spec, onFinished)

    constructor(viewModel: BillingViewModel, purchase: Purchase, token: String, flag: Boolean) :
        this(2, flag, viewModel, purchase, token)

    /**
     * Argument order matters: interactionSource goes to target, pressState goes to extra and
     * payload stays null, which is exactly what the else branch reads.
     */
    constructor(pressState: i2.z0_2, flag: Boolean, interactionSource: g1.i?) :
        this(3, flag, interactionSource, null, pressState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Emits the press after the tap delay and stores it on the node
                val source = target as g1.i
                val press = payload as g1.k_2
                val node = extra as TimerState
                // If the coroutine is cancelled during this delay, the press is neither emitted
                // nor stored.
                delay(TapTimeouts.pressDelay)
                source.a(press)
                if (flag) {
                    node.secondaryPress = press
                } else {
                    node.primaryPress = press
                }
            }
            1 -> {
                // Animates to 1 or 0, then runs the callback
                val state = target as b1.d_2<Float, *>
                val spec = payload as b1.g1_2
                val onFinished = extra as () -> Unit
                // onFinished runs only after c returns; if c throws, the callback is skipped.
                state.c(if (flag) 1.0f else 0.0f, spec)
                onFinished.invoke()
            }
            2 -> {
                // Verify a completed purchase
                val bVar = target as BillingViewModel
                val purchase = payload as Purchase
                val token = extra as String

                // Set loading state
                bVar.uiStateFlow.update { it.copy(isLoading = true, isPurchasing = false) }

                // Verify purchase with backend
                val backendResult = bVar.repository.verifyPlayPurchase(token, purchase.purchaseToken)
                // Every outcome, including both success branches and the failure branch, sets
                // isLoading back to false.
                backendResult.onSuccess { response ->
                    if (flag) {
                        // Subscription
                        if (!purchase.isAcknowledged) {
                            val purchaseToken = purchase.purchaseToken
                            val client = bVar.billingManager.billingClient
                            // The token is passed on only when the purchase is unacknowledged and
                            // a client exists with d() true; otherwise this step is silently
                            // skipped.
                            if (client != null && client.d()) {
                                val params = h7.a_2(0)
                                params.A = purchaseToken
                                // The callback is empty, so this call's outcome never changes the
                                // state update below.
                                client.a({ }, params)
                            }
                        }
                        val type = response.plan
                        // A null plan falls back to CREDITS, whose displayName then appears in the
                        // success message.
                        val ct = if (type != null) CreditKinds.from(type) else CreditKinds.CREDITS
                        bVar.uiStateFlow.update {
                            it.copy(
                                isLoading = false,
                                successMessage = "Subscribed to ${ct.displayName}!",
                                currentSubscription = SubscriptionStatus(ct, null, null),
                            )
                        }
                    } else {
                        // One-time credit pack
                        val purchaseToken = purchase.purchaseToken
                        // Unlike the subscription branch, this branch does not check
                        // isAcknowledged; it runs after every successful verification.
                        val client = bVar.billingManager.billingClient
                        if (client != null && client.d()) {
                            val params = h7.a_2(1)
                            params.A = purchaseToken
                            client.b({ _, _ -> }, params)
                        }
                        // Clears selectedBundle and reports the backend's creditsAdded. For
                        // example, 50 gives "Payment confirmed! 50 credits added to your account."
                        bVar.uiStateFlow.update {
                            it.copy(
                                selectedBundle = null,
                                isLoading = false,
                                successMessage = "Payment confirmed! ${response.creditsAdded} credits added to your account.",
                            )
                        }
                    }
                }.onFailure { e ->
                    bVar.uiStateFlow.update {
                        // On failure selectedBundle is kept. A null message falls back to the fixed
                        // text.
                        it.copy(isLoading = false, error = e.message ?: "Verification failed. Contact support.")
                    }
                }
            }
            else -> {
                // Releases or cancels the stored press and clears it
                val holder = extra as i2.z0_2
                // A null value means no press is pending, so nothing is sent and the holder stays
                // null.
                val press = holder.value as g1.k_2?
                if (press != null) {
                    val source = target as g1.i?
                    val event: g1.h_2 = if (flag) g1.l_2(press) else g1.j_2(press)
                    // When source is null the event is dropped, but the holder is still cleared.
                    source?.a(event)
                    holder.value = null
                }
            }
        }
    }
}
