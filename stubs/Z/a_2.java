// Stands for an obfuscated poolingcontainer listener holder: the list of listeners tagged on a view.
package Z;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
