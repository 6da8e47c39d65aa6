// Stand-in for Compose's MonotonicFrameClock under the obfuscated name i2.f.
package i2

interface f
