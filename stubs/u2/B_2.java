// Stands for an obfuscated work-runtime type: WorkQuery, which works to list by id, unique name, tag and state
// (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java).
package u2;

import java.util.ArrayList;
import java.util.List;

public final class B_2 {
    public final List<String> ids;
    public final List<String> uniqueWorkNames;
    public final List<String> tags;
    public final List<Integer> states;

    public B_2(List<String> ids, List<String> uniqueWorkNames, List<String> tags, List<Integer> states) {
        this.ids = new ArrayList<>(ids);
        this.uniqueWorkNames = new ArrayList<>(uniqueWorkNames);
        this.tags = new ArrayList<>(tags);
        this.states = new ArrayList<>(states);
    }
}
