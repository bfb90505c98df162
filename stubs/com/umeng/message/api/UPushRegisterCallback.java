// Stand-in for the newer Umeng push register callback (absent from push 6.0.1): the 6.0.1 callback under its later name.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
