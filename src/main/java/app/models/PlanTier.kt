package app.models

/** A plan's tier; one enum under this name and account.SubscriptionTier. */
typealias PlanTier = account.SubscriptionTier
