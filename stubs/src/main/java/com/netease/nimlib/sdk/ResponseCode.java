// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.ResponseCode), which no registry serves.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 1000;
    int RES_EXCEPTION = 1001;
    int RES_ENONEXIST = 404;
    int RES_UNLOGIN = 1002;
}
