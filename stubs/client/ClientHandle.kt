// Stand-in for a Play services client handle (invented name in the merged code).
package client

interface ClientHandle
