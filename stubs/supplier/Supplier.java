// Stand-in for an R8-renamed library supplier interface (Glide's GlideSuppliers.GlideSupplier; Glide is not on the class path): only the member the project's code calls.
package supplier;

public interface Supplier {
    Object get();
}
