// Stand-in for cronet.TrafficReport (R8-renamed Cronet internals, not public API): only the members the project's code calls; no Cronet logic.
package cronet;

public class TrafficReport {
    public RequestContext context;

    public Object buildTrafficInfo() {
        return new Object();
    }

    /** The request context: its logger and the id its logs go under. */
    public static class RequestContext {
        public TrafficLogger logger;
        public long logId;
    }

    public interface TrafficLogger {
        void logTrafficInfo(long logId, Object trafficInfo);
    }
}
