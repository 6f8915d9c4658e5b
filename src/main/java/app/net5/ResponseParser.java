package app.net5;

import app.controls.AppContext;
import android.util.JsonReader;

import butterknife.ButterKnife$1;

import com.telrofen.welcome_sdk.data.remote.beans.$values;
import com.telrofen.welcome_sdk.data.remote.beans.CommonConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.setShowCloseButton$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import app.core.CommonUtils;
import com.google.firebase.encoders.DataEncoder;
import app.func.ActionRunnable;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import okhttp3.ResponseBody;
import internal.FeatureChecker;
import json.ReportJsonReader;
import logging.Logger2;
import model.GroupRecord;
import model.ReadOnlyList;
import template.StringTable;

/**
 * Implementation of several callback interfaces; {@link #kind} selects the
 * behaviour of error logging and response parsing.  It also reads a
 * {@link GroupRecord} from JSON, sets a feature flag and runs the camera
 * preview action.
 */
public final class ResponseParser implements FeatureChecker.Callback, ReportJsonReader.ObjectParser,
    ValueFunction, ActionRunnable, ValueConsumer {

  /**
   * Discriminator selecting the behaviour of {@link #accept} and {@link #apply}.
   */
  public final int kind;

  /**
   * Creates a new parser with the given type discriminator.
   *
   * @param kind The behaviour selector.
   */
  public ResponseParser(int kind) {
    this.kind = kind;
  }

  /**
   * Logs the throwable via {@link Logger2#log(Throwable)} when
   * {@link #kind} == 6, otherwise passes it to {@link SelfiePresenter}.
   *
   * @param value The throwable to handle.
   */
  @Override public final void accept(Object value) {
    if (this.kind != 6) {
      SelfiePresenter.v((Throwable) value);
      return;
    }
    Logger2.log((Throwable) value);
  }

  /**
   * Parses a response body for {@link #kind} 2, 3 and 4; otherwise passes a
   * {@link CommonConfig.Builder} to {@link GeolocationPresenter}.
   *
   * @param fixed The input for this kind.
   * @return The transformed result.
   * @throws JSONException If JSON parsing fails during response-body conversion.
   */
  @Override public final Object apply(Object fixed) throws JSONException {
    switch (this.kind) {
      case 2:
        return ResponseSignature.parse((ResponseBody) fixed);
      case 3:
        return $values.getCameraFacing((ResponseBody) fixed);
      case 4:
        return setShowCloseButton$onboard_recogKitFullRelease
            .getCameraFacing((ResponseBody) fixed);
    }
    CommonConfig.Builder builder = (CommonConfig.Builder) fixed;
    return GeolocationPresenter.toConfig(builder);
  }

  /**
   * Reads a {@link GroupRecord} from a JSON object: an int field, a string
   * field and an array of items read via
   * {@link ReportJsonReader#readItem(JsonReader)}.  Unknown fields are
   * skipped.
   *
   * @param reader The JSON reader positioned at the start of a JSON object.
   * @return The built record.
   * @throws IOException If reading from the stream fails.
   */
  @Override public final Object read(JsonReader reader) throws IOException {
    DataEncoder encoder = ReportJsonReader.encoder;
    GroupRecord.Builder builder = new GroupRecord.Builder();
    reader.beginObject();
    while (reader.hasNext()) {
      String fieldName = reader.nextName();
      // Field names are matched by hash first, then by the decoded key.
      int hashCode = fieldName.hashCode();
      int index;
      if (hashCode != -1266514778) {
        if (hashCode != 3373707) {
          if (hashCode == 2125650548) {
            int s = CommonUtils.getSeedValue();
            if (fieldName.equals(CommonUtils.transformChars(3, 1,
                s * 3 % s != 0 ? ButterKnife$1.b(54, "") : ""))) {
              index = 0;
            } else {
              index = -1;
            }
          } else {
            index = -1;
          }
        } else {
          int s = CommonUtils.getSeedValue();
          if (fieldName.equals(CommonUtils.transformChars(4, 88,
              s * 4 % s == 0 ? "" : StringTable.decode(103, "")))) {
            index = 1;
          } else {
            index = -1;
          }
        }
      } else {
        int s = CommonUtils.getSeedValue();
        if (fieldName.equals(CommonUtils.transformChars(1, 105,
            s * 4 % s == 0 ? "" : CommonUtils.transformChars(108, 102, "")))) {
          index = 2;
        } else {
          index = -1;
        }
      }
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            reader.skipValue();
            continue;
          }
          ArrayList list = new ArrayList<>();
          reader.beginArray();
          while (reader.hasNext()) {
            list.add(ReportJsonReader.readItem(reader));
          }
          reader.endArray();
          builder.items = new ReadOnlyList<>(list);
          continue;
        }
        builder.setName(reader.nextString());
        continue;
      }
      builder.count = reader.nextInt();
    }
    reader.endObject();
    return builder.build();
  }

  /**
   * Sets {@link AppContext#primaryFeatureEnabled} when the feature is
   * enabled.  No effect when {@code flag} is {@code false}.
   *
   * @param flag Whether the feature is enabled.
   */
  @Override public final void onFlagChanged(boolean flag) {
    if (flag) { AppContext.primaryFeatureEnabled = true; }
  }

  /**
   * Delegates to {@link CameraPreview#e()}.
   */
  @Override public final void run() {
    CameraPreview.onActionComplete();
  }
}
