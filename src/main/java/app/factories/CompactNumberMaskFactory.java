/*
 * Provider that returns a new CompactNumberMask as its InputFormatter on every getConfigurer call.
 */
package app.factories;

import app.label.CompactNumberMask;
import net.config.ConfigurerProvider;
import net.config.InputFormatter;

public final class CompactNumberMaskFactory implements ConfigurerProvider {

  @Override
  public final InputFormatter getConfigurer() {
    return new CompactNumberMask();
  }
}
