/*
 * Makes a real heap dump in a child JVM and places it, with a key file, in one session folder
 * beside an empty second folder. The test then starts the APM with the memory component and runs
 * HeapAnalysisService over the earlier sessions. Finally it checks the alloc report written for
 * the dumped session, and that no leak report appeared and both folders were removed. main is the
 * child's entry point, not a test.
 */
package com.aliyun.emas.apm.mem.monitor.javaleak.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.aliyun.emas.apm.Apm;
import com.aliyun.emas.apm.ApmOptions;
import com.aliyun.emas.apm.mem.monitor.ApmMemMonitorComponent;
import com.aliyun.emas.apm.mem.monitor.FileStore;
import com.sun.management.HotSpotDiagnosticMXBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;

import javax.tools.ToolProvider;

/** Analyses a real heap dump left in a session folder through the app's HeapAnalysisService, and gives up a folder without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeapAnalysisServiceTest {
    /**
     * Static, so the array stays reachable from this class and the report's reference path names
     * it.
     */
    static byte[] large;

    public static void main(String[] args) throws Exception {
        Class.forName("android.os.Build$VERSION");
        Class.forName("android.os.Build");
        // 2 << 20 is 2,097,152 bytes, twice the 1 << 20 = 1,048,576 threshold the service
        // receives, so the array counts as a large object.
        large = new byte[2 << 20];
        // With live set to true, only reachable objects are written, which keeps large in the
        // dump.
        ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class).dumpHeap(args[0], true);
    }

    @Test
    public void analysesDumpAndGivesUpEmptySession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileStore store = new FileStore(app);
        File session = store.javaLeakSessionDir("old");
        File empty = store.javaLeakSessionDir("empty");
        assertTrue(session.mkdirs() && empty.mkdirs());
        File hprof = new File(session, "old.hprof");
        File build = new File(app.getCacheDir(), "android/os/Build.java");
        build.getParentFile().mkdirs();
        Files.writeString(build.toPath(), "package android.os; public class Build { public static String MANUFACTURER = \"jvm\", ID = \"jvm\";"
                + " public static class VERSION { public static int SDK_INT = 35; } }");
        // getSystemJavaCompiler returns null on a runtime without a JDK. A return of 0 means
        // Build.class was written beside its source in the cache dir.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, build.getPath()));
        // The cache dir comes first on the child's class path, so the compiled Build is the one
        // main loads.
        Process dump = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Xmx32m", "-cp",
                app.getCacheDir() + File.pathSeparator + System.getProperty("java.class.path"), getClass().getName(), hprof.getPath())
                .inheritIO().start();
        assertEquals(0, dump.waitFor());
        // The assertion below shows this startedTime of 42 coming back as the report's eventTime.
        Files.writeString(new File(session, "old.internal-keys").toPath(),
                "[{\"key\":\"javaMemSampleRate\",\"value\":1},{\"key\":\"startedTime\",\"value\":42}]");

        Apm.preStart(new ApmOptions.Builder().setApplication(app).setAppKey("k").addComponent(ApmMemMonitorComponent.class).build());
        Apm.start();
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(6091126));

        HeapAnalysisService service = Robolectric.setupService(HeapAnalysisService.class);
        // The running session is named current, so both old and empty count as earlier sessions.
        service.onHandleWork(new Intent().putExtra("extra_sessionId", "current")
                .putExtra("extra_analysis_old_hprof", true).putExtra("extra_large_object_threshold", 1 << 20));

        JSONObject report = new JSONObject(Files.readString(new File(store.getReportDir(), "old.mem_alloc").toPath()));
        assertEquals(42, report.getLong("eventTime"));
        JSONObject payload = report.getJSONObject("payload");
        assertEquals("java_alloc", payload.getString("type"));
        JSONObject record = payload.getJSONArray("records").getJSONObject(0);
        assertEquals("byte[]", record.getString("className"));
        assertTrue(record.getString("leakingStatusReason").contains("Large object used"));
        assertTrue(record.getString("referencePath").contains(getClass().getName()));
        // Only an alloc report is expected, with no leak report, and both session folders are
        // deleted after analysis.
        assertFalse(new File(store.getReportDir(), "old.mem_leak").exists());
        assertFalse(session.exists());
        assertFalse(empty.exists());
    }
}
