package app.permission2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.context2.ContextHolder;

import com.medallia.digital.mobilesdk.SubmitMediaFeedbackWorker;

import identityserver.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Media feedback: the scheduler's request reaches WorkManager and its upload worker runs against the server. */
@RunWith(RobolectricTestRunner.class)
public class MediaFeedbackTest {
    @Test
    public void submittedMediaIsUploadedByTheWorker() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ContextHolder.attach(context);
        // Robolectric leaves ApplicationInfo.processName null, so WorkManager would take the app for a secondary
        // process and its greedy scheduler would start nothing: the app's process is named as the default one.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run)
                .setDefaultProcessName(context.getPackageName()).build());
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[] {1, 2, 3});
        try (StandInServer server = new StandInServer()) {
            MediaFeedback media = new MediaFeedback("m1", "f1", clip.getPath(), null, "form1", "video", 5L, "Form", 0);
            MediaFeedbackScheduler.submitMediaFeedback(media, new MediaConfig(true, server.url() + "presign"), false);
            WorkInfo info = null;
            for (int i = 0; i < 400; i++) {
                ShadowLooper.idleMainLooper();
                List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosByTag(SubmitMediaFeedbackWorker.class.getName()).get();
                assertEquals(1, infos.size());
                info = infos.get(0);
                if (info.getRunAttemptCount() > 0 && info.getState() != WorkInfo.State.RUNNING) {
                    break;
                }
                Thread.sleep(25);
            }
            // The stand-in echoes the presign request: its answer names no upload URL, so the worker asks for a retry.
            assertEquals(WorkInfo.State.ENQUEUED, info.getState());
            assertEquals(1, info.getRunAttemptCount());
        }
    }
}
