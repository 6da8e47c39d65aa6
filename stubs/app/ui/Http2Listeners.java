// Stand-in for OkHttp's Http2Connection.ReaderRunnable lambdas: they hand a new stream or the
// peer's settings to the connection's listener, which OkHttp's Kotlin keeps internal (Java
// reaches its accessor). A listener that fails on a new stream closes it with a protocol error.
package app.ui;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public final class Http2Listeners {
    private Http2Listeners() {
    }

    public static Unit onStream(Http2Connection connection, Http2Stream stream) throws IOException {
        try {
            connection.getListener$okhttp().onStream(stream);
        } catch (IOException e) {
            // Unlike OkHttp, the failure is not logged before closing.
            stream.close(ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }

    public static Unit onSettings(Http2Connection connection, Settings settings) {
        connection.getListener$okhttp().onSettings(connection, settings);
        return Unit.INSTANCE;
    }
}
