// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Native memory by address. Here an address is a handle to a Java direct buffer: a buffer gets one
 * when its address is asked for, and a buffer made from an address shares that buffer's memory.
 */
public class JniCommon {
    private static final Map<Long, ByteBuffer> BUFFERS = new ConcurrentHashMap<>();
    private static final Map<ByteBuffer, Long> ADDRESSES = new java.util.IdentityHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x1000);

    public static long nativeGetByteBufferAddress(ByteBuffer buffer) {
        synchronized (ADDRESSES) {
            Long address = ADDRESSES.get(buffer);
            if (address == null) {
                address = NEXT.getAndAdd(0x1000);
                ADDRESSES.put(buffer, address);
                BUFFERS.put(address, buffer);
            }
            return address;
        }
    }

    public static ByteBuffer nativeCreateByteBuffer(long address, int length) {
        ByteBuffer buffer = BUFFERS.get(address);
        if (buffer == null) {
            return ByteBuffer.allocateDirect(Math.max(length, 0));
        }
        ByteBuffer view = buffer.duplicate();
        view.position(0);
        view.limit(Math.min(length, view.capacity()));
        return view.slice();
    }
}

