/*
 * Runs as a JobIntentService that finds a session's hprof heap dump, analyses it with Shark and
 * turns the first leak trace of each application and library leak into records. Records whose
 * leaking-status reason mentions a large object go into one payload and all others into a leak
 * payload, each capped at 100 entries. Each non-empty payload is written as a JSON report in the
 * report directory, together with attributes read from side files in the session directory, so
 * those files must still exist when writeReport runs. On success, failure, exception or a missing
 * dump, the session directory is handed to FileUtils.delete. Only a successful analysis enqueues
 * JavaLeakService, and only when the report directory holds any file.
 */
package com.aliyun.emas.apm.mem.monitor.javaleak.analysis

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.JobIntentService
import com.aliyun.emas.apm.mem.monitor.FileStore
import com.aliyun.emas.apm.mem.monitor.LargeObjectFilter
import com.aliyun.emas.apm.mem.monitor.LeakPayload
import com.aliyun.emas.apm.mem.monitor.LeakRecord
import com.aliyun.emas.apm.mem.monitor.LeakReferenceInfo
import com.aliyun.emas.apm.mem.monitor.AnalysisConfig
import com.aliyun.emas.apm.mem.monitor.MemoryMonitor
import com.aliyun.emas.apm.mem.monitor.javaleak.send.JavaLeakService
import com.aliyun.emas.apm.util.FileUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shark.AndroidObjectInspectors
import shark.AndroidReferenceMatchers
import shark.ConstantMemoryMetricsDualSourceProvider
import shark.FileSourceProvider
import shark.FilteringLeakingObjectFinder
import shark.HeapAnalysis
import shark.HeapAnalysisFailure
import shark.HeapAnalysisSuccess
import shark.HeapAnalyzer
import shark.HprofHeapGraph.Companion.openHeapGraph
import shark.OnAnalysisProgressListener
import shark.internal.AndroidNativeSizeMapper
import java.io.File

class HeapAnalysisService : JobIntentService() {

    companion object Launcher {
        // Schedules analysis of the given session, or of all other sessions' dumps when skipped is set.
        fun enqueue(
            context: Context, config: AnalysisConfig?, sessionId: String, skipped: Boolean
        ) {
            // Extras use plain string keys that onHandleWork reads back. Without a config the
            // threshold extra is absent, and onHandleWork falls back to -1.
            val intent = Intent(context, HeapAnalysisService::class.java)
            intent.putExtra("extra_sessionId", sessionId)
            intent.putExtra("extra_analysis_old_hprof", skipped)
            if (config != null) {
                intent.putExtra("extra_large_object_threshold", config.largeObjectThreshold)
            }
            // 6091126 is the job id handed to JobIntentService. It expects the same id on every
            // enqueue for this service class, and it runs the queued intents through onHandleWork
            // on a background thread.
            JobIntentService.enqueueWork(context, HeapAnalysisService::class.java, 6091126, intent)
        }

        /**
         * Passed to HeapAnalyzer as its progress listener, so each Shark analysis step is logged
         * at info level.
         */
        private fun logAnalysisStep(step: OnAnalysisProgressListener.Step) {
            MemoryMonitor.instance.logger?.i("heap analyze step: ${step.humanReadableName}")
        }
    }

    /**
     * Analyses one session directory. Any exception from analyzeHprof, including malformed JSON
     * met in writeReport, is logged and the whole session directory is deleted. A directory with
     * no hprof is discarded through GiveUpAnalysis.
     */
    private fun analyzeSession(sessionId: String, fileStore: FileStore, largeObjectThreshold: Int) {

        MemoryMonitor.instance.logger?.d("analyzeSessionHeap for session=$sessionId")
        val sessionDirectory = fileStore.javaLeakSessionDir(sessionId)
        // Searches the directory recursively and takes the first .hprof file the walk finds. A
        // missing directory gives null.
        val heapDumpFile = sessionDirectory.findFileWithExtension("hprof")
        if (heapDumpFile != null) {

            try {
                analyzeHprof(
                    sessionId, heapDumpFile, fileStore, largeObjectThreshold
                )
            } catch (e: Throwable) {
                MemoryMonitor.instance.logger?.w("failed to analyze for session=$sessionId", e)
                FileUtils.delete(sessionDirectory)
            }
        } else {
            val giveUp = GiveUpAnalysis(sessionId, sessionDirectory)
            giveUp()
        }
    }

