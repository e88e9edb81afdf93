package key;

import java.security.MessageDigest;

import core.VideoInfoCallable;

/**
 * Key that adds nothing to the digest; use the shared instance.
 */
public final class EmptySignature implements VideoInfoCallable {
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
