// Stand-in for DataStore's single-process store under the invented names app.ui.ServiceContainer and
// app.ui.ServiceConfig (what the factory builds it from): the coroutine context its work runs in,
// the Android context, the file it keeps and the record store it reads and writes through.
package app.ui

class ServiceConfig(val fileName: String)

class ServiceContainer(
    val executionContext: coroutines.ExecutionContext,
    val context: android.content.Context,
    val config: ServiceConfig,
    val store: records.RecordStore,
)
