// Stand-in for an image library's load options under a relocated name (app.options.EncodeOptions, not in the tree): only the members the
// project's code uses.
package app.options;

public class EncodeOptions {
}
