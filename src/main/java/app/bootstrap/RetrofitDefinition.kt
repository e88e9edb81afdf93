/*
 * Builds the Coil ImageLoader that Koin hands out as a single. It reuses the OkHttpClient from the
 * same Koin graph, so image requests share that client's configuration.
 */
package app.bootstrap

import android.content.Context
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin 单例定义：用共享的 OkHttpClient 构建全局 ImageLoader，忽略缓存头并限制解码并发数。 */
class RetrofitDefinition(idx: Int) : Lambda<ImageLoader>(idx), (Scope, ParametersHolder) -> ImageLoader {
    companion object {
        @JvmField val definition = RetrofitDefinition(2)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ImageLoader {
        val client = scope.get<OkHttpClient>()
        // Responses are cached regardless of the server's cache headers, and at most 10 bitmaps
        // are decoded in parallel.
        return ImageLoader.Builder(scope.get<Context>())
            .okHttpClient(client)
            .components {
                // Decoder factories are tried in the order they are added, so ImageDecoderDecoder
                // gets the first chance at animated images.
                add(ImageDecoderDecoder.Factory())
                add(GifDecoder.Factory())
            }
            .respectCacheHeaders(false)
            .bitmapFactoryMaxParallelism(10)
            .build()
    }
}
