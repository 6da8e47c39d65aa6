// Stand-in for Play Billing's SubscriptionUpdateParams (invented name): the purchase a
// subscription change replaces.
package playservices

class UpdateParams(val oldPurchaseToken: String?)
