// Stand-in for FloatWindow's PermissionListener (com.yhao.floatwindow), which no registry serves: the overlay permission answer.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
