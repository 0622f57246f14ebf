// Stands for an obfuscated media player format builder: l sample MIME type, d language, E accessibility channel,
// o initialization data.
package y0;

import java.util.List;

public class n_2 {
    public String l;
    public String d;
    public int E;
    public List<byte[]> o;
}
