/*
 * Delivers one Http2Connection listener callback as an OkHttp task. Because runOnce returns -1L on
 * every path, the queue never reschedules it. The payload's type depends on type and is cast
 * without any check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package http2

import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.platform.Platform

/**
 *
 * ListenerTask
 */
class ListenerTask(
    name: String,
    val connection: Http2Connection,
    val payload: Any,
    val type: Int,
) : Task(name, true) {

    override fun runOnce(): Long {
        // Type 0 hands new peer settings to the listener, any other type hands over a new stream.
        if (type == 0) {
            // The payload must be a Ref.ObjectRef whose element is a Settings, or the casts throw
            // ClassCastException.
            connection.run { listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Settings) }
            return -1L
        }

        try {
            connection.listener.onStream(payload as Http2Stream)
        } catch (e: IOException) {
            // An IOException from the listener is logged, and then the stream is closed with
            // PROTOCOL_ERROR. A second IOException raised by that close is dropped.
            Platform.get().log("Http2Connection.Listener failure for ${connection.connectionName}", 4, e)
            try {
                (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
            } catch (ignored: IOException) {
            }
        }
        return -1L
    }


}
