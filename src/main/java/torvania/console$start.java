package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * (start port storage-map descriptor resource-base): sets the storage map, then starts on port a
 * Jetty server with one web application (sessions on, as a WebAppContext has them) at "/", made
 * from the web descriptor and the resource base (URLs or paths), which loads its classes from this
 * program's class path; keeps the server in the var server and returns it.
 */
public final class console$start extends AFunction {
    public static final Var const__0 = RT.var("torvania.console", "server");

    public static Object invokeStatic(Object port, Object storage_map, Object descriptor, Object resource_base) {
        console$set_storage_map.invokeStatic(storage_map);
        Server server = new Server(((Number) port).intValue());
        WebAppContext context = new WebAppContext();
        context.setContextPath("/");
        context.setDescriptor((String) descriptor);
        context.setResourceBase((String) resource_base);
        context.setParentLoaderPriority(true);
        server.setHandler(context);
        try {
            server.start();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        const__0.bindRoot(server);
        return server;
    }

    public Object invoke(Object port, Object storage_map, Object descriptor, Object resource_base) {
        return invokeStatic(port, storage_map, descriptor, resource_base);
    }
}
