/*
 * Checks the error helpers: the anomaly spec, the walk to the innermost cause, and the
 * notifications that notify shows. The static block touches the anomalies namespace before any
 * spec check runs. The notify test reads back what was shown through TestSupport.notifications on
 * the current UI.
 */
package torvania.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;

import com.vaadin.ui.Notification;
import com.vaadin.ui.UI;

import java.util.List;

import org.junit.Test;

public class ErrorTest {
    private static final IFn VALID = TestSupport.var("clojure.spec.alpha", "valid?");
    private static final IFn CAUSED_BY = TestSupport.var("torvania.console.error", "caused-by");
    private static final IFn NOTIFY = TestSupport.var("torvania.console.error", "notify");

    static {
        TestSupport.var("jalviza.anomalies", "anomaly");
    }

    private static boolean anomaly(String edn) {
        // The cases show that a map passes only with a known category, that a message, when
        // present, must be a string, and that a vector fails even with the right pair.
        return (Boolean) VALID.invoke(TestSupport.read(":jalviza.anomalies/anomaly"), TestSupport.read(edn));
    }

    @Test
    public void anomalySpecTakesKnownCategoryAndStringMessage() {
        assertTrue(anomaly("{:jalviza.anomalies/category :jalviza.anomalies/not-found}"));
        assertTrue(anomaly("{:jalviza.anomalies/category :jalviza.anomalies/busy :jalviza.anomalies/message \"later\"}"));
        assertFalse(anomaly("{:jalviza.anomalies/category :jalviza.anomalies/oops}"));
        assertFalse(anomaly("{:jalviza.anomalies/category :jalviza.anomalies/fault :jalviza.anomalies/message 3}"));
        assertFalse(anomaly("{:jalviza.anomalies/message \"no category\"}"));
        assertFalse(anomaly("[:jalviza.anomalies/category :jalviza.anomalies/fault]"));
    }

    @Test
    public void causedByFindsTheInnermostOfThree() {
        Exception root = new IllegalStateException("root");
        Exception chain = new RuntimeException("outer", new Exception("middle", root));
        // caused-by follows the cause chain to its end; an exception without a cause is its own
        // answer.
        assertSame(root, CAUSED_BY.invoke(chain));
        assertSame(root, CAUSED_BY.invoke(root));
    }

    @Test
    public void notifyShowsRootMessageOrAnomaly() throws Exception {
        UI ui = TestSupport.currentUI();
        // For a plain chain the innermost message becomes the caption, with the error style.
        NOTIFY.invoke(new RuntimeException("wrapper", new IllegalArgumentException("bad input")));
        ExceptionInfo anomaly = new ExceptionInfo("raw", (clojure.lang.IPersistentMap) TestSupport.read(
                "{:jalviza.anomalies/category :jalviza.anomalies/incorrect :jalviza.anomalies/message \"Query is malformed\"}"));
        // When the innermost cause carries anomaly data, its message becomes the caption and the
        // category name without its namespace becomes the description.
        NOTIFY.invoke(new RuntimeException("wrapper", anomaly));
        List<Notification> shown = TestSupport.notifications(ui);
        assertEquals(2, shown.size());
        assertEquals("bad input", shown.get(0).getCaption());
        assertEquals("error", shown.get(0).getStyleName());
        assertEquals("Query is malformed", shown.get(1).getCaption());
        assertEquals("incorrect", shown.get(1).getDescription());
        assertEquals("error", shown.get(1).getStyleName());
    }
}
