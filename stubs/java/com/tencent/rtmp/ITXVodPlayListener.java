// Stand-in for the Tencent LiteAV SDK (served, but its native player cannot load on the JVM): only the members the app calls.
package com.tencent.rtmp;

import android.os.Bundle;

/** Player events (event codes as the SDK numbers them) and network status reports. */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
