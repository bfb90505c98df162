// Stand-in for Aliyun EMAS APM's remote log component marker.
package com.aliyun.emas.apm.remote.log;

public class ApmRemoteLogComponent {}
