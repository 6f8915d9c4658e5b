/*
 * Aggregates network throughput samples, reports an average and a combined performance grade to
 * the DeviceInfo, and decides whether the device is in a good enough state. accumulateNetworkPerMs
 * feeds the shared PerformanceCounters. isDeviceStateGood reads those counters together with the
 * battery level from the BatteryMonitor. applyConfiguration replaces the thresholds and the device
 * filter that these checks use.
 */
package app.monitor2;

import app.agent.Feature2;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.FeatureCapabilities;
import app.config4.FilterParser;
import app.config4.NestedQuery;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.BatteryMonitor;
import telemetry.DeviceInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

public final class PerformanceMonitor implements ConfigConsumer {

  public static final Logger2 LOG = LoggerProvider.getLogger(PerformanceMonitor.class);

  // Configurations
  public static final HashSet<String> PERFORMANCE_FILTER_KEYS = new HashSet<>(Arrays.asList("manufacturer", "osName", "model", "connection", "core", "ram"));

  // Components
  public final PerformanceCounters aggregator;

  // Data members
  public NestedQuery deviceFilter;
  /**
   * Defaults match the fallbacks in applyConfiguration. cpuThreshold bounds the average screenshot
   * duration, networkThreshold and bestNetworkThreshold apply to average bits per ms, and
   * batteryThreshold applies to battery percent.
   */
  public int cpuThreshold = 200;
  public int networkThreshold = 5;
  public int batteryThreshold = 15;
  public int bestNetworkThreshold = 400;

  // Dependencies
  public final BatteryMonitor sessionConfig;
  public final DeviceInfo reporter;
  public final FeatureCapabilities featureToggles;


  public PerformanceMonitor(BatteryMonitor sessionConfig, DeviceInfo reporter, FeatureCapabilities featureToggles) {

    // Dependencies
    this.sessionConfig = sessionConfig;
    this.reporter = reporter;
    this.featureToggles = featureToggles;

    // Components
    this.aggregator = new PerformanceCounters();
  }

  public final void accumulateNetworkPerMs(int bitsPerMs) {
    LOG.logMessage('d', "accumulateNetworkPerMsSum, bitsPerMs=%d", bitsPerMs);

    int avgBitsPerMs;

    // Zero and negative samples are dropped, but the average is still recomputed and reported
    // below. Example: samples 300, 0 and 500 give a sum of 800 over 2 counted samples, so the
    // average is 400 by integer division.
    if (bitsPerMs > 0) {
      this.aggregator.sumOfBitsPerMs += bitsPerMs;
      this.aggregator.netCounter++;
    }


    avgBitsPerMs = this.aggregator.netCounter != 0?this.aggregator.sumOfBitsPerMs/this.aggregator.netCounter:0;
    this.reporter.put(avgBitsPerMs, "avgNetwork");
  }

  public final boolean isDeviceStateGood() {

    // The cast truncates, so a level of 0.149 gives 14, which is below the default threshold of
    // 15.
    int batteryPercent = (int) (this.sessionConfig.getBatteryLevel() * 100);
    int avgScreenshotDuration = this.aggregator.screenshotCounter == 0?0:this.aggregator.screenshotDurationSum/this.aggregator.screenshotCounter;
    int avgBitsPerMs = this.aggregator.netCounter == 0?0:this.aggregator.sumOfBitsPerMs/this.aggregator.netCounter;
    // p1 reduces to battery percent over 100 (0 if the percent is above 100). p2 adds the share of
    // cpuThreshold left after the average screenshot duration, floored at 0. p3 is average
    // throughput over bestNetworkThreshold, capped at 1. Example: battery 80, a screenshot average
    // of 100 against 200 and a network average of 200 against 400 give p1 0.8, p2 1.3, p3 0.5, and
    // a grade of (1.3+0.5)/3*100 = 60.
    double p1 = ((double) (100 - batteryPercent)/100);
    p1 = 1 - (p1 < 0?1:p1);
    double p2 = ((double) (this.cpuThreshold -  avgScreenshotDuration)/this.cpuThreshold);
    p2 = p1 + (p2 < 0?0:p2);
    double p3 = ((double) (this.bestNetworkThreshold -  avgBitsPerMs)/this.bestNetworkThreshold);
    p3 = 1 - (p3 < 0?0:p3);
    int performanceGrade = (int) ((p2 + p3)/3 * 100);
    // The grade is reported on every call, before the feature check can return.
    this.reporter.put(performanceGrade, "performanceGrade");
    // With the feature off, the device always counts as good, whatever the counters say.
    if (!this.featureToggles.isFeatureEnabled(Feature2.performanceThresholds)) {
      LOG.logMessage('w', "performanceThresholds feature close - aggregator=%s", this.aggregator);
      return true;
    }

    // The checks run in the order battery, network, screenshot duration, device filter; the first
    // one that fails returns false.
    if (batteryPercent < this.batteryThreshold) {
      LOG.logMessage('w', "low batteryLevel- aggregator=%s", this.aggregator);
      return false;
    }

    // -- minimum 1 data
      if (this.aggregator.netCounter > 0) {
        avgBitsPerMs = this.aggregator.netCounter == 0?0:this.aggregator.sumOfBitsPerMs/this.aggregator.netCounter;
        if (avgBitsPerMs < this.networkThreshold) {
          LOG.logMessage('w', "low getAvgBitsPerMs - aggregator=%s", this.aggregator);
          return false;
        }
      }


      avgScreenshotDuration = this.aggregator.screenshotCounter == 0?0:this.aggregator.screenshotDurationSum/this.aggregator.screenshotCounter;
      if (avgScreenshotDuration > this.cpuThreshold) {
        LOG.logMessage('w', "high AvgScreenshotDuration - aggregator=%s", this.aggregator);
        return false;
      }

    // The filter stays null until a configuration with a device section has been applied.
    if (this.deviceFilter != null && this.deviceFilter.matches(this.reporter, PERFORMANCE_FILTER_KEYS)) {
      LOG.logMessage('w', "filter aggregator=%s", this.aggregator);
      return false;
    }

    LOG.logMessage('d', "Device state look just fine aggregator=%s", this.aggregator);

    return true;
  }

  @Override
  public final HashSet getDependencies() {
    return Config.PERFORMANCE_DEPENDENCIES;
  }

  @Override
  public final void applyConfiguration(Config config) {

    Config thresholds = config.getConfiguration("performanceThresholds");
    // getOrDefault takes the default first and the key second. The value is cast to Integer, so a
    // non-integer entry throws ClassCastException.
    this.cpuThreshold = (Integer) thresholds.getOrDefault(200, "cpuThreshold");
    this.networkThreshold = (Integer) thresholds.getOrDefault(5, "networkLevel");
    this.batteryThreshold = (Integer) thresholds.getOrDefault(15, "batteryLevel");
    this.bestNetworkThreshold = (Integer) thresholds.getOrDefault(400, "bestNetworkLevelThreshold");

    Map<String, Object> filters = (Map<String, Object>) config.getTyped("device");
    // Without a device section, the previously parsed filter is kept.
    if (filters != null) {
      this.deviceFilter = FilterParser.parseFilterConfig(filters);
    }

    LOG.logMessage(
            'd',
            "on config: snapshotDurationThreshold=%d, networkLevelThreshold=%d, batteryLevelThreshold=%d",
            this.cpuThreshold,
            this.networkThreshold,
            this.batteryThreshold
    );
  }
}
