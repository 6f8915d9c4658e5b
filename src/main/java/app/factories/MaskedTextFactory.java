/*
 * Provider that returns a new MaskedTextFormatter as its InputFormatter on every getConfigurer
 * call.
 */
package app.factories;

import app.label.MaskedTextFormatter;
import net.config.ConfigurerProvider;
import net.config.InputFormatter;

public final class MaskedTextFactory implements ConfigurerProvider {

  @Override
  public final InputFormatter getConfigurer() {
    return new MaskedTextFormatter();
  }
}
