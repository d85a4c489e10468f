/*
 * Frames a packet as a three-byte front (the 'LY' flag plus the head length), an 18-byte Head, an
 * encrypted body and a raw reserved area, converting between that layout and Head, Body and
 * ReservedArea objects. parse checks the front, decodes the Head, then uses its body and reserved
 * counts to decrypt the body with a cipher from CipherFactory and to copy the reserved bytes.
 * toBytes runs the reverse path: it encrypts the body, writes the resulting counts back into the
 * Head, then lays out every section in one buffer. For AES, DES and DESede the body starts with a
 * two-byte plaintext length, so parse keeps only that many decrypted bytes. The secret key and IV
 * fields are passed to CipherFactory in both directions.
 */
package com.lorrirex.common.cc.data.entity;

import com.lorrirex.common.cc.data.worker.CipherFactory;
import com.lorrirex.common.cipher.BaseCipher;
import com.lorrirex.common.core.Action;
import com.lorrirex.common.data.entity.BasePacket;
import com.lorrirex.common.data.exception.InvalidPacketException;
import com.lorrirex.common.util.NumberConvert;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

/**
 * 信息包
 * <p/>
 * <br/>-- 3(FRONT_LENGTH): 起始消息(3字节)
 * <br/>------- 起始标识(HEAD_FLAG:2字节)'LY'
 * <br/>------- 消息头的长度(1字节): 单位n(字节)
 * <br/>-- n(HEAD_LENGTH)(n为18): 消息头
 * <br/>------- 版本(1字节)
 * <br/>------- 密码的类型(1字节)
 * <br/>------- 设备类型(1字节)
 * <br/>------- 消息类型(1字节)
 * <br/>------- 消息命令(2字节)
 * <br/>------- 会话标识(4字节)
 * <br/>------- 消息体的字节数(2字节)
 * <br/>------- 错误码(2字节)
 * <br/>------- 预留区的字节数(4字节)
 * <br/>-- 0,..: 消息体
 * <br/>------- 真实消息体的字节数(2字节, 可能有,可能没有, 加密后,需加上)
 * <br/>------- ...
 * <br/>-- 0,..: 预留区
 * <br/>------- ...
 */
public class Packet extends BasePacket {

   // 信息包的标准信息的长度
   public static final byte FRONT_LENGTH = 3;

   // 信息包的消息头的长度
   public static final byte HEAD_LENGTH = 18;

   // 版本
   public static final byte VERSION = (byte) 1;

   // 字节的顺序
   public static final ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

   // 起始标识 'LY'
   public static final byte[] HEAD_FLAG = {0X4C, 0X59};

   // 秘钥
   private byte[] mSecretKey;

   // 偏移量
   private byte[] mIV;

   // 回调
   private transient Action.Three<Packet, Boolean, Throwable> mSentAction;

   // 消息头: 必须
   private Head mHead;

   // 消息体: 必须
   private Body mBody;

   // 预留区: 必须
   private ReservedArea mReservedArea;

   public Packet() {
   }

   /**
    * 从字节数据中解析
    *
    * @param data 字节数据
    * @throws InvalidPacketException
    */
   public Packet(byte[] data) throws InvalidPacketException {
      super(data);
   }

   /**
    * 从字节数据指定范围中解析
    *
    * @param data  字节数据
    * @param start 开始索引
    * @throws InvalidPacketException
    */
   public Packet(byte[] data, int start) throws InvalidPacketException {
      super(data, start);
   }

   /**
    * 构造函数
    *
    * @param head         消息头
    * @param body         消息体
    * @param reservedArea 预留区
    */
   public Packet(Head head, Body body, ReservedArea reservedArea) {
      this.mHead = head;
      this.mBody = body;
      this.mReservedArea = reservedArea;
   }

   /**
    * 消息头
    *
    * @return 消息头
    */
   public Head getHead() {
      return mHead;
   }

   /**
    * 设置消息头
    *
    * @param value 消息头
    */
   public void setHead(Head value) {
      mHead = value;
   }

   /**
    * 获取消息体
    *
    * @return 消息体
    */
   public Body getBody() {
      return mBody;
   }

   /**
    * 设置消息体
    *
    * @param value 消息体
    */
   public void setBody(Body value) {
      mBody = value;
   }

   /**
    * 预留区
    *
    * @return 预留区
    */
   public ReservedArea getReservedArea() {
      return mReservedArea;
   }

