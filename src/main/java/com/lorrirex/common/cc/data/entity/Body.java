/*
 * Holds a packet's message body as text, decoding a UTF-8 byte range on construction and encoding
 * it back to UTF-8 in toBytes. A null content means no body at all, which Packet.toBytes handles
 * differently from an empty string.
 */
package com.lorrirex.common.cc.data.entity;

import java.io.UnsupportedEncodingException;

/**
 * 信息包的消息体部分
 */
public class Body {

   // 内容
   private String mContent;

   public Body() {
   }

   /**
    * 从字节数据中解析
    *
    * @param data 字节数据
    */
   public Body(byte[] data) {
      // A null array becomes the range 0..0, so the three-argument constructor accepts it and
      // leaves the content null.
      this(data, 0, (data == null) ? 0 : data.length);
   }

   /**
    * 从字节数据指定范围中解析
    *
    * @param data  字节数据
    * @param start 开始索引
    * @param count 长度
    */
   public Body(byte[] data, int start, int count) {
      if (start < 0) {
         throw new IllegalArgumentException("start should not be less than 0");
      }
      if (count < 0) {
         throw new IllegalArgumentException("count should not be less than 0");
      }
      // Null data is accepted only for an empty range at offset 0, and the content then stays null
      // rather than becoming an empty string.
      if (data == null) {
         if (start > 0) {
            throw new IllegalArgumentException("data is null, and start greater than 0");
         }
         if (count > 0) {
            throw new IllegalArgumentException("data is null, and count greater than 0");
         }
      }
      if (data != null) {
         // Example: an array of length 10 with start 4 and count 6 passes, while count 7 is
         // rejected.
         if (data.length < (start + count)) {
            throw new IllegalArgumentException("the length(" + data.length + ") of data should not be less than " + (start + count));
         }
         try {
            this.mContent = new String(data, start, count, "UTF-8");// 解析 content
         } catch (UnsupportedEncodingException ex) {
            throw new IllegalArgumentException("data is invalid");
         }
      }
   }

   /**
    * 获取内容
    *
    * @return 内容
    */
   public String getContent() {
      return this.mContent;
   }

   /**
    * 设置内容
    *
    * @param content 内容
    */
   public void setContent(String content) {
      this.mContent = content;
   }

   /**
    * 转成字节数据
    *
    * @return 字节数据
    */
   public byte[] toBytes() {
      // Returns null, not an empty array, so Packet can tell a missing body from an empty one.
      if (this.mContent == null) {
         return null;
      }
      try {
         return this.mContent.getBytes("UTF-8");
      } catch (UnsupportedEncodingException ex) {
         throw new IllegalArgumentException("content is invalid: " + this.mContent);
      }
   }
}
