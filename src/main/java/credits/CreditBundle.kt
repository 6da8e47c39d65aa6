package credits

/** A credit pack; one class under this name and app.models.BuyCreditsBundle. */
typealias CreditBundle = app.models.BuyCreditsBundle
