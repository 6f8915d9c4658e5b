/*
 * Provider that returns a new AffixedText as its InputFormatter on every getConfigurer call.
 */
package app.factories;

import app.label.AffixedText;
import net.config.ConfigurerProvider;
import net.config.InputFormatter;

public final class AffixedTextFactory implements ConfigurerProvider {

  @Override
  public final InputFormatter getConfigurer() {
    return new AffixedText();
  }
}
