// Stand-in for Play services' Status (Play services is not served): a status code and message.
package com.google.android.gms.common.api

data class Status(val statusCode: Int, val statusMessage: String?) {
    /** The intent that resolves the failure, if there is one. */
    var B: android.app.PendingIntent? = null
}
