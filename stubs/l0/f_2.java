// Stands for an obfuscated androidx collection sized at creation.
package l0;

import java.util.ArrayList;

public class f_2 extends ArrayList<Object> {
    public f_2(int capacity) {
        super(capacity);
    }
}
