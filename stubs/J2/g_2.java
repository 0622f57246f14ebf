// Stands for an obfuscated work-multiprocess type: a work continuation as sent across processes (library internals,
// called members only; written from the callers in app/work/remote/WorkManagerStub.java): a the unique name (or null), b the existing-work policy, c the requests, d the parent
// continuations.
package J2;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final String a;
    public final int b;
    public final ArrayList<Object> c;
    public final List<g_2> d;

    public g_2(String name, int policy, List<?> requests, List<g_2> parents) {
        this.a = name;
        this.b = policy;
        this.c = new ArrayList<>(requests);
        this.d = parents == null ? new ArrayList<>() : new ArrayList<>(parents);
    }

    g_2(Parcel source) {
        this.a = source.readString();
        this.b = source.readInt();
        this.c = new ArrayList<>();
        source.readList(c, g_2.class.getClassLoader());
        int parents = source.readInt();
        this.d = new ArrayList<>(parents);
        for (int i = 0; i < parents; i++) {
            d.add(new g_2(source));
        }
    }

    void write(Parcel dest) {
        dest.writeString(a);
        dest.writeInt(b);
        dest.writeList(c);
        dest.writeInt(d.size());
        for (g_2 parent : d) {
            parent.write(dest);
        }
    }

    /** The continuations parents stand for, each rebuilt after its own parents, in order. */
    public static ArrayList<v2.e_2> a(v2.k manager, List<g_2> parents) {
        ArrayList<v2.e_2> continuations = new ArrayList<>();
        if (parents == null) {
            return continuations;
        }
        for (g_2 parent : parents) {
            continuations.add(new v2.e_2(manager, parent.a, parent.b, parent.c, a(manager, parent.d)));
        }
        return continuations;
    }
}
