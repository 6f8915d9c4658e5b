package net.dorlevan.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import core.AppController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction;
import net.dorlevan.vtuserapplication.comm.PackageDownloadPlan;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A configuration package as LoadingPresenter installs it: the gzipped zip of files is unpacked into
 * the cache folder, and its gzipped index must carry the resources hash of the plan the update decided on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        AppController.getInstance().downloadPlan = null;
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }

    private static byte[] zip(String... names) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    @Test
    public void packageIsUnpackedAndAnIndexOtherThanThePlannedOneIsRefused() throws Exception {
        // the plan as UpdateManager.applyDecision keeps it
        OptimalPackageDownloadDecisionAction decision = new OptimalPackageDownloadDecisionAction(
                "{\"release\":3,\"version\":1,\"size\":10,\"hash\":\"AB\",\"resourcesListHash\":\"CD\",\"deltas\":[]}"
                        .getBytes(StandardCharsets.UTF_8), 2, 0);
        AppController.getInstance().downloadPlan = new PackageDownloadPlan(decision.hashInfo, decision.deltasToApply);
        File dir = new File(folder.getRoot(), "config");
        byte[] index = "{\"database\":\"db\",\"files\":[{\"hash\":\"f1\"}]}".getBytes(StandardCharsets.UTF_8);

        try {
            new ConfigurationCache(dir).installIfChanged(new ByteArrayInputStream(gzip(zip("db", "f1"))),
                    new ByteArrayInputStream(gzip(index)));
            fail("the index's hash is not the planned one");
        } catch (Exception e) {
            assertEquals(613, ((ContractException) e).code);
        }
        assertTrue(new File(dir, "db").exists());
        assertTrue(new File(dir, "f1").exists());
    }
}
