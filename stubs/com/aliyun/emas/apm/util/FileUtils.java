// Stand-in for Aliyun EMAS APM's file helper: deletes a file or a whole folder.
package com.aliyun.emas.apm.util;

import java.io.File;

public class FileUtils {
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
