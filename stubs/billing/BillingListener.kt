// Stand-in for Play Billing's internal logger role (invented name): a type marker.
package billing

interface BillingListener
