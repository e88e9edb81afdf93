package http2

import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Connection.ReaderRunnable
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class ApplySettingsTask(
    name: String,
    val reader: ReaderRunnable,
    val settings: Settings,
) : Task(name, true) {

    val clearPrevious = false

    override fun runOnce(): Long {
        val result = Ref.ObjectRef<Settings>()
        val peerSettings: Settings
        val delta: Long
        val existingStreams: Array<Http2Stream>?

        val connection = reader.connection
        peerSettings = settings

        // The writer lock is held until the ack is written, so storing the new settings and
        // acknowledging them happen under the same writer lock.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings
                // Unless the previous settings are cleared, the new ones are merged over them.
                result.element = when {
                    clearPrevious -> peerSettings
                    else -> Settings().apply {
                        merge(previous)
                        merge(peerSettings)
                    }
                }
                // Change of initial window size, e.g. 65535 to 131070 gives +65535; with no
                // change, open streams are left alone.
                delta = result.element.initialWindowSize().toLong() - previous.initialWindowSize()
                existingStreams = when {
                    // Streams are copied to an array so they can be updated after the connection
                    // lock is released.
                    delta != 0L && connection.streams.isNotEmpty() -> {
                        connection.streams.values.toTypedArray()
                    }

                    else -> null
                }
                connection.peerSettings = result.element
                connection.settingsListenerQueue.schedule(
                    ListenerTask(connection.connectionName + " onSettings", connection, result, 0),
                    0L
                )
            }

            try {
                connection.writer.applyAndAckSettings(result.element)
            } catch (e: IOException) {
                connection.failConnection(e)
            }

        }

        // Open streams get the change of the initial window size added to their write window.
        if (existingStreams != null) {
            // Writers waiting on a stream are woken only when its window grew.
            existingStreams.forEach { stream ->
                synchronized(stream) {
                    stream.writeBytesMaximum += delta
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        return -1L
    }

}
