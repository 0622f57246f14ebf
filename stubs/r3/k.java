// Stand-in for a Glide resource encoder (ResourceEncoder-like: writes a resource of one class), under its obfuscated name (Glide internals; Glide is not on the class path): the project's code only holds it as a field type, so it has no members.
package r3;

public interface k {
}
