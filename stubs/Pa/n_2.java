// Stands for an obfuscated kotlin-reflect descriptor visitor (R result, D data): one visit method per descriptor kind.
package Pa;

public interface n_2<R, D> {
    R d(v_2 descriptor, D data);

    R e(Sa.L_2 descriptor, D data);

    R t(Sa.M_2 descriptor, D data);

    R g(Sa.K_2 descriptor, D data);

    R s(Sa.k descriptor, D data);
}
