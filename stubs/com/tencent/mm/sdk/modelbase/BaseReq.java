/*
 * Stand-in for the WeChat SDK's request (that SDK is not served under this package): a request
 * writes itself into the bundle that carries it to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {

    public abstract void toBundle(Bundle bundle);
}
