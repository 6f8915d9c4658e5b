/*
 * Holds six public integer counters and an active flag as a mutable value object, with equality,
 * hashing and a text form that all cover the same seven fields.
 */
package layout2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import com.telrofen.welcome_sdk.f1_2;

import unnamed.MessageUtils;
import unnamed.TextUtils2;

public final class Counts {
  public int pages = 0;
  public int clicks = 0;
  public int taps = 0;
  public int scrolls = 0;
  public int errors = 0;
  public int retries = 0;
  public boolean active = false;
  
  @Override
  public final boolean equals(Object o) {
    if(this == o)
      return true;
    if(!(o instanceof Counts))
      return false;
    Counts c = (Counts)o;
    if(this.pages != c.pages)
      return false;
    if(this.clicks != c.clicks)
      return false;
    if(this.taps != c.taps)
      return false;
    if(this.scrolls != c.scrolls)
      return false;
    if(this.errors != c.errors)
      return false;
    if(this.retries != c.retries)
      return false;
    return this.active == c.active;
  }
  
  @Override
  public final int hashCode() {
    // Starts from pages times 31, folds each later counter in through TextUtils2.mixHash with
    // multiplier 31, and then adds 1 when active. Because the fields are public and mutable,
    // changing one after storing the object in a hash-based collection changes its hash.
    int result = Integer.hashCode(this.pages) * 31;
    result = TextUtils2.mixHash(this.clicks, result, 31);
    result = TextUtils2.mixHash(this.taps, result, 31);
    result = TextUtils2.mixHash(this.scrolls, result, 31);
    result = TextUtils2.mixHash(this.errors, result, 31);
    result = TextUtils2.mixHash(this.retries, result, 31);
    return result + (this.active ? 1 : 0);
  }
  
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    int seed = ConfigurationProcessor.getSeed();
    builder.append(ConfigurationProcessor.decodeText(17, 3, ((seed * 3 % seed != 0) ? ButterKnife$1.b(18, "") : ""))).append(this.pages);
    seed = ConfigurationProcessor.getSeed();
    builder.append(ConfigurationProcessor.decodeText(41, 3, ((seed * 3 % seed != 0) ? StringTable.decode(44, "") : ""))).append(this.clicks);
    seed = ConfigurationProcessor.getSeed();
    builder.append(ConfigurationProcessor.decodeText(26, 3, ((seed * 5 % seed == 0) ? "" : MessageUtils.decode(28, "")))).append(this.taps);
    seed = ConfigurationProcessor.getSeed();
    builder.append(ConfigurationProcessor.decodeText(88, 2, ((seed * 4 % seed == 0) ? "" : r0_2.A(100, 15, "")))).append(this.scrolls);
    seed = ConfigurationProcessor.getSeed();
    builder.append(ConfigurationProcessor.decodeText(42, 3, ((seed * 3 % seed != 0) ? CommonUtils.transformChars(69, 90, "") : ""))).append(this.errors);
    seed = ConfigurationProcessor.getSeed();
    builder.append(ConfigurationProcessor.decodeText(12, 4, ((seed * 5 % seed == 0) ? "" : CommonUtils.transformChars(46, 13, "")))).append(this.retries);
    seed = ConfigurationProcessor.getSeed();
    return f1_2.e(builder.append(ConfigurationProcessor.decodeText(3, 1, ((seed * 5 % seed == 0) ? "" : ButterKnife$1.b(114, "")))), this.active, ')');
  }
}
