package app.billing

/** A credit pack's price as Play formats it for display. */
data class CreditPrice(val productId: String, val formattedPrice: String)

/** A plan's price from the first pricing phase of its first offer. */
data class SubscriptionPrice(val productId: String, val formattedPrice: String, val priceCurrencyCode: String)
