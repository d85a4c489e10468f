/*
 * Base for wire packets: a subclass supplies parse and toBytes, and the byte-array constructors
 * parse at once.
 */
package com.lorrirex.common.data.entity;

import com.lorrirex.common.data.exception.InvalidPacketException;

/**
 * A packet that parses itself from bytes and writes itself back.
 */
public abstract class BasePacket {
    public BasePacket() {
    }

    public BasePacket(byte[] data) throws InvalidPacketException {
        this(data, 0);
    }

    public BasePacket(byte[] data, int start) throws InvalidPacketException {
        // Called from the constructor, before the subclass's field initialisers run, so those
        // initialisers can overwrite what parse set.
        parse(data, start);
    }

    public abstract void parse(byte[] data, int start) throws InvalidPacketException;

    public abstract byte[] toBytes() throws InvalidPacketException;
}
