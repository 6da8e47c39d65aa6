package api

/**
 * Because it is an ApiResult, a server error fits an ApiOutcome of any body type.
 */
data class ApiError(
    val code: Int,
    val message: String,
) : ApiResult() {
    /**
     * Prints as Error(...), not ApiError(...), e.g. Error(code=404, message=Not Found).
     */
    override fun toString(): String =
        "Error(code=$code, message=$message)"
}
