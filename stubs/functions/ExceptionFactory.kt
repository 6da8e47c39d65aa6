// Stand-in for Play services' StatusExceptionMapper under the invented name
// functions.ExceptionFactory: the exception a failed status is reported as.
package functions

import com.google.android.gms.common.api.Status

interface ExceptionFactory {
    fun getException(status: Status): Exception
}
