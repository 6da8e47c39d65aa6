package account

/** The plan an account has until the server says otherwise: plain credits. */
fun Subscription(): Subscription = Subscription(SubscriptionTier.CREDITS, null, null)

/** The tier as the app names it, e.g. "Pro". */
val SubscriptionTier.displayName: String
    get() = name.lowercase().replaceFirstChar { it.uppercase() }

/** [SubscriptionTier.parse] under the name the purchase verification calls. */
fun SubscriptionTier.Companion.from(value: String) = parse(value)
