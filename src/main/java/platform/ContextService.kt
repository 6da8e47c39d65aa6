package platform

/** DI's name for the billing repository it builds from the application context. */
typealias ContextService = app.billing.BillingRepository
