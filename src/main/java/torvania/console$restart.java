package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.eclipse.jetty.server.Server;

/**
 * (restart port storage-map): stops the running server, if any, and starts the console on port
 * with the web descriptor WEB-INF/web.xml found on the class path and, as resource base, the class
 * path root that holds it.
 */
public final class console$restart extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "server");
    public static final String const__1 = "WEB-INF/web.xml";

    public static Object invokeStatic(Object port, Object storage_map) {
        Server running = (Server) const__0.getRawRoot();
        if (running != null) {
            try {
                running.stop();
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        String descriptor = (String) console$get_resource_location.invokeStatic(const__1);
        String base = descriptor.substring(0, descriptor.length() - const__1.length());
        return console$start.invokeStatic(port, storage_map, descriptor, base);
    }

    public Object invoke(Object port, Object storage_map) {
        return invokeStatic(port, storage_map);
    }
}
