// Stand-in for Crashlytics' report model (Firebase is not served): the report as its JSON.
package com.google.firebase.crashlytics.internal.model

class CrashlyticsReport(@JvmField val json: String)
