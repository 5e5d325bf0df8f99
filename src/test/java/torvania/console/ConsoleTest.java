/*
 * Checks the console namespace's functions through their vars: database URIs from storage aliases,
 * database and schema listings of in-memory databases, storage filtering, version comparison and
 * the library check, and starting, restarting and launching the web server. Server tests pick free
 * ports, fetch pages over HTTP and stop the server in finally blocks so a failed assertion leaves
 * no port bound.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Var;

import com.vaadin.annotations.Theme;
import com.vaadin.server.VaadinRequest;
import com.vaadin.ui.UI;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

public class ConsoleTest {
    private static IFn console(String name) {
        return TestSupport.var("torvania.console", name);
    }

    private static IFn api(String name) {
        return TestSupport.var("torvania.api", name);
    }

    /**
     * Creates the named mem database, waits for the transaction through deref, and returns a db
     * value from a new connection so it includes that transaction.
     */
    private static Object db(String name, String txEdn) {
        String uri = "torvania:mem://" + name;
        api("create-database").invoke(uri);
        ((IDeref) api("transact").invoke(api("connect").invoke(uri), TestSupport.read(txEdn))).deref();
        return api("db").invoke(api("connect").invoke(uri));
    }

    @Test
    public void dbUriPutsTheNameAfterOneSlashAndBeforeTheQuery() {
        console("set-storage-map").invoke(TestSupport.read("{\"a\" \"torvania:dev://h:4334\" \"b\" \"torvania:dev://h:4334/\""
                + " \"c\" \"torvania:dev://h:4334?password=x\" \"d\" \"torvania:dev://h:4334/?password=x\"}"));
        IFn dbUri = console("db-uri");
        // Aliases a to d cover a base with no slash, a trailing slash, a query without a slash and
        // both; each yields exactly one slash before the name and keeps the query after it, as in
        // "...4334/sample?password=x".
        assertEquals("torvania:dev://h:4334/sample", dbUri.invoke("a", "sample"));
        assertEquals("torvania:dev://h:4334/sample", dbUri.invoke("b", "sample"));
        assertEquals("torvania:dev://h:4334/sample?password=x", dbUri.invoke("c", "sample"));
        assertEquals("torvania:dev://h:4334/sample?password=x", dbUri.invoke("d", "sample"));
    }

    @Test
    public void catalogSchemaAndNoHistoryOfATestDatabase() {
        Object db = db("console-test-schema", "[{:db/ident :person/name :db/valueType :db.type/string"
                + " :db/cardinality :db.cardinality/one :db/unique :db.unique/identity :db/doc \"A name\"}"
                + " {:db/ident :person/tags :db/valueType :db.type/keyword :db/cardinality :db.cardinality/many :db/noHistory true}"
                + " {:db/ident :person/pet :db/valueType :db.type/ref :db/cardinality :db.cardinality/one :db/isComponent true :db/index true}]");
        db("console-test-other", "[]");
        console("set-storage-map").invoke(TestSupport.read("{\"mem\" \"torvania:mem://\"}"));
        List<?> names = (List<?>) TestSupport.var("clojure.core", "vec").invoke(console("catalog").invoke("mem"));
        assertTrue(names.indexOf("console-test-other") >= 0);
        // console-test-other sorts directly before console-test-schema, so this checks the catalog
        // lists names in sorted order with nothing between these two.
        assertEquals(names.indexOf("console-test-other") + 1, names.indexOf("console-test-schema"));

        List<?> schema = (List<?>) TestSupport.var("clojure.core", "vec").invoke(console("schema").invoke(db));
        Object idents = TestSupport.var("clojure.core", "mapv").invoke(TestSupport.read(":db/ident"), schema);
        // The schema list must already be in ident order: sorting the idents changes nothing.
        assertEquals(TestSupport.var("clojure.core", "sort").invoke(idents), idents);
        assertTrue(schema.contains(TestSupport.read("{:db/ident :person/name :db/valueType :db.type/string"
                + " :db/cardinality :db.cardinality/one :db/unique :db.unique/identity :db/doc \"A name\"}")));
        assertTrue(schema.contains(TestSupport.read("{:db/ident :person/pet :db/valueType :db.type/ref"
                + " :db/cardinality :db.cardinality/one :db/isComponent true :db/index true}")));
        // Only :person/tags carries :db/noHistory true, so it alone is in the set.
        assertEquals(TestSupport.read("#{:person/tags}"), console("no-history").invoke(db));
    }

    @Test
    public void removeUnsupportedStoragesDropsMemOnly() {
        assertEquals(TestSupport.read("{\"dev\" \"torvania:dev://localhost:4334/\"}"),
                console("remove-unsupported-storages").invoke(TestSupport.read(
                        "{\"mem\" \"torvania:mem://\" \"dev\" \"torvania:dev://localhost:4334/\"}")));
    }

    @Test
    public void compareVersionsPartByPartAsNumbers() {
        IFn cmp = console("compare-versions");
        // Parts compare as numbers: 999 < 6045 although the string "999" sorts after "6045", and
        // 10 > 9 although "10" sorts before "9".
        assertTrue(((Number) cmp.invoke("0.9.999", "0.9.6045")).intValue() < 0);
        assertEquals(0, ((Number) cmp.invoke("0.9.6045", "0.9.6045")).intValue());
        assertTrue(((Number) cmp.invoke("0.10.1", "0.9.6045")).intValue() > 0);
        // A missing part counts as zero: "0.9" is below "0.9.6045" since 0 < 6045, an extra
        // nonzero part ranks higher, and "1.0" equals "1.0.0".
        assertTrue(((Number) cmp.invoke("0.9", "0.9.6045")).intValue() < 0);
        assertTrue(((Number) cmp.invoke("0.9.6045.1", "0.9.6045")).intValue() > 0);
        assertEquals(0, ((Number) cmp.invoke("1.0", "1.0.0")).intValue());
    }

    @Test
    public void checkTorvaniaVersionRefusesAnOlderLibrary() {
        IFn check = console("check-torvania-version");
        Var version = (Var) api("version");
        Object root = version.getRawRoot();
        // constantly makes version return the old string on any call, so the check sees 0.9.5999
        // until the finally block puts back the saved root.
        version.bindRoot(TestSupport.var("clojure.core", "constantly").invoke("0.9.5999"));
        try {
            check.invoke();
            fail("an older library was accepted");
        } catch (ExceptionInfo e) {
            // The message names both the found version and the required 0.9.6045.
            assertTrue(e.getMessage().contains("0.9.5999"));
            assertTrue(e.getMessage().contains("0.9.6045"));
        } finally {
            version.bindRoot(root);
        }
        // With the real root back, the check must pass without throwing.
        check.invoke();
    }

    private static int freePort() throws IOException {
        // Port 0 lets the operating system pick a free port; the socket closes before the number
        // is returned, so the server can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static String get(int port, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The UI of the test descriptor: the page of the theme torvania. */
    @Theme("torvania")
    public static class PageUI extends UI {
        /**
         * Nothing is built in init: the tests only fetch the bootstrap page and the theme's CSS.
         */
        @Override
        protected void init(VaadinRequest request) {
        }
    }

    @Test
    public void startServesThePageAndThemeAndRestartMovesIt() throws Exception {
        Object storages = TestSupport.read("{\"dev\" \"torvania:dev://localhost:4334/\"}");
        String descriptor = (String) console("get-resource-location").invoke("torvania/console/test-web.xml");
        int first = freePort();
        // The web root is the directory holding WEB-INF/web.xml, found by cutting that suffix off
        // its location.
        String webXml = (String) console("get-resource-location").invoke("WEB-INF/web.xml");
        Server server = (Server) console("start").invoke(first, storages, descriptor,
                webXml.substring(0, webXml.length() - "WEB-INF/web.xml".length()));
        try {
            // The bootstrap page must name the torvania theme, and that theme's stylesheet must be
            // served.
            assertTrue(get(first, "/").contains("\"theme\": \"torvania\""));
            assertTrue(get(first, "/VAADIN/themes/torvania/styles.css").contains("reindeer"));
            // start stores the storages it was given in the storage-map var, whose root is a
            // reference read through deref.
            assertEquals(storages, ((IDeref) ((Var) console("storage-map")).getRawRoot()).deref());
            int second = freePort();
            // restart moves the server to the second port, and the first port must then refuse
            // connections.
            server = (Server) console("restart").invoke(second, storages);
            assertTrue(get(second, "/VAADIN/themes/torvania/styles.css").contains("reindeer"));
            try {
                get(first, "/");
                fail("the first port still serves");
            } catch (ConnectException expected) {
                // the server moved
            }
        } finally {
            server.stop();
        }
    }

    private static String mainOutput(Object... args) {
        java.io.StringWriter out = new java.io.StringWriter();
        // *out* is bound to the StringWriter for this thread only, so everything -main prints is
        // captured; popping in finally restores it even if -main throws.
        Var.pushThreadBindings(clojure.lang.RT.map(clojure.lang.RT.OUT, out));
        try {
            console("-main").applyTo(clojure.lang.ArraySeq.create(args));
        } finally {
            Var.popThreadBindings();
        }
        return out.toString();
    }

    @Test
    public void mainTakesPortAndAliasUriPairs() throws Exception {
        String usage = "Usage: torvania.console -p PORT ALIAS URI [ALIAS URI ...]\n";
        // Usage is printed for a port alone, a non-numeric port and an alias without its URI.
        assertEquals(usage, mainOutput("-p", "8080"));
        assertEquals(usage, mainOutput("-p", "port", "dev", "torvania:dev://localhost:4334/"));
        assertEquals(usage, mainOutput("-p", "8080", "dev"));
        String port = String.valueOf(freePort());
        String out = mainOutput("-p", port, "dev", "torvania:dev://localhost:4334/", "mem", "torvania:mem://");
        try {
            // A valid run prints the address to browse last, keeps only the dev storage since mem
            // is removed, and serves the theme on the chosen port.
            assertTrue(out.endsWith("browse http://localhost:" + port + "/\n"));
            assertEquals(TestSupport.read("{\"dev\" \"torvania:dev://localhost:4334/\"}"),
                    ((IDeref) ((Var) console("storage-map")).getRawRoot()).deref());
            assertTrue(get(Integer.parseInt(port), "/VAADIN/themes/torvania/styles.css").contains("reindeer"));
        } finally {
            ((Server) ((Var) console("server")).getRawRoot()).stop();
        }
    }
}
