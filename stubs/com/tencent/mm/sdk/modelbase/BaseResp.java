/*
 * Stand-in for the WeChat SDK's answer (that SDK is not served under this package): WeChat's
 * answer intent carries its error code under EXTRA_ERR_CODE.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public static final String EXTRA_ERR_CODE = "wx_err_code";

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
