package torvania.console;

import clojure.lang.AFunction;
import clojure.lang.IFn;

import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

/**
 * (confirm msg res-fn): opens a modal window on the current UI showing msg with OK and Cancel
 * buttons. OK closes the window and calls (res-fn true), Cancel closes it and calls
 * (res-fn false). Returns the window.
 */
public final class uihelp$confirm extends AFunction {
    public static Object invokeStatic(Object msg, Object res_fn) {
        final IFn resFn = (IFn) res_fn;
        final Window window = new Window();
        Button ok = new Button("OK");
        Button cancel = new Button("Cancel");
        ok.addClickListener(new Button.ClickListener() {
            public void buttonClick(Button.ClickEvent e) {
                window.close();
                resFn.invoke(Boolean.TRUE);
            }
        });
        cancel.addClickListener(new Button.ClickListener() {
            public void buttonClick(Button.ClickEvent e) {
                window.close();
                resFn.invoke(Boolean.FALSE);
            }
        });
        VerticalLayout content = new VerticalLayout(new Label((String) msg), new HorizontalLayout(ok, cancel));
        content.setMargin(true);
        content.setSpacing(true);
        window.setContent(content);
        window.setModal(true);
        window.setClosable(false);
        window.setResizable(false);
        UI.getCurrent().addWindow(window);
        window.center();
        return window;
    }

    public Object invoke(Object msg, Object res_fn) {
        return invokeStatic(msg, res_fn);
    }
}
