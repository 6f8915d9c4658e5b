package tracing;

import com.google.firebase.components.ComponentRegistrar;

import key.BorderAttributesHolder;
import key.DisplayReading;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component in a {@link TracingComponentFactory} so that its
 * creation is instrumented with {@link android.os.Trace}.
 */
public final class TracingComponentRegistrar implements DisplayReading {
  @Override
  public final List<BorderAttributesHolder<?>> wrapComponents(ComponentRegistrar registrar) {
    List<BorderAttributesHolder<?>> components = new ArrayList<>();

    for (BorderAttributesHolder<?> component : registrar.getComponents()) {

      String name = component.name;

      if (name != null) {
        component =
            new BorderAttributesHolder<>(
                name,
                component.type,
                component.deps,
                component.scope,
                component.flags,
                new TracingComponentFactory(name, component),
                component.extras);
      }

      components.add(component);
    }

    return components;
  }
}
