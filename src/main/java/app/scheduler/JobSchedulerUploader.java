/*
 * Schedules upload jobs with the Android JobScheduler, one job id per request, computed as an
 * Adler-32 checksum. Unless forced, schedule first looks for a pending job with the same id whose
 * stored attempt number is at least the new one, and returns if it finds one. Otherwise it reads
 * the request's timestamp from the EventStore and lets the CountReading configure the JobInfo
 * builder from priority, timestamp and attempt. It then stores the attempt, name, priority index
 * and Base64 extras in the job's extras. scheduleNow is the non-forced form.
 */
package app.scheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.o_2;

import app.cache3.EventStore;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.logging.LogUtils;
import app.mode.ModeIndex;
import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.strings.Strings2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.zip.Adler32;

import telemetry.encode.HtmlAreaWebClient;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class JobSchedulerUploader implements ActivityListener {

    public final Context context;
    public final EventStore store;
    /**
     * Sets the timing of each built job and supplies the delay shown in the debug message.
     */
    public final CountReading jobConfig;

    public JobSchedulerUploader(final Context context, final EventStore store, final CountReading jobConfig) {
        this.context = context;
        this.store = store;
        this.jobConfig = jobConfig;
    }

    @Override
    public final void schedule(final HtmlAreaWebClient htmlAreaWebClient, final int attemptNumber, final boolean force) {
        // Every job targets JobInfoSchedulerService, so only the id tells jobs for different
        // requests apart.
        final ComponentName componentName = new ComponentName(this.context, (Class)JobInfoSchedulerService.class);
        int seed;
        final JobScheduler jobScheduler = (JobScheduler)this.context.getSystemService(ViewCollections$1.b(5, 57, (seed = ViewCollections$1.a()) * 5 % seed != 0 ? CommonUtils.transformChars(15, 117, "") : ""));
        final int computeJobId = this.computeJobId(htmlAreaWebClient);
        if (!force) {
            boolean alreadyScheduled = false;
            // Only the first pending job with a matching id decides. For example, a pending
            // attempt 3 blocks a new attempt 2 or 3, but a new attempt 4 is scheduled.
            for (final JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                final int scheduledAttempt = jobInfo.getExtras().getInt(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 3 % seed != 0 ? ViewCollections$1.b(85, 79, "") : ""));
                if (jobInfo.getId() != computeJobId) {
                    continue;
                }
                alreadyScheduled = scheduledAttempt >= attemptNumber;
                break;
            }
            if (alreadyScheduled) {
                LogUtils.debug(htmlAreaWebClient, ViewCollections$1.b(3, 41, (seed = ViewCollections$1.a()) * 3 % seed != 0 ? MessageUtils.decode(100, "") : ""), ViewCollections$1.b(5, 110, (seed = ViewCollections$1.a()) * 3 % seed == 0 ? "" : MessageUtils.decode(6, "")));
                return;
            }
        }
        // Read once, so builder configuration and the logged delay both use the same timestamp.
        final long timestamp = this.store.getTimestamp(htmlAreaWebClient);
        final CountReading jobConfig = this.jobConfig;
        final JobInfo.Builder builder = new JobInfo.Builder(computeJobId, componentName);
        jobConfig.configureJob(builder, htmlAreaWebClient.getPriority(), timestamp, attemptNumber);
        final PersistableBundle bundle = new PersistableBundle();
        final String attemptKey = ViewCollections$1.b(4, 86, (seed = ViewCollections$1.a()) * 2 % seed == 0 ? "" : Strings2.decode(19, 115, ""));
        bundle.putInt(attemptKey, attemptNumber);
        final String nameKey = ViewCollections$1.b(5, 66, (seed = ViewCollections$1.a()) * 5 % seed == 0 ? "" : StringTable.decode(34, ""));
        bundle.putString(nameKey, htmlAreaWebClient.getName());
        final String priorityKey = ViewCollections$1.b(2, 50, (seed = ViewCollections$1.a()) * 5 % seed == 0 ? "" : CommonUtils.transformChars(11, 55, ""));
        // Stores the priority's index, since a PersistableBundle holds only simple values such as
        // ints and strings.
        bundle.putInt(priorityKey, ModeIndex.indexOf(htmlAreaWebClient.getPriority()));
        if (htmlAreaWebClient.getExtras() != null) {
            final String extrasKey = ViewCollections$1.b(4, 78, (seed = ViewCollections$1.a()) * 3 % seed == 0 ? "" : MessageUtils.decode(92, ""));
            // Base64 with default flags, because PersistableBundle has no byte-array type.
            final String encodedExtras = Base64.encodeToString(htmlAreaWebClient.getExtras(), 0);
            bundle.putString(extrasKey, encodedExtras);
        }
        builder.setExtras(bundle);
        final String tag = ViewCollections$1.b(4, 89, (seed = ViewCollections$1.a()) * 2 % seed != 0 ? StringDecoder.decode(112, "") : "");
        final String format = ViewCollections$1.b(3, 46, (seed = ViewCollections$1.a()) * 2 % seed != 0 ? o_2.B(72, 44, "") : "");
        final Object[] formatArgs = new Object[] { htmlAreaWebClient, computeJobId, this.jobConfig.getDelay(htmlAreaWebClient.getPriority(), timestamp, attemptNumber), timestamp, attemptNumber };
        // The message is only formatted when debug logging is enabled for the tag.
        if (Log.isLoggable(LogUtils.getTag(tag), 3)) {
            String.format(format, formatArgs);
        }
        // JobScheduler replaces any pending job with the same id, so a forced call overwrites the
        // earlier job.
        jobScheduler.schedule(builder.build());
    }

    @Override
    public final void scheduleNow(final HtmlAreaWebClient htmlAreaWebClient, final int attemptNumber) {
        // Not forced, so a pending job with an equal or later attempt suppresses this call.
        this.schedule(htmlAreaWebClient, attemptNumber, false);
    }

    // Job id is a checksum of the package name, backend name, priority and extras.
    public final int computeJobId(final HtmlAreaWebClient htmlAreaWebClient) {
        final Adler32 adler32 = new Adler32();
        int seed;
        adler32.update(this.context.getPackageName().getBytes(Charset.forName(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(25, 22, "")))));
        adler32.update(htmlAreaWebClient.getName().getBytes(Charset.forName(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 5 % seed != 0 ? CommonUtils.transformChars(70, 87, "") : ""))));
        // ByteBuffer defaults to big-endian, so the priority index adds four bytes, most
        // significant first.
        adler32.update(ByteBuffer.allocate(4).putInt(ModeIndex.indexOf(htmlAreaWebClient.getPriority())).array());
        if (htmlAreaWebClient.getExtras() != null) {
            adler32.update(htmlAreaWebClient.getExtras());
        }
        // getValue is an unsigned 32-bit value in a long; the int cast turns values above
        // Integer.MAX_VALUE negative, and distinct requests can collide on one id.
        return (int)adler32.getValue();
    }



}
