// Stand-in for Play services' ResolvableApiException under an invented name: a failed status that
// carries its resolution.
package errors

import com.google.android.gms.common.api.Status

class ApiStatusException(val status: Status) : Exception("${status.statusCode}: ${status.statusMessage}")