    /**
     * Works in two modes. With the skip flag it analyses every session subdirectory except the
     * current session's; otherwise it analyses only the named session.
     */
    override fun onHandleWork(intent: Intent) {
        val sessionId = intent.getStringExtra("extra_sessionId")
        val skipped = intent.getBooleanExtra("extra_analysis_old_hprof", false)
        // -1 marks a missing threshold and is passed unchanged to LargeObjectFilter.
        val threshold = intent.getIntExtra("extra_large_object_threshold", -1)
        val fileStore = FileStore(applicationContext)
        if (skipped) {
            // listFiles returns null when javaLeakDir is missing or unreadable, and the safe calls
            // below then make the loop do nothing.
            val sessionJavaLeakDirs = fileStore.javaLeakDir.listFiles()?.filter { it.isDirectory }

            // Directory names serve as session ids, and a null sessionId matches no name, so every
            // directory is analysed. Example: with directories s1 and s2 and sessionId s2, only s1
            // is analysed.
            val oldSessionDirs = sessionJavaLeakDirs?.filter { it.nameWithoutExtension != sessionId }
            oldSessionDirs?.forEach { file ->
                analyzeSession(file.nameWithoutExtension, fileStore, threshold)
            }
        } else {
            // A null session id in the non-skip mode does nothing.
            if (sessionId != null) {
                analyzeSession(sessionId, fileStore, threshold)
            }
        }
    }

