/*
 * Glide transformation that returns the resource it is given and ignores the requested width and
 * height. It adds nothing to the disk cache key, so applying it changes neither the image nor how
 * it is cached.
 */
package app.compat;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/** 原样返回资源的变换。 */
public final class IdentityTransformation implements Transformation {

    /** 共享实例。 */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 无需向磁盘缓存 key 追加额外信息
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // No new resource is made, so there is nothing extra to recycle.
        return resource;
    }

}
