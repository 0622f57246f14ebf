// Stands for an obfuscated media player load task: a() runs it, a (the field) is told of an error through u.
package K0;

import java.io.IOException;

public class d_2 {
    public final Listener a;

    public d_2(Listener a) {
        this.a = a;
    }

    public void a() {
    }

    /** The type of the field a; its obfuscated name does not appear in the tree. */
    public interface Listener {
        void u(IOException error);
    }
}
