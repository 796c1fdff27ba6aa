// Stand-in for Tencent TRTC SDK (com.tencent.trtc.TRTCStatistics): the statistics the listener reads.
package com.tencent.trtc;

public class TRTCStatistics {
    public int rtt;
    public int upLoss;
    public int downLoss;
}
