// Stand-in for Guava's RegularImmutableMap under a relocated name (collect.ClassMap; Guava is not on the class path): only the
// member viewmodel/HiltViewModelFactory.kt reads, the empty map (DEFAULT) it takes as the assisted view-model factories.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class ClassMap<K, V> extends AbstractMap<K, V> {
    public static final ClassMap<Object, Object> DEFAULT = new ClassMap<>();

    private ClassMap() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
