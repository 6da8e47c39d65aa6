// Stand-in for Firebase's encoders EncodingException (Firebase is not served).
package com.google.firebase.encoders

class EncodingException(message: String) : RuntimeException(message)
