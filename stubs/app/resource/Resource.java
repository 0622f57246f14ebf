// Stand-in for an image library's resource wrapper under a relocated name (app.resource.Resource, not in the tree): only the members the
// project's code uses.
package app.resource;

public interface Resource {
    Object get();
}
