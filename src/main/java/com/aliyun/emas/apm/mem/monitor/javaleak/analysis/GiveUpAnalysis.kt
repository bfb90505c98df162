/*
 * Used as a plain function object: invoking it logs at debug level that no hprof exists for the
 * session, then hands the given file or directory to FileUtils.delete.
 */
package com.aliyun.emas.apm.mem.monitor.javaleak.analysis

import com.aliyun.emas.apm.mem.monitor.MemoryMonitor
import com.aliyun.emas.apm.util.FileUtils
import java.io.File

class GiveUpAnalysis(private val sessionId: String, private val file: File) : () -> Unit {
    private fun giveUp() {
        MemoryMonitor.instance.logger?.d("give up analysis as can not find hprof for session=$sessionId")
        FileUtils.delete(file)
    }

    override fun invoke() {
        giveUp()
    }
}
