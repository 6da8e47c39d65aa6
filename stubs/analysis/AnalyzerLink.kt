// Stand-in for CameraX's preview link under the invented name analysis.AnalyzerLink: its owner.
package analysis

class AnalyzerLink(@JvmField val owner: Any?)
