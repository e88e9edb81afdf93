/*
 * Builds Coil caches for an ImageLoader.Builder. Kind 0 produces a new memory cache from the
 * builder's MemoryCacheBuilder policy, and any other kind returns the disk cache shared through
 * SingletonDiskCache, building it on first use. The memory cache pairs a strong cache, whose size
 * is a fraction of the app's memory class, with a weak cache that is also passed into the strong
 * cache's constructor. When the policy disables a layer, or its size works out to zero, an empty
 * cache takes its place.
 */
package clientfactory

import coil.ImageLoader.Builder
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import coil.memory.EmptyStrongMemoryCache
import kotlinx.coroutines.Dispatchers
import coil.disk.DiskCache
import disk.DiskCacheBuilder
import helpers.FileHelpers
import java.io.File
import kotlin.jvm.internal.Lambda
import coil.memory.EmptyWeakMemoryCache
import memory.MemoryCacheBuilder
import coil.memory.RealMemoryCache
import coil.memory.RealStrongMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import coil.util.SingletonDiskCache
import util.Utils

/**
 *
 * CacheSupplier
 */
class CacheSupplier(
    val context: Builder,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val builder: Context = context.context
                val imagePolicy = MemoryCacheBuilder(builder)
                val component: WeakMemoryCache = when (imagePolicy.weakReferencesEnabled) {
                    true -> RealWeakMemoryCache()
                    false -> EmptyWeakMemoryCache()
                }
                val disk: StrongMemoryCache = when (imagePolicy.strongReferencesEnabled) {
                    true -> {
                        val size = imagePolicy.maxSizePercent
                        var maxSize = 0
                        // A percent of zero or less leaves maxSize at 0, which selects
                        // EmptyStrongMemoryCache below.
                        if (size > 0.0) {
                            val bitmapConfig: Bitmap.Config = Utils.DEFAULT_BITMAP_CONFIG
                            // 256 is kept when the ActivityManager lookup throws, because the
                            // catch swallows every exception.
                            var memoryClass = 256
                            try {
                                val manager = ContextCompat.getSystemService(builder, ActivityManager::class.java)!!
                                // 0x100000 is the large heap flag of the application info.
                                memoryClass = if ((builder.applicationInfo.flags and 0x100000) != 0) {
                                    manager.largeMemoryClass
                                } else {
                                    manager.memoryClass
                                }
                            } catch (e: Exception) {
                            }
                            val kilo = 1024.0
                            // memoryClass is in megabytes, so it is scaled by 1024 twice to get
                            // bytes. For example, 0.25 × 256 × 1024 × 1024 = 67108864 bytes.
                            maxSize = (size * memoryClass * kilo * kilo).toInt()
                        }
                        when {
                            // A product that truncates to 0 also falls back to the empty strong
                            // cache.
                            maxSize > 0 -> RealStrongMemoryCache(maxSize, component)
                            else -> EmptyStrongMemoryCache(component)
                        }
                    }

                    false -> EmptyStrongMemoryCache(component)
                }
                RealMemoryCache(disk, component)
            }

            else -> {
                val lock = SingletonDiskCache
                val appContext: Context = context.context
                // Taking the SingletonDiskCache lock and rechecking instance inside it means that
                // concurrent callers on this path build one disk cache and then all return that
                // same one.
                synchronized(lock) {
                    var diskCache: DiskCache? = SingletonDiskCache.instance
                    if (diskCache == null) {
                        val diskBuilder = DiskCacheBuilder()
                        diskBuilder.fileSystem = FileSystem.SYSTEM
                        // The builder is given 0.02 as its size percent, and 10485760 bytes (10
                        // MiB) and 262144000 bytes (250 MiB) as its minimum and maximum sizes.
                        diskBuilder.maxSizePercent = 0.02
                        diskBuilder.minimumMaxSizeBytes = 10485760L
                        diskBuilder.maximumMaxSizeBytes = 262144000L
                        diskBuilder.cleanupDispatcher = Dispatchers.IO
                        // The cache lives in a subdirectory of the directory returned by
                        // Utils.getSafeCacheDir, converted to an okio Path for the builder.
                        val file: File = FileHelpers.cacheSubdirectory(Utils.getSafeCacheDir(appContext))
                        val directory: Path = file.toOkioPath()
                        diskBuilder.directory = directory
                        diskCache = diskBuilder.build()
                        SingletonDiskCache.instance = diskCache
                    }
                    diskCache
                }
            }
        }
    }
}
