package account

/** An account's credits: [base] bought (and signup) ones and [extra] weekly free ones. */
data class Balance(val base: Int, val extra: Int)