   /**
    * 设置预留区
    *
    * @param value 预留区
    */
   public void setReservedArea(ReservedArea value) {
      mReservedArea = value;
   }

   /**
    * 秘钥
    *
    * @return 秘钥
    */
   public byte[] getSecretKey() {
      return mSecretKey;
   }

   /**
    * 设置秘钥
    *
    * @param value 秘钥
    */
   public void setSecretKey(byte[] value) {
      mSecretKey = value;
   }

   /**
    * 偏移量
    *
    * @return 偏移量
    */
   public byte[] getIV() {
      return mIV;
   }

   /**
    * 设置偏移量
    *
    * @param value 偏移量
    */
   public void setIV(byte[] value) {
      mIV = value;
   }

   /**
    * 数据发送之后的回调
    *
    * @return 发送的动作
    */
   public Action.Three<Packet, Boolean, Throwable> getSentAction() {
      // The callback is kept in a transient field, so Java serialization of a Packet drops it.
      return mSentAction;
   }

   /**
    * 设置数据发送之后的回调
    *
    * @param value 发送的动作
    */
   public void setSentAction(Action.Three<Packet, Boolean, Throwable> value) {
      mSentAction = value;
   }

   /**
    * 获取消息体中加密数据之前、记录真实消息体长度的字节数
    */
   public short getLengthAheadOfRealBody() {
      // Returns 2 for AES, DES and DESede, whose bodies carry a big-endian short plaintext length
      // before the ciphertext, and 0 for every other cipher type. The head and its cipher type
      // must be non-null, because switching on a null enum throws NullPointerException.
      switch (this.mHead.getCipherType()) {
         case AES:
         case DES:
         case DESede:
            return 2;
         default:
            return 0;
      }
   }

   @Override
   public void parse(byte[] data, int start) throws InvalidPacketException {
      // Only the three front bytes are checked here; the Head constructor checks that the 18
      // header bytes fit.
      if (data == null || data.length < (start + Packet.FRONT_LENGTH)) {
         throw new IllegalArgumentException("data is invalid");
      }
      if (data[start] != Packet.HEAD_FLAG[0] || data[start + 1] != Packet.HEAD_FLAG[1]) {
         throw new IllegalArgumentException("the flag of data is not 'LY'");
      }
      // The length byte must equal 18 exactly, and any other header size is rejected rather than
      // skipped.
      if (data[start + 2] != Packet.HEAD_LENGTH) {
         throw new IllegalArgumentException("data is invalid, the length of head is not " + Packet.HEAD_LENGTH + ": " + data[start + 2]);
      }

      // From here on, start points at the first header byte.
      start += Packet.FRONT_LENGTH;
      // 解析 head
      mHead = new Head(data, start);

      short bodyCount = mHead.getBodyCount();
      int reservedAreaCount = mHead.getReservedAreaCount();
      if (bodyCount < 0) {
         throw new IllegalArgumentException("The count of body is negative: " + bodyCount);
      }
      if (reservedAreaCount < 0) {
         throw new IllegalArgumentException("The count of reserved area is negative: " + reservedAreaCount);
      }

      // 解析 body
      byte[] bodyData = null;
      short bodyReadCount = 0;
      // With a body count of 0, bodyData stays null and the resulting Body has null content.
      if (bodyCount > 0) {
         short lengthAheadOfRealBody = this.getLengthAheadOfRealBody();
         // The header's body count covers the prefix plus the ciphertext, so it cannot be smaller
         // than the prefix.
         if (bodyCount < lengthAheadOfRealBody) {
            throw new IllegalArgumentException("The count of body is less than 'lengthAheadOfRealBody': " + bodyCount + ", " + lengthAheadOfRealBody);
         }
         // Example with AES: a body count of 18 and a prefix of 2 decrypt the 16 bytes that start
         // 2 bytes after the header. If the prefix reads 5, only the first 5 decrypted bytes
         // become the Body text.
         if (bodyCount > lengthAheadOfRealBody) {
            try {
               BaseCipher cipher = CipherFactory.createCipher(mHead.getCipherType(), mSecretKey, mIV);
               bodyData = cipher.decrypt(data, start + Packet.HEAD_LENGTH + lengthAheadOfRealBody, bodyCount - lengthAheadOfRealBody);// 解密消息体
            } catch (Exception ex) {
               throw new InvalidPacketException("Failed to decrypt the body of packet.", ex);
            }

            // 若有这2个字节，它们表示加密前的真实消息体的字节数
            if (lengthAheadOfRealBody == 0) {
               // Without a prefix, the whole decrypted output is the body.
               bodyReadCount = (short) bodyData.length;
            } else {
               // The prefix is read from the raw bytes before the ciphertext. A value larger than
               // the decrypted length makes the Body constructor throw IllegalArgumentException.
               bodyReadCount = NumberConvert.convertShort(data, start + Packet.HEAD_LENGTH, Packet.BYTE_ORDER);
            }
         } else {
            // A body made only of the prefix yields an empty array; bodyReadCount stays 0, so the
            // Body content becomes an empty string.
            bodyData = new byte[0];
         }
      }
      // Skips the header and the whole encoded body, prefix included, to reach the reserved area.
      start = start + Packet.HEAD_LENGTH + bodyCount;

      // 解析 reservedArea
      byte[] reservedAreaData = null;
      if (reservedAreaCount > 0) {
         // The reserved area is checked against the array length before the copy.
         if (data.length - start < reservedAreaCount) {
            throw new IllegalArgumentException("The count of reserved area exceeds the length of data: " + reservedAreaCount);
         }
         reservedAreaData = new byte[reservedAreaCount];
         System.arraycopy(data, start, reservedAreaData, 0, reservedAreaCount);
      }

      mBody = new Body(bodyData, 0, bodyReadCount);
      // A reserved count of 0 passes null, which gives a ReservedArea with null data.
      mReservedArea = new ReservedArea(reservedAreaData);
   }

