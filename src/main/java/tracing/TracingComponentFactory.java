package tracing;

import android.os.Trace;

import key.BorderAttributesHolder;
import key.ColumnSpec;
import key.ConfigListener;

public final class TracingComponentFactory implements ColumnSpec {
  public final String name;
  public final BorderAttributesHolder<?> component;

  public TracingComponentFactory(String name, BorderAttributesHolder<?> component) {
    this.name = name;
    this.component = component;
  }

  @Override
  public final Object create(ConfigListener container) {
    try {
      Trace.beginSection(name);
      return component.factory.create(container);
    } finally {
      Trace.endSection();
    }
  }
}
