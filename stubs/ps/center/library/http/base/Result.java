// Stand-in for the maker's base library ps.center (not the real library): an HTTP call's answer.
package ps.center.library.http.base;

import ps.center.library.http.LogUtils;

public abstract class Result<T> {
    public abstract void success(T t);

    /** A failed call or an answer whose code is not 200. */
    public void err(int code, String msg) {
        LogUtils.e("err " + code + ": " + msg);
    }
}
