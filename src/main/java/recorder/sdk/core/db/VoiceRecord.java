/*
 * Holds one recording's data as public fields with getters and setters, one field per column of
 * t_record that RecordDaoImpl writes and reads. The DAO reads and writes id straight through the
 * field but every other column through these getters, and it fills new instances through the
 * setters after a query, so a getter or setter that alters a value also alters what is stored.
 */
package recorder.sdk.core.db;

import app.mvp.BaseBean2;

/**
 * A new instance starts with id 0, false, zero numbers and null strings, which the DAO insert
 * stores as a NULL id and NULL text columns.
 */
public class VoiceRecord extends BaseBean2 {
    /**
     * 数据库id
     */
    public int id;
    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 文件路径
     */
    public String filePath;

    /**
     * 录音文件时长
     */
    public long fileTime;

    /**
     * 录音文件创建时间
     */
    public long time;

    /**
     * 是否正长按
     */
    public boolean isLongClick;

    /**
     * 标注是否是 导入到软件里面的
     */
    public int importType;

    /**
     * 标注b1 文件的状态
     */
    public int b1FileStatus;
    /**
     * 文件上传状态
     */
    public int fileStatus;


    /**
     * 用户名称
     */
    public String userName;
    /**
     * 手机号码
     */
    public String phone;
    /**
     * 性别
     */
    public String sex;
    /**
     * 年龄
     */
    public String age;

    /**
     * 接待类型
     */
    public String receptionType;
    /**
     * 引擎类型
     */
    public int engineType;
    /**
     * 业务id(目前是订单id)
     */
    public String orderId;
    //转译结果
    public String transResult;
    //文件来源
    public String source;
    /**
     * Stored in the fileId text column; a null value is written as SQL NULL.
     */
    public String fileId;
    /**
     * Stored in the voiceId text column, bound and read the same way as fileId.
     */
    public String voiceId;
    //是否修改了
    public int isUpdate;
    //文件大小
    public long fileSize;

    public String getAge() {
        return age;
    }

    public int getB1FileStatus() {
        return b1FileStatus;
    }

    public int getEngineType() {
        return engineType;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public long getFileTime() {
        return fileTime;
    }

    /**
     * Returns the same field that the DAO reads and writes directly as id.
     */
    public int getId() {
        return id;
    }

    /**
     * Its value is saved under the column isImport, not under a column named importType.
     */
    public int getImportType() {
        return importType;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceptionType() {
        return receptionType;
    }

    public String getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    public long getTime() {
        return time;
    }

    public String getTransResult() {
        return transResult;
    }

    public String getUserName() {
        return userName;
    }

    public String getVoiceId() {
        return voiceId;
    }

    /**
     * Read by the DAO and stored as 1 for true and 0 for false.
     */
    public boolean isLongClick() {
        return isLongClick;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setB1FileStatus(int b1FileStatus) {
        this.b1FileStatus = b1FileStatus;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * findByFileStatus matches records by the value set here once it has been saved with insert or
     * update.
     */
    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    /**
     * Sets the key used in the DAO update's WHERE clause, so changing it makes update target a
     * different row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImportType(int importType) {
        this.importType = importType;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Sets the field isLongClick; the DAO passes true here for any nonzero stored value.
     */
    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceptionType(String receptionType) {
        this.receptionType = receptionType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTransResult(String transResult) {
        this.transResult = transResult;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
