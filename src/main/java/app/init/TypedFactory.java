/*
 * One class implementing several Glide and local interfaces, with the kind field choosing the
 * behaviour of initialize, build and accept. As a retriever initializer it feeds either an
 * AssetFileDescriptor or a ByteBuffer; as a ModelLoaderFactory it maps kind to a loader; its
 * DiskCache methods store nothing; encode writes a ByteBuffer to a file. The no-arg constructor
 * gives kind 27, the asset-descriptor setup.
 */
package app.init;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;

import com.bumptech.glide.load.engine.cache.DiskCache;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import loader.LoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaMetadataRetrieverInitializer;
import media.RetrieverInitializer;

import pool.PoolFactory;

import com.bumptech.glide.util.ByteBufferUtil;

public final class TypedFactory implements ValueFilter, PoolFactory, DecodeCallbacks, DiskCache, LoaderFactory, Encoder, ModelLoaderFactory, MediaMetadataRetrieverInitializer, RetrieverInitializer {
    /**
     * Not final, so the chosen behaviour changes if kind is reassigned after construction.
     */
    public int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    public TypedFactory() {
        this(27);
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.kind) {
            default:
                // Every kind except 27 expects a ByteBuffer; any other type throws
                // ClassCastException.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                mediaMetadataRetriever.setDataSource(new VideoDecoder(byteBuffer));
                return;
            case 27:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                // Offset and length limit the retriever to the asset's own slice of a file
                // descriptor that may cover a larger file.
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Kinds 15 and 16 wrap a TimePickerBuilder tagged 20 and 21; kinds 21 to 23 delegate to Uri
        // loaders by output type; 24 and unlisted kinds use GlideUrl stream loaders.
        switch (this.kind) {
            case 15:
                return new ByteArrayLoader(new TimePickerBuilder(this, 20), 0);
            case 16:
                return new ByteArrayLoader(new TimePickerBuilder(this, 21), 0);
            case 18:
                // Kind 18 needs no delegate from the multi-factory; kinds 17, 19 and 20 are
                // unlisted and fall through to the default.
                return new UnitModelLoader(0);
            case 21:
                // Example: with kind 21, a String model goes through a StringLoader over the
                // Uri-to-AssetFileDescriptor loader taken from the multi-factory.
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 22:
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 23:
                return new StringLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
            case 24:
                return new UrlLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
            default:
                // Same delegate type as kind 24 but a different loader class, with mode 1 passed
                // to StringLoader.
                return new StringLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public Object create() {
        // Returns a new DiskCacheAdapter on every call, so callers never share an instance.
        return new DiskCacheAdapter();
    }

    @Override
    public File get(Key key) {
        // Every lookup is a miss.
        return null;
    }

    @Override
    public void teardown() {
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.write(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // Logs at debug level only when the tag allows it, which it does not by default; the
            // false return is what tells the caller that the write failed. Exceptions other than
            // IOException propagate.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public void put(Key key, Writer writer) {
    }

    @Override
    public Boolean accept(Object obj) {
        // Both branches give the same answer whatever the kind: accept("x") and accept(null) yield
        // true, and accept(5) yields false.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf((obj instanceof String) || obj == null);
            default:
                return Boolean.valueOf((obj instanceof String) || obj == null);
        }
    }
}
