package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import agent.AgentRule;

import com.soltefen.mobile.GlassboxJob;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agent's requests to its job service (GlassboxJob, declared in the manifest) and the answers to their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SoltefenServiceTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    /** The work intent that the agent started its job service with for the given request. */
    static Intent startedWork(android.app.Application app, int request) {
        for (Intent work = shadowOf(app).getNextStartedService(); work != null; work = shadowOf(app).getNextStartedService()) {
            if (work.getIntExtra("Request", -1) == request) {
                return work;
            }
        }
        throw new AssertionError("no work for request " + request);
    }

    @Test
    public void requestReachesTheJobServiceAndItsAnswerTheCallback() throws Exception {
        SoltefenService service = agentRule.start(null).transport;
        BlockingQueue<Bundle> answers = new ArrayBlockingQueue<>(1);
        service.registerCallback(2, new Agent.Callback() {
            @Override public void onError(Exception exception) { }
            @Override public void onResult(SoltefenService.ServiceResult result) { answers.add(result.bundle); }
        });

        ((SoltefenService.Transport) service.transport).dispatch(agentRule.app, service.createRequest(2));
        Intent work = startedWork(agentRule.app, 2);
        assertEquals(GlassboxJob.class.getName(), work.getComponent().getClassName());
        Robolectric.setupService(GlassboxJob.class).onHandleWork(work);

        Bundle answer = answers.poll(10, TimeUnit.SECONDS);
        assertEquals(2, answer.getInt("Request"));
        assertNull(service.pendingCallbacks.get(2));
    }
}