    /**
     * Opens the dump as a heap graph, which use closes at the end. Shark runs with
     * computeRetainedHeapSize on, so retained sizes and counts are filled in. The method then
     * builds, writes and ships reports, or discards the session when analysis fails.
     */
    private fun analyzeHprof(
        sessionId: String, hprofFile: File, fileStore: FileStore, largeObjectThreshold: Int
    ) {
        val graph = ConstantMemoryMetricsDualSourceProvider(
            FileSourceProvider(hprofFile)
        ).openHeapGraph()
        graph.use {
            val analyzer: HeapAnalyzer = HeapAnalyzer(::logAnalysisStep)
            // The same LargeObjectFilter instance, built from the graph's native size map and the
            // threshold, is added both as a leaking-object filter and as an object inspector. It
            // is therefore consulted both when picking leaking objects and when inspecting objects
            // on the paths.
            val objectSizeCalculator = LargeObjectFilter(
                AndroidNativeSizeMapper.mapNativeSizes(
                    it
                ), largeObjectThreshold
            )
            val heapAnalysis = analyzer.analyze(
                heapDumpFile = hprofFile,
                graph = it,
                leakingObjectFinder = FilteringLeakingObjectFinder(AndroidObjectInspectors.appLeakingObjectFilters + objectSizeCalculator),
                referenceMatchers = AndroidReferenceMatchers.appDefaults,
                computeRetainedHeapSize = true,
                objectInspectors = AndroidObjectInspectors.appDefaults + objectSizeCalculator,
            )
            when (heapAnalysis) {
                is HeapAnalysisSuccess -> {

                    // Both payloads are stamped with the dump file's modification time and start
                    // with an empty mutable record list that the loops below fill.
                    val leakPayload = LeakPayload(
                        "java_leak", hprofFile.lastModified(), mutableListOf(), "mem_leak"
                    )

                    val largeObjectPayload = LeakPayload(
                        "java_alloc", hprofFile.lastModified(), mutableListOf(), "mem_alloc"
                    )

                    // Only the first leak trace of each leak is used. A trace whose reference path
                    // is empty or longer than 1000 entries produces no record.
                    heapAnalysis.applicationLeaks.forEach { leakObject ->
                        val (leakType, referencePath, leakingObject) = leakObject.leakTraces[0]
                        if (referencePath.isNotEmpty()) {
                            if (referencePath.size > 1000) {
                                return@forEach
                            }
                            val trace = leakObject.leakTraces[0]
                            // Named after the first suspect reference as origin class plus
                            // reference name, e.g. com.example.Foo with mListener gives
                            // com.example.Foo.mListener. With no suspect reference it falls back
                            // to the leaking object's class name.
                            val referencePathName =
                                trace.suspectReferenceSubpath.firstOrNull()?.let { referenceInfo ->
                                    val fileName =
                                        referenceInfo.originObject.className + "." + referenceInfo.referenceGenericName
                                    fileName ?: trace.leakingObject.className
                                } ?: trace.leakingObject.className

                            // Retained bytes and object count come from the leak as a whole, not
                            // from the single trace used for the path.
                            val leakInfo = LeakRecord(
                                leakType.description,
                                referencePathName,
                                leakingObject.leakingStatusReason,
                                leakingObject.className,
                                leakObject.totalRetainedHeapByteSize,
                                leakObject.totalRetainedObjectCount,
                                leakObject.signature
                            )
                            // Copies every reference step in path order, from the GC root side
                            // towards the leaking object, with each origin object's status and
                            // retained sizes.
                            referencePath.forEach { refInfo ->
                                leakInfo.referenceInfos.add(
                                    LeakReferenceInfo(
                                        refInfo.owningClassName,
                                        refInfo.referenceDisplayName,
                                        refInfo.referenceType.toString(),
                                        refInfo.originObject.leakingStatus,
                                        refInfo.originObject.leakingStatusReason,
                                        refInfo.originObject.typeName,
                                        refInfo.originObject.retainedHeapByteSize,
                                        refInfo.originObject.retainedObjectCount
                                    )
                                )
                            }
                            // Routing is by text match on the leaking-status reason. Each payload
                            // keeps at most 100 records and silently drops the rest. The cap is
                            // shared with the library loop below: e.g. 80 application leaks and 40
                            // library leaks leave all 80 plus only the first 20 library ones in
                            // the leak payload.
                            if (leakingObject.leakingStatusReason.contains("Large object used")) {
                                if (largeObjectPayload.records.size < 100) {
                                    largeObjectPayload.records.add(leakInfo)
                                }
                            } else {
                                if (leakPayload.records.size < 100) {
                                    leakPayload.records.add(leakInfo)
                                }
                            }
                        }
                    }

                    // Library leaks go through the same steps into the same two payloads after the
                    // application leaks, so they get whatever room the 100-record caps leave.
                    heapAnalysis.libraryLeaks.forEach { leakObject ->
                        val (leakType, referencePath, leakingObject) = leakObject.leakTraces[0]
                        if (referencePath.isNotEmpty()) {
                            if (referencePath.size > 1000) {
                                return@forEach
                            }
                            val trace = leakObject.leakTraces[0]
                            val referencePathName =
                                trace.suspectReferenceSubpath.firstOrNull()?.let { referenceInfo ->
                                    val fileName =
                                        referenceInfo.originObject.className + "." + referenceInfo.referenceGenericName
                                    fileName ?: trace.leakingObject.className
                                } ?: trace.leakingObject.className

                            val leakInfo = LeakRecord(
                                leakType.description,
                                referencePathName,
                                leakingObject.leakingStatusReason,
                                leakingObject.className,
                                leakObject.totalRetainedHeapByteSize,
                                leakObject.totalRetainedObjectCount,
                                leakObject.signature
                            )
                            referencePath.forEach { refInfo ->
                                leakInfo.referenceInfos.add(
                                    LeakReferenceInfo(
                                        refInfo.owningClassName,
                                        refInfo.referenceDisplayName,
                                        refInfo.referenceType.toString(),
                                        refInfo.originObject.leakingStatus,
                                        refInfo.originObject.leakingStatusReason,
                                        refInfo.originObject.typeName,
                                        refInfo.originObject.retainedHeapByteSize,
                                        refInfo.originObject.retainedObjectCount,
                                    )
                                )
                            }
                            if (leakingObject.leakingStatusReason.contains("Large object used")) {
                                if (largeObjectPayload.records.size < 100) {
                                    largeObjectPayload.records.add(leakInfo)
                                }
                            } else {
                                if (leakPayload.records.size < 100) {
                                    leakPayload.records.add(leakInfo)
                                }
                            }
                        }
                    }

                    MemoryMonitor.instance.logger?.d("find ${leakPayload.records.size} leaks")
                    // writeReport writes nothing for an empty payload, so a session can produce
                    // zero, one or two report files.
                    writeReport(fileStore, leakPayload, hprofFile, heapAnalysis, sessionId)

                    MemoryMonitor.instance.logger?.d("find ${largeObjectPayload.records.size} large objects")
                    writeReport(fileStore, largeObjectPayload, hprofFile, heapAnalysis, sessionId)

                    // Deleted only after both reports are written, because writeReport reads
                    // internal-keys, device, user and the other side files from this directory.
                    val sessionDirectory =
                        FileStore(applicationContext).javaLeakSessionDir(sessionId)
                    FileUtils.delete(sessionDirectory)

                    // Counts every file in the report directory, including reports left by earlier
                    // sessions, so upload is queued whenever any file is there.
                    val reportFiles = fileStore.reportDir.listFiles()
                    val reportFileNum = reportFiles?.size ?: 0
                    if (reportFileNum > 0) {
                        JavaLeakService.enqueue(applicationContext)
                    }

                }
                is HeapAnalysisFailure -> {
                    // A failed analysis writes no report, and the dump and side files are
                    // discarded with the session directory.
                    MemoryMonitor.instance.logger?.d("analyze failed for session=$sessionId")
                    val sessionDirectory =
                        FileStore(applicationContext).javaLeakSessionDir(sessionId)
                    FileUtils.delete(sessionDirectory)
                }
            }
        }
    }

