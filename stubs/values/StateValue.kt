// Stand-in for a seekable transition's state value under the invented name values.StateValue.
package values

interface StateValue
