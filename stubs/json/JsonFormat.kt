// Stand-in for kotlinx.serialization's Json instance under the invented name json.JsonFormat: the
// real Json it configures with.
package json

class JsonFormat(val json: kotlinx.serialization.json.Json)
