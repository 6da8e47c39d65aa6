package net.meldanor.core.crypto

/** Two lowercase hex digits for [b], e.g. 0x0f gives "0f" and -1 gives "ff". */
fun formatHexByte(b: Byte): String = (b.toInt() and 0xff).toString(16).padStart(2, '0')
