/* Stand-in for the GroMore SDK's internal Base64 decoder (obfuscated, not served): decode() with its work buffer. */
package codec;

import java.util.Base64;

public class DecodeBuffer {
    public byte[] buffer;

    public byte[] decode(String data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
