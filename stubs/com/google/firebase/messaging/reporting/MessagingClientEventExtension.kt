// Stand-in for FCM's client event extension proto (Firebase is not served): its encoded bytes.
package com.google.firebase.messaging.reporting

class MessagingClientEventExtension(private val encoded: ByteArray) {
    fun toByteArray(): ByteArray = encoded.copyOf()
}
