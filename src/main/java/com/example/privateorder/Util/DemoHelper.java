/*
 * Holds a DemoModel field and declares DataSyncListener, a callback that is told whether a sync
 * succeeded.
 */
package com.example.privateorder.Util;

import com.example.privateorder.Bean.DemoModel;

public class DemoHelper {

    private DemoModel demoModel = null;

    public interface DataSyncListener {
        /**
         * 同步完成
         */
        void onSyncComplete(boolean success);
    }
}
