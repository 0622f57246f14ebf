// Stands for an obfuscated media player byte reader over an array: b_5 is the read position, a() the bytes left,
// t() reads one unsigned byte, r reads a string of a length, G skips, F moves to a position.
package B0;

import java.nio.charset.Charset;

public class w_2 {
    private final byte[] data;
    public int b_5;

    public w_2(byte[] data) {
        this.data = data;
    }

    public int a() {
        return data.length - b_5;
    }

    public int t() {
        return data[b_5++] & 0xff;
    }

    public String r(int length, Charset charset) {
        String value = new String(data, b_5, length, charset);
        b_5 += length;
        return value;
    }

    /**
     * G and F never range-check here; media3's ParsableByteArray throws IllegalArgumentException
     * for a position outside 0 to its limit.
     */
    public void G(int count) {
        b_5 += count;
    }

    public void F(int position) {
        b_5 = position;
    }
}
