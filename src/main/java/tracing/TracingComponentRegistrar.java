package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component in a {@link TracingComponentFactory} so that its
 * creation is instrumented with {@link android.os.Trace}.
 */
public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
  @Override
  public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> components = new ArrayList<>();

    for (Component<?> component : registrar.getComponents()) {

      String name = component.getName();

      if (name != null) {
        component = component.withFactory(new TracingComponentFactory(name, component));
      }

      components.add(component);
    }

    return components;
  }
}
