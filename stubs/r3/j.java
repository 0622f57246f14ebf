// Stand-in for a Glide decoder (ResourceDecoder-like: turns data of one class into a resource of another), under its obfuscated name (Glide internals; Glide is not on the class path): the project's code only holds it as a field type, so it has no members.
package r3;

public interface j {
}
