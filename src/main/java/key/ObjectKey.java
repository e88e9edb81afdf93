/*
 * A Glide key wrapping any non-null object. Equality and hash come from the object, while the disk
 * digest uses the bytes of its toString in Key.CHARSET.
 */
package key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object value;

    public ObjectKey(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Values that differ but print the same text give the same disk digest, so the value's
        // toString must tell values apart.
        messageDigest.update(this.value.toString().getBytes(Key.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.value + "}";
    }
}
