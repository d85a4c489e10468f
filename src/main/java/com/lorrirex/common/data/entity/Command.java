/*
 * Value key pairing a message type byte with a command short; equals and hashCode compare both, so
 * equal pairs find the same map entry.
 */
package com.lorrirex.common.data.entity;

/**
 * 消息命令: message type and message command. A HashMap key in BaseCenterDispatcher.
 */
public class Command {
    private final byte mMessageType;
    private final short mMessageCommand;

    public Command(byte messageType, short messageCommand) {
        mMessageType = messageType;
        mMessageCommand = messageCommand;
    }

    public byte getMessageType() {
        return mMessageType;
    }

    public short getMessageCommand() {
        return mMessageCommand;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Command)) {
            return false;
        }
        Command other = (Command) o;
        return mMessageType == other.mMessageType && mMessageCommand == other.mMessageCommand;
    }

    @Override
    public int hashCode() {
        // Type in the high half, command masked to 16 bits: type 2, command 5 gives 131077;
        // command -1 masks to 65535 instead of sign-extending.
        return (mMessageType << 16) ^ (mMessageCommand & 0xFFFF);
    }

    @Override
    public String toString() {
        return "Command(" + mMessageType + ", " + mMessageCommand + ")";
    }
}
