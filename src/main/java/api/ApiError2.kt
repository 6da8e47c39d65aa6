package api

data class ApiError2(
    val code: Int,
    val message: String,
) : ApiResult() {
    /**
     * Prints as Error(...), not ApiError2(...), e.g. Error(code=404, message=Not Found).
     */
    override fun toString(): String =
        "Error(code=$code, message=$message)"
}
