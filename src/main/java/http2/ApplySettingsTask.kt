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
        // The reader merges or replaces the peer settings, acks them under the writer lock and
        // grows the open streams' write windows by the change of the initial window size.
        reader.applyAndAckSettings(clearPrevious, settings)

        return -1L
    }

}
