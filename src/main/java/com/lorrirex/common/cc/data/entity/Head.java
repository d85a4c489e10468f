/*
 * Models the fixed 18-byte message header, decoding it from a byte array and encoding it back with
 * Packet.BYTE_ORDER (big-endian). The parsing constructor and toBytes use the same wire order:
 * version, cipher type, device type, message type, a two-byte message command, session id, body
 * count, error code and reserved-area count. Packet.parse builds a Head from the bytes after the
 * three-byte front and uses its body and reserved counts to find the later sections.
 * Packet.toBytes overwrites those two counts before calling toBytes here.
 */
package com.lorrirex.common.cc.data.entity;

import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.data.exception.InvalidPacketException;
import com.lorrirex.common.enums.CipherType;
import com.lorrirex.common.enums.DeviceType;
import com.lorrirex.common.util.NumberConvert;

import java.nio.ByteBuffer;

/**
 * 信息包的消息头
 */
public class Head {

   // 数据的版本: 包的规范的版本或消息体的加密的版本
   private byte mVersion;

   // 密码的类型
   private CipherType mCipherType;

   // 设备的类型
   private DeviceType mDeviceType;

   // 会话标识
   private int mSessionId;

   // 消息命令
   private Command mCommand;

   // 消息体的字节数
   private short mBodyCount;

   // 错误码
   private short mErrorCode;

   // 预留区的字节数
   private int mReservedAreaCount;

   public Head() {
   }

   /**
    * 从字节数据中解析
    *
    * @param data 字节数据
    * @throws InvalidPacketException
    */
   public Head(byte[] data) throws InvalidPacketException {
      this(data, 0);
   }

   /**
    * 从字节数据指定范围中解析
    *
    * @param data  字节数据
    * @param start 开始索引
    * @throws InvalidPacketException
    */
   public Head(byte[] data, int start) throws InvalidPacketException {
      if (start < 0) {
         throw new IllegalArgumentException("start should not be less than 0");
      }
      // All 18 header bytes must fit after start. A null array is reported as length 0 in the
      // message.
      if (data == null || data.length < (start + Packet.HEAD_LENGTH)) {
         throw new IllegalArgumentException("the length(" + ((data == null) ? 0 : data.length) + ") of data should not be less than " + (start + Packet.HEAD_LENGTH));
      }

      // Offsets are: 0 version, 1 cipher type, 2 device type, 3 message type, 4-5 message command,
      // 6-9 session id, 10-11 body count, 12-13 error code, 14-17 reserved count. That gives
      // 1+1+1+1+2+4+2+2+4 = 18 bytes, equal to HEAD_LENGTH.
      this.mVersion = data[start + 0];
      this.mCipherType = CipherType.valueOf(data[start + 1]);
      this.mDeviceType = DeviceType.valueOf(data[start + 2]);
      this.mCommand = new Command(data[start + 3], NumberConvert.convertShort(data, start + 4, Packet.BYTE_ORDER));
      // On the wire the session id comes after the command, although the fields are declared in a
      // different order.
      this.mSessionId = NumberConvert.convertInt(data, start + 6, Packet.BYTE_ORDER);
      this.mBodyCount = NumberConvert.convertShort(data, start + 10, Packet.BYTE_ORDER);
      this.mErrorCode = NumberConvert.convertShort(data, start + 12, Packet.BYTE_ORDER);
      this.mReservedAreaCount = NumberConvert.convertInt(data, start + 14, Packet.BYTE_ORDER);
      // The counts are signed on the wire, so a body count with its top bit set decodes negative
      // and is rejected here. This limits bodies to 32767 bytes and reserved areas to
      // Integer.MAX_VALUE.
      if (this.mBodyCount < 0) {
         throw new InvalidPacketException("BodyCount should not be less than 0");
      }
      if (this.mReservedAreaCount < 0) {
         throw new InvalidPacketException("ReservedAreaCount should not be less than 0");
      }
   }

   /**
    * 获取数据的版本: 包的规范的版本或消息体的加密的版本
    *
    * @return 数据的版本
    */
   public byte getVersion() {
      return mVersion;
   }

   /**
    * 设置数据的版本: 包的规范的版本或消息体的加密的版本
    *
    * @param value 数据的版本
    */
   public void setVersion(byte value) {
      mVersion = value;
   }

   /**
    * 获取密码的类型
    *
    * @return 密码的类型
    */
   public CipherType getCipherType() {
      return mCipherType;
   }

   /**
    * 设置密码的类型
    *
    * @param value 密码的类型
    */
   public void setCipherType(CipherType value) {
      mCipherType = value;
   }

   /**
    * 获取设备的类型
    *
    * @return 设备的类型
    */
   public DeviceType getDeviceType() {
      return mDeviceType;
   }

   /**
    * 设置设备的类型
    *
    * @param value 设备的类型
    */
   public void setDeviceType(DeviceType value) {
      mDeviceType = value;
   }

   /**
    * 获取消息命令
    *
    * @return 消息命令
    */
   public Command getCommand() {
      return mCommand;
   }

   /**
    * 设置消息命令
    *
    * @param value 消息命令
    */
   public void setCommand(Command value) {
      mCommand = value;
   }

   /**
    * 获取会话标识
    *
    * @return 会话标识
    */
   public int getSessionId() {
      return mSessionId;
   }

   /**
    * 设置会话标识
    *
    * @param value 会话标识
    */
   public void setSessionId(int value) {
      mSessionId = value;
   }

   /**
    * 获取消息体的字节数
    *
    * @return 消息体的字节数
    */
   public short getBodyCount() {
      // This is the encoded body length, which includes any two-byte plaintext length prefix; it
      // is not the length of the decoded text.
      return mBodyCount;
   }

   /**
    * 设置消息体的字节数
    *
    * @param value 消息体的字节数
    */
   public void setBodyCount(short value) {
      // Packet.toBytes replaces this value with the prefix length plus the ciphertext length
      // before serializing.
      mBodyCount = value;
   }

   /**
    * 获取错误码
    *
    * @return 错误码
    */
   public short getErrorCode() {
      return mErrorCode;
   }

   /**
    * 设置错误码
    *
    * @param value 错误码
    */
   public void setErrorCode(short value) {
      mErrorCode = value;
   }

   /**
    * 获取预留区的字节数
    *
    * @return 预留区的字节数
    */
   public int getReservedAreaCount() {
      return mReservedAreaCount;
   }

   /**
    * 设置预留区的字节数
    *
    * @param value 预留区的字节数
    */
   public void setReservedAreaCount(int value) {
      // Packet.toBytes replaces this value with the actual reserved-area length before
      // serializing.
      mReservedAreaCount = value;
   }

   /**
    * 转成字节数据
    *
    * @return 字节数据
    */
   public byte[] toBytes() {
      // Writes exactly HEAD_LENGTH bytes in the order the parsing constructor reads them. Cipher
      // type, device type and command must be non-null, or their dereferences throw
      // NullPointerException.
      ByteBuffer ret = ByteBuffer.allocate(Packet.HEAD_LENGTH);
      ret.order(Packet.BYTE_ORDER);
      ret.put(mVersion);
      ret.put(this.mCipherType.value());
      ret.put(this.mDeviceType.value());
      ret.put(mCommand.getMessageType());
      ret.putShort(mCommand.getMessageCommand());
      ret.putInt(mSessionId);
      ret.putShort(mBodyCount);
      ret.putShort(mErrorCode);
      ret.putInt(mReservedAreaCount);
      return ret.array();
   }
}
