package net.dorlevan.vtuserapplication.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The server's package message decides between the full package and the deltas to apply. */
public class OptimalPackageDownloadDecisionActionTest {
    private static byte[] message(int size) {
        return ("{\"release\":3,\"version\":1,\"size\":" + size + ",\"hash\":\"AB\",\"resourcesListHash\":\"CD\",\"deltas\":["
                + "{\"release\":3,\"version\":0,\"size\":40,\"hash\":\"D0\"},"
                + "{\"release\":3,\"version\":1,\"size\":60,\"hash\":\"D1\"},"
                + "{\"release\":2,\"version\":5,\"size\":10,\"hash\":\"OLD\"}]}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void appliesTheLatestDeltaOfEachNewerRelease() {
        OptimalPackageDownloadDecisionAction action = new OptimalPackageDownloadDecisionAction(message(1000), 2, 5);
        assertEquals(1, action.deltasToApply.size());
        assertEquals("D1", action.deltasToApply.get(0).hash);
        assertEquals("ab", action.hashInfo.id);
        assertEquals("cd", action.hashInfo.payload);
        assertFalse(action.needsFullDownload());
        PackageDownloadPlan plan = new PackageDownloadPlan(action.hashInfo, action.deltasToApply);
        assertEquals(3, ((java.util.List<?>) plan.hashInfo.entries).size());
    }

    @Test
    public void downloadsTheFullPackageWhenPatchesWeighMoreOrOnFirstInstall() {
        assertTrue(new OptimalPackageDownloadDecisionAction(message(50), 2, 5).needsFullDownload());
        assertTrue(new OptimalPackageDownloadDecisionAction(message(1000), 1, 0).needsFullDownload());
    }
}
