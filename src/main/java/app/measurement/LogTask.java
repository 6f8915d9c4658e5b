/*
 * Timer task whose fire writes one fixed informational message through the manager's logger.
 */
package app.measurement;

import butterknife.ButterKnife$1;

import codec.TextDecoder;

public final class LogTask extends HandlerTimer {

  public final MeasurementManager service;

  /**
   * The factory goes to HandlerTimer; only the manager is kept here.
   */
  public LogTask(MeasurementManager service, AppComponentProvider factory) {
    super(factory);
    this.service = service;
  }

  @Override
  public final void fire() {
    AppLogger logger = service.getLogger();
    int seed = TextDecoder.seed();
    String message = TextDecoder.decode(1, 126, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(21, ""));
    logger.info.log(message);
  }
}
