// Stand-in for Play Billing's acknowledge/consume parameters, under the obfuscated name the
// verification code uses: built with 0 (acknowledge) or 1 (consume); which of the two happens is
// chosen by the BillingClient method it is handed to. A holds the purchase token.
package h7

@Suppress("UNUSED_PARAMETER")
class a_2(kind: Int) {
    @JvmField
    var A: String? = null
}
