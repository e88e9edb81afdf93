package app.init;

import app.ks.adapter.PickerBuilder;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import bitmappool.BitmapPool;

import codec.CacheKey;
import codec.EncodeOptions;
import codec.Encoder;

import decode.DecodeCallback;

import diskcache.DiskCache;

import engine.CacheWriter;
import engine.PooledResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import loader.ConvertingLoader;
import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderEntry;
import loader.LoaderFactory;
import loader.ModelUrl;
import loader.MultiLoaderFactory;
import loader.SimpleLoader;
import loader.StreamUrlLoader;

import media.ByteBufferMediaSource;
import media.DataSourceBinder;
import media.RetrieverInitializer;

import pool.PoolFactory;

import util.ByteBufferFiles;

/**
 * One class serving many roles, chosen by kind; the no-arg constructor picks 27, the asset file
 * descriptor case.
 */
public final class TypedFactory implements ValueFilter, PoolFactory, DecodeCallback, DiskCache, LoaderFactory, Encoder, LoaderEntry, DataSourceBinder, RetrieverInitializer {
    public int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    public TypedFactory() {
        this(27);
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Kind 27 expects an AssetFileDescriptor; every other kind expects a ByteBuffer, and a
        // wrong type fails with ClassCastException.
        switch (this.kind) {
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource(byteBuffer));
                return;
            case 27:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                // Offset and length are passed so only the asset's slice of a shared file is read,
                // not the whole file.
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
        }
    }

    @Override
    public Loader build(MultiLoaderFactory multiModelLoaderFactory) {
        // Kinds 15 and 16 wrap a PickerBuilder tagged 20 and 21; kinds 21 to 23 delegate to Uri
        // loaders by output type; 24 and unlisted kinds use ModelUrl stream loaders.
        switch (this.kind) {
            case 15:
                return new ConvertingLoader(new PickerBuilder(this, 20), 0);
            case 16:
                return new ConvertingLoader(new PickerBuilder(this, 21), 0);
            case 18:
                return new SimpleLoader(0);
            case 21:
                return new DelegatingLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 22:
                return new DelegatingLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 23:
                return new DelegatingLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
            case 24:
                return new StreamUrlLoader(multiModelLoaderFactory.build(ModelUrl.class, InputStream.class));
            default:
                // Same delegate type as kind 24 but a different loader class, with mode 1 passed
                // to DelegatingLoader.
                return new DelegatingLoader(multiModelLoaderFactory.build(ModelUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public Object create() {
        return new PooledResource();
    }

    /**
     * This disk cache stores nothing: get always misses, and put and clear do nothing.
     */
    @Override
    public File get(CacheKey key) {
        return null;
    }

    @Override
    public void teardown() {
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferFiles.write(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG.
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
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public Boolean accept(Object obj) {
        // Both branches match: accepts null or any String.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf((obj instanceof String) || obj == null);
            default:
                return Boolean.valueOf((obj instanceof String) || obj == null);
        }
    }
}
