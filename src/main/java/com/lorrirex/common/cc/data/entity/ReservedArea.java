/*
 * Holds the packet's reserved area as raw bytes, copying the given range on construction. Packet
 * writes its length into the header's reserved count and appends the bytes after the body.
 */
package com.lorrirex.common.cc.data.entity;

/**
 * 信息包的预留区部分
 */
public class ReservedArea {

   // 内容
   private byte[] mData;

   public ReservedArea() {
   }

   /**
    * 从字节数据中解析
    *
    * @param data 字节数据
    */
   public ReservedArea(byte[] data) {
      this(data, 0, (data == null) ? 0 : data.length);
   }

   /**
    * 从字节数据指定范围中解析
    *
    * @param data  字节数据
    * @param start 开始索引
    * @param count 长度
    */
   public ReservedArea(byte[] data, int start, int count) {
      if (start < 0) {
         throw new IllegalArgumentException("start should not be less than 0");
      }
      if (count < 0) {
         throw new IllegalArgumentException("count should not be less than 0");
      }
      // Null data is allowed only for an empty range at offset 0. It leaves mData null, which
      // Packet encodes as a reserved count of 0.
      if (data == null) {
         if (start > 0) {
            throw new IllegalArgumentException("data is null, and start greater than 0");
         }
         if (count > 0) {
            throw new IllegalArgumentException("data is null, and count greater than 0");
         }
      }
      if (data != null) {
         if (data.length < (start + count)) {
            throw new IllegalArgumentException("the length(" + data.length + ") of data should not be less than " + (start + count));
         }
         // The range is copied, so later changes to the source array do not affect this area.
         this.mData = new byte[count];
         System.arraycopy(data, start, this.mData, 0, count);
      }
   }

   /**
    * 获取内容
    *
    * @return 内容
    */
   public byte[] getData() {
      return this.mData;
   }

   /**
    * 设置内容
    *
    * @param data 内容
    */
   public void setData(byte[] data) {
      this.mData = data;
   }

   /**
    * 转成字节数据
    *
    * @return 字节数据
    */
   public byte[] toBytes() {
      // Returns the stored array itself rather than a copy, so changes to the result are seen by
      // this object.
      return this.mData;
   }

}
