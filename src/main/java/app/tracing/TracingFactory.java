/*
 * Delegates create to the wrapped component's own factory, bracketed by a trace push and pop under
 * name. Because the pop sits in finally, a factory that throws still leaves the trace stack
 * balanced.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * Wraps a component's factory so that each instance it makes is traced under the component's
 * name.
 */
public final class TracingFactory implements ComponentFactory<Object> {
    public final int mode;
    private final String name;
    private final Component<?> component;

    public TracingFactory(int mode, String name, Component<?> component) {
        this.mode = mode;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        FirebaseTrace.pushTrace(name);
        try {
            // The factory is fetched from the component on every call instead of being kept.
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
