// Stand-in for the Compose runtime's updateChangedFlags under the invented name
// runtime.ComposerStateReader: every pass runs everything here, so flags pass as given.
package runtime

object ComposerStateReader {
    @JvmStatic fun updateFlags(flags: Int) = flags
    /**
     * Compose's updateChangedFlags rewrites some bits; here flags return unchanged.
     */
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
}
