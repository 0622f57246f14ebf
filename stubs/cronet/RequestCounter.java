// Stand-in for cronet.RequestCounter (R8-renamed Cronet internals, not public API): only the member the project's code uses.
package cronet;

public class RequestCounter {
    public int count;
}
