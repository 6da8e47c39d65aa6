// Stand-in for Compose UI's AwaitPointerEventScope under its obfuscated name q3.m0_2: e waits for
// the next pointer event in the given pass.
package q3

interface m0_2 {
    suspend fun e(pass: n_2): PointerEvent
}
