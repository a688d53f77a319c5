/*
 * Holds one simulcast profile: a capture width and height, a bandwidth figure and the RTP
 * encodings built from RtpEncodingEx entries. Each entry's maxBitrate is copied onto its encoding.
 * toString prints a summary line followed by one line per layer.
 */
package com.naver.workson.pure.service;

import java.util.ArrayList;
import java.util.Iterator;

import org.webrtc.RtpParameters;

public final class SimulcastParams {
    public final ArrayList<RtpParameters.Encoding> encodings = new ArrayList();
    public final int height;
    public final int width;
    public final int bandwidth;

    public SimulcastParams(int width, int height, int bandwidth, KeiClient$Utils$SimulcastProfile$RtpEncodingEx[] rtpEncodings) {
        this.width = width;
        this.height = height;
        this.bandwidth = bandwidth;
        // Input order is kept. Each encoding object is stored by reference and then given its
        // wrapper's maxBitrate, so the wrapper's encoding is modified too.
        for (KeiClient$Utils$SimulcastProfile$RtpEncodingEx encodingValue : rtpEncodings) {
            this.encodings.add(encodingValue.encoding);
            ArrayList<RtpParameters.Encoding> arrayList = this.encodings;
            arrayList.get(arrayList.size() - 1).maxBitrateBps = encodingValue.maxBitrate;
        }
    }

    @Override
    public final String toString() {
        StringBuilder layerInfo = new StringBuilder(256);
        Iterator it = this.encodings.iterator();
        while (it.hasNext()) {
            RtpParameters.Encoding encoding = (RtpParameters.Encoding) it.next();
            // Example: rid "h", 1500000 bps and scale 2.0 produce "h: 1500000 bps ( x 2.00 )" on
            // its own indented line.
            layerInfo.append(String.format("\n    %s: %d bps ( x %1.2f )", new Object[]{encoding.rid, encoding.maxBitrateBps, encoding.scaleResolutionDownBy}));
        }
        // Example: 1280 x 720, bandwidth 2000000 and three encodings give "(1280 x 720) bw:
        // 2000000 | num encoding: 3", followed by the layer lines.
        return String.format("(%d x %d) bw: %d | num encoding: %d", new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.bandwidth), Integer.valueOf(this.encodings.size())}) + layerInfo;
    }
}
