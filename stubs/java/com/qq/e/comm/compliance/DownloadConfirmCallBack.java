/* Stand-in for the GDT ad SDK (com.qq.e), which is not served: it loads no ad and reports "no ad". */
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
