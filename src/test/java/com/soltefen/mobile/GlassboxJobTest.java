package com.soltefen.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.init2.ServiceChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest declares the agent's job service, so AgentCore's check finds it. */
@RunWith(RobolectricTestRunner.class)
public class GlassboxJobTest {
    @Test
    public void agentFindsTheDeclaredJobService() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ServiceChecker.isServiceRegistered(GlassboxJob.class, app.getPackageManager(), app));
    }
}
