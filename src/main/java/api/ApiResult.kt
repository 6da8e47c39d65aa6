package api

/**
 * What an [ApiClient] call gives back: the decoded body, a server error ([ApiError]) or a
 * request that did not complete ([ApiResult.Failure]).
 */
sealed interface ApiOutcome<out T>

/**
 * ApiResult is an ApiOutcome<Nothing>, so its errors and failures fit any ApiOutcome<T>.
 */
sealed class ApiResult : ApiOutcome<Nothing> {
    /**
     * Success is not itself an ApiResult; it only nests here for its name.
     */
    data class Success<out T>(val data: T) : ApiOutcome<T>

    data class Failure(val cause: Throwable) : ApiResult()
}

typealias ApiSuccess<T> = ApiResult.Success<T>
typealias ApiNetworkError = ApiResult.Failure
typealias ApiFailure = ApiResult.Failure
