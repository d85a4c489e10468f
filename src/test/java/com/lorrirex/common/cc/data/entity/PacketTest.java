/*
 * Checks the byte layout that Packet.toBytes writes and that Packet.parse reads it back. The
 * asserted layout is 'L' and 'Y' at 0 and 1, 18 at 2, the cipher type at 4, the command type at 6,
 * the command code as a short at 7, the body length as a short at 13, the reserved length as an
 * int at 17, the body from 21, and the reserved area after the body. An encrypted body starts with
 * a 2-byte plain length and a plain body does not; parse rejects a wrong flag byte or a wrong key.
 */
package com.lorrirex.common.cc.data.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.cc.data.worker.PacketFactory;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.enums.CipherType;
import com.lorrirex.common.enums.DeviceType;
import com.lorrirex.common.util.NumberConvert;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class PacketTest {
    /**
     * Parsing needs the key and IV of the same cipher type that built the packet.
     */
    private static Packet parse(byte[] bytes, CipherType type) throws Exception {
        Packet packet = new Packet();
        packet.setSecretKey(CipherFactory.getDefaultSecretKey(type));
        packet.setIV(CipherFactory.getDefaultIV(type));
        packet.parse(bytes, 0);
        return packet;
    }

    @Test
    public void encryptedBodyHasLengthPrefixAndRoundTrips() throws Exception {
        // "你好" is 6 UTF-8 bytes, 3 per character; the reserved area gets the three bytes 9, 8, 7.
        Packet packet = PacketFactory.createPacket(CipherType.AES, DeviceType.Android,
                new Command((byte) 5, (short) 300), "你好", new byte[] {9, 8, 7});
        byte[] bytes = packet.toBytes();
        assertEquals('L', bytes[0]);
        assertEquals('Y', bytes[1]);
        assertEquals(18, bytes[2]);
        assertEquals(CipherType.AES.value(), bytes[4]);
        assertEquals(5, bytes[6]);
        assertEquals(300, NumberConvert.convertShort(bytes, 7, Packet.BYTE_ORDER));
        // body count = 2-byte plain length + 16 bytes of AES for 6 UTF-8 bytes
        assertEquals(18, NumberConvert.convertShort(bytes, 13, Packet.BYTE_ORDER));
        assertEquals(3, NumberConvert.convertInt(bytes, 17, Packet.BYTE_ORDER));
        // The prefix holds the plain length 6, not the 16 encrypted bytes.
        assertEquals(6, NumberConvert.convertShort(bytes, 21, Packet.BYTE_ORDER));
        // 42 bytes: the 21 bytes before the body, 18 of body and 3 reserved.
        assertEquals(3 + 18 + 18 + 3, bytes.length);

        Packet back = parse(bytes, CipherType.AES);
        assertEquals("你好", back.getBody().getContent());
        assertEquals(new Command((byte) 5, (short) 300), back.getHead().getCommand());
        assertEquals(packet.getHead().getSessionId(), back.getHead().getSessionId());
        // Index 2 of the reserved data is the third byte passed in, 7.
        assertEquals(7, back.getReservedArea().getData()[2]);
    }

    @Test
    public void plainBodyHasNoPrefixAndNullBodyNoBytes() throws Exception {
        byte[] bytes = PacketFactory.createPacket(CipherType.None, DeviceType.Android,
                new Command((byte) 0, (short) 0), "abc", null).toBytes();
        // With CipherType.None the body count is the raw length 3, and the text starts right at
        // offset 21 with no length prefix.
        assertEquals(3, NumberConvert.convertShort(bytes, 13, Packet.BYTE_ORDER));
        assertEquals("abc", new String(bytes, 21, 3, StandardCharsets.UTF_8));
        assertEquals("abc", parse(bytes, CipherType.None).getBody().getContent());

        // Null content gives an empty body, so the packet is just the 21 bytes before the body,
        // and parse gives back null content, not an empty string.
        bytes = PacketFactory.createPacket(CipherType.None, DeviceType.Android,
                new Command((byte) 0, (short) 0), null, null).toBytes();
        assertEquals(21, bytes.length);
        assertNull(parse(bytes, CipherType.None).getBody().getContent());
    }

    @Test
    public void rejectsWrongFlagAndWrongKey() throws Exception {
        byte[] bytes = PacketFactory.createPacket(CipherType.AES, DeviceType.Android,
                new Command((byte) 1, (short) 1), "x", null).toBytes();
        // Only the first flag byte changes, and parse must throw IllegalArgumentException.
        byte[] bad = bytes.clone();
        bad[0] = 'X';
        try {
            parse(bad, CipherType.AES);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Under an AES key other than the default, the body does not decrypt, which parse reports
        // as InvalidPacketException.
        Packet wrongKey = new Packet();
        wrongKey.setSecretKey("0123456789abcdef".getBytes(StandardCharsets.US_ASCII));
        wrongKey.setIV(CipherFactory.getDefaultIV(CipherType.AES));
        try {
            wrongKey.parse(bytes, 0);
            fail();
        } catch (com.lorrirex.common.data.exception.InvalidPacketException expected) {
        }
    }
}
