/*
 * Provider that returns a new DecimalInputMask as its InputFormatter on every getConfigurer call.
 */
package app.factories;

import app.label.DecimalInputMask;
import net.config.ConfigurerProvider;
import net.config.InputFormatter;

public final class DecimalInputMaskFactory implements ConfigurerProvider {

  @Override
  public final InputFormatter getConfigurer() {
    return new DecimalInputMask();
  }
}
