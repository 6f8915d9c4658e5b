/*
 * Wraps a Firebase component's factory so that each creation runs inside an android.os.Trace
 * section named after the component.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponentFactory implements ComponentFactory {
  public final String name;
  public final Component<?> component;

  public TracingComponentFactory(String name, Component<?> component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The finally block closes the section even when the wrapped factory throws, keeping begin and
    // end calls paired on this thread.
    try {
      Trace.beginSection(name);
      return component.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }
}