   @Override
   public byte[] toBytes() throws InvalidPacketException {
      // Only the head has an explicit null check, but mBody and mReservedArea are dereferenced
      // directly, so they must also be non-null.
      Objects.requireNonNull(mHead, "Head is null");
      short lengthAheadOfRealBody = this.getLengthAheadOfRealBody();

      byte[] bodyData = mBody.toBytes();
      // Prefix-using ciphers always produce a body section, so a null body is encrypted as an
      // empty array.
      if (lengthAheadOfRealBody != 0 && bodyData == null) {
         bodyData = new byte[0];// 长度不为0，但是消息体是空的，因此需要加密
      }

      short bodyCount = 0;
      short bodyWriteCount = 0;
      short encryptedBodyCount = 0;
      byte[] encryptedBody = null;
      // For other cipher types, a null body skips encryption and leaves the body count at 0.
      if (bodyData != null) {
         try {
            BaseCipher cipher = CipherFactory.createCipher(mHead.getCipherType(), mSecretKey, mIV);
            encryptedBody = cipher.encrypt(bodyData);// 加密消息体
         } catch (Exception ex) {
            throw new InvalidPacketException("Failed to encrypt the packet.", ex);
         }

         // Lengths are narrowed to short to match the two-byte wire fields.
         bodyWriteCount = (short) bodyData.length;
         encryptedBodyCount = (short) encryptedBody.length;
         // Example: a prefix of 2, a 5-byte plaintext and 16 ciphertext bytes give bodyWriteCount
         // 5, encryptedBodyCount 16 and bodyCount 18.
         bodyCount = (short) (lengthAheadOfRealBody + encryptedBodyCount);
      }

      byte[] reservedAreaData = mReservedArea.toBytes();

      int reservedAreaCount = (reservedAreaData == null) ? 0 : reservedAreaData.length;
      // The head's counts are set before mHead.toBytes below, so the written header matches the
      // body and reserved sections. This also changes the caller's Head object.
      mHead.setBodyCount(bodyCount);
      mHead.setReservedAreaCount(reservedAreaCount);

      // With the example above and no reserved data, the buffer is 3 + 18 + 18 + 0 = 39 bytes.
      ByteBuffer ret = ByteBuffer.allocate(Packet.FRONT_LENGTH + Packet.HEAD_LENGTH + bodyCount + reservedAreaCount);
      ret.order(Packet.BYTE_ORDER);
      ret.put(Packet.HEAD_FLAG);
      ret.put(Packet.HEAD_LENGTH);
      ret.put(mHead.toBytes());
      // bodyCount differs from encryptedBodyCount only when the prefix length is nonzero, so the
      // plaintext length is written exactly when parse expects to read it.
      if (bodyCount != encryptedBodyCount) {
         ret.putShort(bodyWriteCount);
      }
      if (encryptedBody != null) {
         ret.put(encryptedBody);
      }
      if (reservedAreaData != null) {
         ret.put(reservedAreaData);
      }
      return ret.array();
   }
}
