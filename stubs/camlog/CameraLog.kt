// Stand-in for CameraX's Logger under an invented name: one object with logging.CameraLog.
package camlog

typealias CameraLog = logging.CameraLog
