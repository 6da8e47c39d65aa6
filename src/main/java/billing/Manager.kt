package billing

/** The credits purchase view model under the name MultiTaskCallable kind 4 uses. */
typealias Manager = app.billing3.BillingViewModel
