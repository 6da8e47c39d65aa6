package app.billing3

/** The billing screens' state under the name its compiled callers use. */
typealias AnimationTarget = BuyCreditsUiState
