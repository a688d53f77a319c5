/*
 * Pairs a WebRTC RTP encoding with a separate integer bitrate cap, both mutable and set together
 * in the constructor.
 */
package com.naver.workson.pure.service;

import org.webrtc.RtpParameters;

/*
*  RtpParameters.Encoding과 함께 비트레이트 상한을 보조 데이터로 관리한다.
*/
public class KeiClient$Utils$SimulcastProfile$RtpEncodingEx {

    public int maxBitrate;
    public RtpParameters.Encoding encoding;

    public KeiClient$Utils$SimulcastProfile$RtpEncodingEx(RtpParameters.Encoding encoding, int maxBitrate) {
        this.encoding = encoding;
        this.maxBitrate = maxBitrate;
    }
}
