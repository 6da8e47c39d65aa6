package model

/** Whether everyone who joined a stream writes to it ([CHAT]) or only its creator ([BROADCAST]). */
enum class StreamType { CHAT, BROADCAST }
