package members

import app.billing3.ScreenContentLambda

/** The team members panel's shared content: the invite field's label ("Email address"). */
object MembersLambdas {
    /**
     * One shared instance, so every invite field reuses the same label content.
     */
    val fieldLabel = ScreenContentLambda(7)
}
