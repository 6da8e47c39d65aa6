// Stand-in for Firebase's FirebaseCommonRegistrar version extractors (Firebase is not served): a the
// target SDK, b the minimum SDK, c the platform kind, d the installer package, each read from the
// context.
package com.google.firebase

import android.content.Context
import android.content.pm.PackageManager

object FirebaseCommonRegistrar {
    @JvmStatic fun a(context: Context) = context.applicationInfo.targetSdkVersion.toString()

    @JvmStatic fun b(context: Context) = context.applicationInfo.minSdkVersion.toString()

    @JvmStatic
    fun c(context: Context): String {
        val pm = context.packageManager
        return when {
            pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> "tv"
            pm.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
            pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
            pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
            else -> ""
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun d(context: Context) = context.packageManager.getInstallerPackageName(context.packageName).orEmpty()
}
