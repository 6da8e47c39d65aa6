// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name ea.a_2: the compiled-form
// lambdas implement it beside kotlin.jvm.internal.Lambda.
package ea

interface a_2 : () -> Any?
