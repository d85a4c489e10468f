/*
 * Fills a Head with the protocol version, cipher and device types, command and a fresh session id,
 * wraps the content and reserved bytes, and attaches the default key and IV for the chosen cipher
 * type.
 */
package com.lorrirex.common.cc.data.worker;

import com.lorrirex.common.cc.data.entity.Body;
import com.lorrirex.common.cc.data.entity.Head;
import com.lorrirex.common.cc.data.entity.Packet;
import com.lorrirex.common.cc.data.entity.ReservedArea;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.enums.CipherType;
import com.lorrirex.common.enums.DeviceType;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds outgoing packets; each gets the next session id. */
public class PacketFactory {
    /**
     * Shared by all threads; the first packet gets 1, and after Integer.MAX_VALUE the counter
     * wraps to negative values.
     */
    private static final AtomicInteger sSessionId = new AtomicInteger();

    public static Packet createPacket(CipherType cipherType, DeviceType deviceType, Command command,
            String content, byte[] reservedArea) {
        Head head = new Head();
        head.setVersion(Packet.VERSION);
        head.setCipherType(cipherType);
        head.setDeviceType(deviceType);
        head.setCommand(command);
        head.setSessionId(sSessionId.incrementAndGet());
        Body body = new Body();
        body.setContent(content);
        Packet packet = new Packet(head, body, new ReservedArea(reservedArea));
        // For CipherType.None both calls return null.
        packet.setSecretKey(CipherFactory.getDefaultSecretKey(cipherType));
        packet.setIV(CipherFactory.getDefaultIV(cipherType));
        return packet;
    }
}
