// Stand-in for Dc.ValueHolder (obfuscated library internals, not served): only the member the project's code calls.
package Dc;

public class ValueHolder {
    private Object value;

    public Object getValue() { return value; }
}
