package app.models

import app.billing.BillingRepository

/** A credit pack on the credits tab; [id] is its product id without the "credits_" prefix. */
data class BuyCreditsBundle(val id: String)

/** The packs on offer, in the order the billing repository lists their products. */
val CreditBundles = BillingRepository.creditProductIds.map { BuyCreditsBundle(it.removePrefix("credits_")) }
