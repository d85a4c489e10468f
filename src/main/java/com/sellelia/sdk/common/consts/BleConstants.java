package com.sellelia.sdk.common.consts;

public class BleConstants {
    public static final int NOT_SUPPORTED = 1;
    public static final int UNOPEN = 2;
    public static final int OPEN = 3;
    public static final String CONNECTED = "101";
    public static final String SUCCESS = "000";//成功
    public static final String TIMEOUT = "103";//超时
    public static final String EMPTY_PARAM = "104";//参数异常
    public static final String INTERRUPT = "105";//中断
    public static final String INVALID_PARAM = "502";//无效参数
    public static final String INVALID_CONTENT = "503";//无效消息内容
    public static final String WRITE_DATA_ERROR = "504";//写数据错误
    public static final String READ_DATA_ERROR = "505";//读数据错误
    public static final String BLE_CLOSED = "506";//蓝牙被关闭
    public static final String FORCE_INTERUPT = "507";//强制中断

    public static final String PACKAGE_PREFIX = "0055ffaa";
    public static final String RESULT_SUFFIX = "\u0000";

    public static String CLIENT_CHARACTERISTIC_CONFIGURATION = "00002902-0000-1000-8000-00805f9b34fb";
    /** 服务 */
    public static String UUID_SERVICE = "001120a0-2233-4455-6677-889912345678";
    /** 写入通道 */
    public static String UUID_CHARACTERISTIC_WRITE_FIFO = "001120a2-2233-4455-6677-889912345678";
    /** 读取通道 */
    public static String UUID_CHARACTERISTIC_READ_FIFO = "001120a3-2233-4455-6677-889912345678";
    /** 音频数据 */
    public static String UUID_CHARACTERISTIC_AUDIO = "001120A4-2233-4455-6677-889912345678";

    public static String UUID_OTA_SERVICE = "e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1";
    /** 写入通道 */
    public static String UUID_OTA_CHARACTERISTIC_WRITE_FIFO = "e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1";
    /** 读取通道 */
    public static String UUID_OTA_CHARACTERISTIC_READ_FIFO = "e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1";

    public static final int MSG_RECORD_DATA = 1;

    public static final String DEFAULT_DEVICE_USERID = "0000000000000000";

    public static final int GET_FILE_LIST_OPT_NUM = 0xFFFF;

    public static final int OPT_SET_SYSTEM_TIME = 0xF231;
    public static final int OPT_GET_SYSTEM_INFO = 0xF232;
    public static final int OPT_GET_RECORD_CONTROL = 0xF233;
    public static final int OPT_GET_AUDIO_FILE_LIST = 0xF234;
    public static final int OPT_DELETE_AUDIO_FILE = 0xF235;
    public static final int OPT_RENAME_AUDIO_FILE = 0xF236;
    public static final int OPT_GET_ONE_FILE = 0xF238;
    public static final int OPT_GET_FILE_INFO = 0xF238;
    public static final int OPT_START_FILE_UPLOAD_AUDIO = 0xF237;
    public static final int OPT_APP_RESET_DEVICES = 0xF23B;
    public static final int OPT_SET_CDC = 0xF23D;
    public static final int OPT_GET_TRACK_DATA = 0xF243;
    public static final int OPT_GET_TRACK_INFO = 0xF242;
    public static final int OPT_SET_SYSTEM_INFO = 0xF23C;
    public static final int OPT_OTA_START = 0xf23e;
    public static final int OPT_SET_SHUTDOWN_TIME = 0xf246;
    public static final int OPT_NOTIFY_RECORD_STATUS = 0xEE49;
    public static final int OPT_NOTIFY_DISKFULL_STATUS = 0xEE4A;
    public static final int OPT_NOTIFY_CHARGING_STATUS = 0xEE4C;
    public static final int OPT_NOTIFY_BATTERY_STATUS = 0xEE4D;
    public static final int OPT_NOTIFY_NEW_REC_FILE_NAME = 0xEE4E;
    public static final int OPT_NOTIFY_UPLOAD_ALREADY_OTA_MODE = 0xEE4F;
    public static final int OPT_NOTIFY_UPLOAD_DEV_LOG =0xEE50;//上传设备日志
    public static final int OPT_NOTIFY_POWER_OFF_UPLOAD =0xEE52;//上传关机静置时间
    public static final int OPT_NOTIFY_FILE_UPLOAD_ERROR =0xEE53;//文件上传异常

    public static final int OTA_START = 0x01;
    public static final int DEVICE_OTA_ING = 0x00;
    public static final int CONNECTSUC = 0x65;

    public static final int OPTNUM_NOTIFY = 0X00;

    /** err code */
    public static final int ERROR = 0x04;
    /** 设备蓝牙名称 */
    public static final String BLUETOOTH_FILTER_A1 = "讯飞录音笔A1";
    public static final String BLUETOOTH_FILTER_B1 = "讯飞录音笔B1";
    /** KEY_CTRL */
    public static final String KEY_CTRL = "ctrl";
    /** OPTNUM */
    public static final String KEY_OPTNUM = "optNum";
    /** KEY_OPT */
    public static final String KEY_OPT = "opt";
    /** LIST */
    public static final String KEY_LIST = "list";
    /** FILE NAME */
    public static final String KEY_FILENAME = "fileName";
    /** userId */
    public static final String KEY_USERID = "userId";
    /** uploadChunkSize */
    public static final String KEY_UPLOAD_CHUNK_SIZE = "uploadChunkSize";
    /** oldName */
    public static final String KEY_OLDNAME = "oldName";
    /** newName */
    public static final String KEY_NEWNAME = "newName";
    /** startChunk */
    public static final String KEY_START_CHUNK = "startChunk";
    /** endChunk */
    public static final String KEY_END_CHUNK = "endChunk";
    /** getType */
    public static final String KEY_GETTYPE = "getType";
    /** year */
    public static final String KEY_YEAR = "year";
    /** mon */
    public static final String KEY_MON = "mon";
    /** day */
    public static final String KEY_DAY = "day";
    /** hour */
    public static final String KEY_HOUR = "hour";
    /**  min */
    public static final String KEY_MIN = "min";
    /** sec */
    public static final String KEY_SEC = "sec";
    /** getNum */
    public static final String KEY_GETNUM = "getNum";
    /** audType */
    public static final String KEY_AUDTYPE = "audType";
    /** powerOffTime */
    public static final String KEY_POWEROFFTIME = "powerOffTime";
    /** unbind */
    public static final String KEY_UNBIND = "unbind";
    /** 解除绑定设备 */
    public static final int UNBIND_DEVICE = 1;


    public static final int LAST_FILE_FLAG = 1;
    public static final int FILE_CHUNK_SIZE = 512;

    /** record_start */
    public static final int RECORD_START = 1;
    public static final int RECORD_RESUME = 3;
    public static final int RECORD_STOP = 2;
    public static final int RECORD_PAUSE = 0;

    /***A1状态***/
    public static final int STATE_RECORD_BEGIN_REPORT = 1;
    public static final int STATE_RECORD_END_REPORT = 2;

    public static final int A1_STATE_RECORD_BEGIN_REPORT =1;
    public static final int A1_STATE_RECORD_END_REPORT =2;

    public static final int STATE_CHARGING = 1;
    /** 磁盘空间剩余*/
    public static final long DISK_THREE_HUNDRED = 100*3*1024*1024;
    public static final long DISK_ONE_HUNDRED = 100*1*1024*1024;

}
