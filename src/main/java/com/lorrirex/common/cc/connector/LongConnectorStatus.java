/*
 * The send thread keeps writing only while the connector reports Started.
 */
package com.lorrirex.common.cc.connector;

/** States of BaseLongConnector. */
public enum LongConnectorStatus {
    Default, Connected, Started, Stopped, Reconnecting
}
