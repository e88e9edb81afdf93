/*
 * Adds up the lengths of all files under both cache directories by walking them recursively, then
 * formats the total as a readable size.
 */
package info

import android.content.Context
import android.text.format.Formatter
import java.io.File

/** The app's cache size: its internal and external cache directories. */
class CacheInfo(private val context: Context) {
    fun getCacheSize(): String {
        val size = sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)
        return Formatter.formatFileSize(context, size)
    }

    /**
     * A null or missing path, or a directory that cannot be listed, counts as zero bytes.
     */
    private fun sizeOf(file: File?): Long = when {
        file == null || !file.exists() -> 0L
        file.isFile -> file.length()
        else -> file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }
}
