package app.net5;

import app.controls.AppContext;
import android.util.Base64;
import android.util.JsonReader;

import butterknife.ButterKnife$1;

import com.telrofen.welcome_sdk.data.remote.beans.$values;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessScore;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.dlc.CameraFacing;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.io.IOException;

import kotlin.Triple;

import app.cache3.PageCache;
import app.core.ConfigurationProcessor;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.encoders.DataEncoder;
import app.func.TriFunction;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.func.ValuePredicate;
import okhttp3.ResponseBody;
import internal.FeatureChecker;
import json.ReportJsonReader;
import logging.Logger2;
import model.EntryRecord;
import model.ModelConstants;
import unnamed.StringDecoder;

/**
 * Implementation of several callback interfaces.  {@link #kind} selects the
 * behaviour of error logging and response parsing; the other methods read an
 * {@link EntryRecord} from JSON, build a {@link Triple}, set a feature flag
 * and test a {@link ResponseSuccess}.
 */
public final class SuccessResponseParser
    implements FeatureChecker.Callback, PageCache.CursorCallback, ReportJsonReader.ObjectParser,
    ValueFunction, ValueConsumer, ValuePredicate, TriFunction {

  /** Discriminator for the mode of operation. */
  public final int kind;

  /**
   * Creates a new parser with the given type discriminator.
   *
   * @param kind Discriminator for the interface method implemented.
   */
  public SuccessResponseParser(int kind) {
    this.kind = kind;
  }

  /**
   * Handles a throwable depending on {@link #kind}:
   * <ol>
   *   <li>6: passes it to {@link CameraFacing#logError(Throwable)}.</li>
   *   <li>7: passes it to {@link CameraPreview#logError(Throwable)}.</li>
   *   <li>otherwise: logs it via {@link Logger2#log(Throwable)}.</li>
   * </ol>
   *
   * @param throwable The throwable to handle.
   */
  @Override public final void accept(Object throwable) {
    switch (kind) {
      case 6:
        CameraFacing.logError((Throwable) throwable);
        return;
      case 7:
        CameraPreview.logError((Throwable) throwable);
        return;
      case 9:
        Logger2.log((Throwable) throwable);
        return;
    }
    Logger2.log((Throwable) throwable);
  }

  /**
   * Depending on {@link #kind}:
   * <ul>
   *   <li>1: wraps the throwable in a {@link SynchronizationException} and throws it.</li>
   *   <li>3: parses the body via {@link ResponseMedicalDoc#parse(ResponseBody)}.</li>
   *   <li>4: parses the body via {@code $values.getCameraFacing(ResponseBody)}.</li>
   *   <li>otherwise: parses the body via {@link ResponseSuccess#parse(ResponseBody)}.</li>
   * </ul>
   *
   * @param responseBody The input for this kind.
   * @return The parsed result (type varies by {@link #kind}).
   */
  @Override public final Object apply(Object responseBody) {
    switch (kind) {
      case 1:
        Throwable engineException = (Throwable) responseBody;
        Encoding format = PageCache.format;
        int s;
        throw new SynchronizationException(
            StringDecoder.decode(1,
                (s = StringDecoder.seed()) * 5 % s == 0
                    ? "" : androidx.appcompat.widget.o_2.B(110, 122, "")),
            engineException);
      case 3:
        return ResponseMedicalDoc
            .parse((ResponseBody) responseBody);
      case 4:
        return $values.getCameraFacing((ResponseBody) responseBody);
    }
    return ResponseSuccess
        .parse((ResponseBody) responseBody);
  }

  /**
   * Builds a {@link Triple} from the three arguments.
   */
  @Override public final Triple apply2(Object face, Object livenessScore,
                                       Object rectangle) {
    return new Triple<>((ResponseFaceLogin) face,
        (Float) livenessScore, (LivenessScore) rectangle);
  }

  /**
   * Reads an {@link EntryRecord} from a JSON object: a string field, two
   * long fields and a base64-encoded string that is decoded to text.
   * Unknown fields are skipped.
   *
   * @param reader The JSON reader.
   */
  @Override public final Object read(JsonReader reader) throws IOException {
    DataEncoder encoder = ReportJsonReader.encoder;
    EntryRecord.Builder builder = new EntryRecord.Builder();
    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      // Field names are matched by hash first, then by the decoded key.
      int index;
      switch (key.hashCode()) {
        case 3373707:
          {
            int s = ConfigurationProcessor.getSeed();
            if (key.equals(ConfigurationProcessor
                .decodeText(7, 5, s * 2 % s == 0 ? "" : ConfigurationProcessor.decodeText(110, 107, "")))) {
              index = 0;
              break;
            }
            index = -1;
            break;
          }
        case 3530753:
          {
            int s = ConfigurationProcessor.getSeed();
            if (key.equals(
                ConfigurationProcessor
                    .decodeText(56, 4, s * 3 % s == 0 ? "" : ButterKnife$1.b(74, "")))) {
              index = 2;
              break;
            }
            index = -1;
            break;
          }
        case 3601339:
          {
            int s = ConfigurationProcessor.getSeed();
            if (key.equals(
                ConfigurationProcessor
                    .decodeText(29, 5, s * 5 % s == 0 ? "" : androidx.biometric.r0_2.A(24, 52, "")))) {
              index = 3;
              break;
            }
            index = -1;
            break;
          }
        case 1153765347:
          {
            int s = ConfigurationProcessor.getSeed();
            if (key.equals(
                ConfigurationProcessor
                    .decodeText(46, 5, s * 2 % s == 0 ? "" : ConfigurationProcessor.decodeText(12, 13, "")))) {
              index = 1;
              break;
            }
            index = -1;
            break;
          }
        default:
          index = -1;
          break;
      }
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            if (index != 3) {
              reader.skipValue();
              continue;
            }
            byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
            builder.value = new String(bytes, ModelConstants.CHARSET);
            continue;
          }
          builder.timestamp = reader.nextLong();
          continue;
        }
        builder.id = reader.nextLong();
        continue;
      }
      builder.setKey(reader.nextString());
    }
    reader.endObject();
    return builder.build();
  }

  /**
   * Sets {@link AppContext#secondaryFeatureEnabled} when the feature is
   * enabled.
   *
   * @param flag Whether the feature is enabled.
   */
  @Override public final void onFlagChanged(boolean flag) {
    if (flag) {
      AppContext.secondaryFeatureEnabled = true;
    }
  }

  /**
   * Returns {@link ResponseSuccess#isSuccess()} of the given response.
   */
  @Override public final boolean test(Object callback) {
    return ((ResponseSuccess) callback).isSuccess();
  }
}
