// Stand-in for a library's event wrapper under a relocated name (events.Wrapper, not in the tree): only the members the
// project's code uses.
package events;

public class Wrapper {
    public Object listener;
}
