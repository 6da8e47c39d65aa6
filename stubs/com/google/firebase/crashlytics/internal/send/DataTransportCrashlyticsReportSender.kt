// Stand-in for Crashlytics' DataTransport sender (Firebase is not served): a encodes a report as the
// bytes of its JSON.
package com.google.firebase.crashlytics.internal.send

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object DataTransportCrashlyticsReportSender {
    @JvmStatic fun a(report: CrashlyticsReport): ByteArray = report.json.toByteArray(Charsets.UTF_8)
}
