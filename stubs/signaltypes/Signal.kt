// Stand-in for a session signal under the invented name signaltypes.Signal.
package signaltypes

interface Signal
