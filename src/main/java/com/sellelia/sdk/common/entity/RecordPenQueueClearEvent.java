package com.sellelia.sdk.common.entity;

/**
 * 录音笔队列置空事件
 */
public class RecordPenQueueClearEvent {
}
