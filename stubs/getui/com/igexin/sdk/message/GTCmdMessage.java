// Stand-in for the Getui push SDK (com.igexin.sdk.message): the result of an SDK command.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
