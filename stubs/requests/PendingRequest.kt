// Stand-in for a CameraX camera2 request being waited on (invented name requests.PendingRequest).
package requests

interface PendingRequest
