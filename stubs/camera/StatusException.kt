// Stand-in for Play services' ApiException under the invented name camera.StatusException: a failed
// status.
package camera

import com.google.android.gms.common.api.Status

class StatusException(val status: Status) : Exception("${status.statusCode}: ${status.statusMessage}")
