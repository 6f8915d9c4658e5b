package com.medallia.digital.mobilesdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.permission2.AppError;
import app.permission2.Config;
import app.permission2.EventQueue;
import app.permission2.Logger2;
import app.permission2.MediaConfig;
import app.permission2.MediaFeedback;
import app.permission2.MediaProcessor;
import app.permission2.ResultCallback2;

/** The feedback SDK's upload of one media item, run by WorkManager; a failed upload is retried. */
public final class SubmitMediaFeedbackWorker extends Worker {
    public SubmitMediaFeedbackWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String mediaData = getInputData().getString("mediaData");
            String configMap = getInputData().getString("mediaCaptureConfig");
            if (mediaData == null || configMap == null) {
                return Result.failure();
            }
            JSONObject json = new JSONObject(mediaData);
            MediaFeedback feedback = new MediaFeedback(json.getString("mediaCaptureClientCorrelationId"),
                    json.optString("feedbackClientCorrelationId", null), json.getString("mediaPath"), null,
                    json.optString("formId", null), json.optString("mediaType", null), json.optLong("timestamp"),
                    json.optString("formName", null), 0);
            if (!new File(feedback.filePath).isFile()) {
                Logger2.error("Media file is gone: " + feedback.filePath);
                return Result.failure();
            }
            JSONObject map = new JSONObject(configMap);
            MediaConfig config = new MediaConfig(map.optBoolean("enabled"), map.optString("presignUrl", null));
            if (Config.getInstance().client == null) {
                Config.getInstance().setup(60000, 3, 512, 60000L, 0L, null, null, 3);
            }
            final CountDownLatch done = new CountDownLatch(1);
            final AtomicBoolean uploaded = new AtomicBoolean();
            new MediaProcessor(feedback, config, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    uploaded.set(true);
                    done.countDown();
                }

                @Override
                public void onError(AppError error) {
                    EventQueue.getInstance().trackMedia(feedback, EventQueue.Outcome.failure, config.enabled);
                    done.countDown();
                }
            }).process();
            done.await(Config.getInstance().timeout * 2L, TimeUnit.MILLISECONDS);
            return uploaded.get() ? Result.success() : Result.retry();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return Result.failure();
        }
    }
}