    /**
     * Builds the report as a wrapper object that holds the encoded payload plus session metadata.
     * It writes this to <sessionId>.<fileSuffix> in the report directory, replacing any file of
     * that name.
     */
    private fun writeReport(
        fileStore: FileStore,
        leakPayload: LeakPayload,
        hprofFile: File,
        heapAnalysis: HeapAnalysis,
        sessionId: String
    ) {
        if (leakPayload.records.isNotEmpty()) {
            val report = File(
                fileStore.reportDir, "${sessionId}.${leakPayload.fileSuffix}"
            )
            // A null encoding skips the report entirely.
            val jsonObject = LeakPayload.encoder.encode(leakPayload)
            if (jsonObject != null) {
                val sessionDirectory = fileStore.javaLeakSessionDir(sessionId)
                val internalKeys = sessionDirectory.findFileWithExtension("internal-keys")
                // Starts from the session's internal-keys array when present. Invalid JSON there
                // throws JSONException, which analyzeSession catches and turns into deletion of
                // the session.
                var internalKeysArray: JSONArray = JSONArray()
                if (internalKeys != null) {
                    val internalAttributesJson = internalKeys.readText()
                    if (!TextUtils.isEmpty(internalAttributesJson)) {
                        internalKeysArray = JSONArray(internalAttributesJson)
                    }
                }
                // Two measured values are appended to the stored entries, e.g. a 52428800-byte
                // dump adds an entry with key hprofSize and value 52428800.
                internalKeysArray.put(JSONObject().apply {
                    put("key", "hprofSize")
                    put("value", hprofFile.length())
                })
                internalKeysArray.put(JSONObject().apply {
                    put("key", "analysisDurationMillis")
                    put("value", heapAnalysis.analysisDurationMillis)
                })
                jsonObject.put("internalKeys", internalKeysArray)
                // Adds device, custom, user, memory and network attributes to the payload object
                // in place.
                attachSessionInfo(jsonObject, fileStore, sessionId)
                // The report is only written when both the sample rate and the start time are known.
                JSONObject().apply {
                    put("payload", jsonObject)
                    // Sample rate and times are read back from the merged array, so they must
                    // already be in the internal-keys file.
                    val sampleRate = getJavaMemSampleRate(internalKeysArray)
                    if (sampleRate != null) {
                        put("sampleRate", sampleRate)
                        val eventTime = getStartedTime(internalKeysArray)
                        if (eventTime != null) {
                            put("eventTime", eventTime)
                            // launchTime is optional: when absent it is left out and the report is
                            // still written.
                            val launchTime = getLaunchTime(internalKeysArray)
                            if (launchTime != null) {
                                put("launchTime", launchTime)
                            }

                            // sdk and app JSON are optional. A missing, empty or malformed file
                            // just leaves that field out.
                            val sdkFile = sessionDirectory.findFileWithExtension("sdk")
                            if (sdkFile != null) {
                                val sdkContent = sdkFile.readText()
                                if (!TextUtils.isEmpty(sdkContent)) {
                                    try {
                                        val sdkJson = JSONObject(sdkContent)
                                        put("sdk", sdkJson)
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            val appFile = sessionDirectory.findFileWithExtension("app")
                            if (appFile != null) {
                                val appContent = appFile.readText()
                                if (!TextUtils.isEmpty(appContent)) {
                                    try {
                                        val appJson = JSONObject(appContent)
                                        put("app", appJson)
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // Serialises the wrapper, which holds payload, sampleRate, eventTime
                            // and whichever optional fields were found.
                            report.writeText(this.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans linearly and returns the value of the first entry whose key is startedTime, or null.
     * getJSONObject and getString throw JSONException on an element that is not an object or has
     * no key, and getLong fails on a non-numeric value.
     */
    private fun getStartedTime(internalAttributesJson: JSONArray): Long? {
        for (i in 0 until internalAttributesJson.length()) {
            val item = internalAttributesJson.getJSONObject(i)
            val key = item.getString("key")
            if (key == "startedTime") {
                return item.getLong("value")
            }
        }
        return null
    }

    /**
     * Same scan as getStartedTime, for javaMemSampleRate read as a double, so an integer value
     * such as 1 becomes 1.0.
     */
    private fun getJavaMemSampleRate(internalAttributesJson: JSONArray): Double? {
        for (i in 0 until internalAttributesJson.length()) {
            val item = internalAttributesJson.getJSONObject(i)
            val key = item.getString("key")
            if (key == "javaMemSampleRate") {
                return item.getDouble("value")
            }
        }
        return null
    }

    /**
     * Same scan for launchTime. The caller treats null as an absent field rather than an error.
     */
    private fun getLaunchTime(internalAttributesJson: JSONArray): Long? {
        for (i in 0 until internalAttributesJson.length()) {
            val item = internalAttributesJson.getJSONObject(i)
            val key = item.getString("key")
            if (key == "launchTime") {
                return item.getLong("value")
            }
        }
        return null
    }

    /**
     * Mutates and returns the given payload object. Each of the five side files is optional, and a
     * missing, empty or malformed one is skipped without affecting the others.
     */
    private fun attachSessionInfo(
        jsonObject: JSONObject, fileStore: FileStore, sessionId: String
    ): JSONObject {
        val sessionDirectory = fileStore.javaLeakSessionDir(sessionId)
        val deviceFile = sessionDirectory.findFileWithExtension("device")
        if (deviceFile != null) {
            val deviceAttributesJson = deviceFile.readText()
            if (!TextUtils.isEmpty(deviceAttributesJson)) {
                try {
                    val deviceJson = JSONObject(deviceAttributesJson)
                    jsonObject.put("device", deviceJson)
                } catch (e: JSONException) {
                }
            }
        }
        // Custom keys are attached only when the array has at least one element.
        val keysFile = sessionDirectory.findFileWithExtension("custom-keys")
        if (keysFile != null) {
            val customKeysJson = keysFile.readText()
            if (!TextUtils.isEmpty(customKeysJson)) {
                try {
                    val customKeysArray = JSONArray(customKeysJson)
                    if (customKeysArray.length() > 0) {
                        jsonObject.put("customAttributes", customKeysArray)
                    }
                } catch (e: JSONException) {
                }
            }
        }
        val userFile = sessionDirectory.findFileWithExtension("user")
        if (userFile != null) {
            val userJson = userFile.readText()
            if (!TextUtils.isEmpty(userJson)) {
                try {
                    val userJsonObject = JSONObject(userJson)
                    jsonObject.put("user", userJsonObject)
                } catch (e: JSONException) {
                }
            }
        }
        // The mem file's content is stored under the memory key, not mem.
        val memFile = sessionDirectory.findFileWithExtension("mem")
        if (memFile != null) {
            val memJson = memFile.readText()
            if (!TextUtils.isEmpty(memJson)) {
                try {
                    val memJsonObject = JSONObject(memJson)
                    jsonObject.put("memory", memJsonObject)
                } catch (e: JSONException) {
                }
            }
        }
        val networkFile = sessionDirectory.findFileWithExtension("network")
        if (networkFile != null) {
            val networkJson = networkFile.readText()
            if (!TextUtils.isEmpty(networkJson)) {
                try {
                    val networkJsonObject = JSONObject(networkJson)
                    jsonObject.put("network", networkJsonObject)
                } catch (e: JSONException) {
                }
            }
        }
        return jsonObject
    }

    // Returns the first regular file below this directory with the given extension.
    private fun File.findFileWithExtension(extension: String): File? {
        // Collects all matches from a top-down walk that enters subdirectories, then keeps the
        // first. The match is on the exact, case-sensitive text after the last dot, so dump.HPROF
        // would not match hprof.
        val javaLeakFiles =
            walk().filter { it.isFile }.filter { it.extension == extension }.toList()
        var leakFile: File? = null
        if (javaLeakFiles.isNotEmpty()) {
            leakFile = javaLeakFiles[0]
        }
        return leakFile
    }


}
