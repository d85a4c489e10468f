/*
 * Holds the settings for reaching an object-storage bucket: an accessKeyId and secretAccessKey
 * pair, a bucket name, an endPoint and an address. SoundConfig carries one in its ctyunOSSInfo
 * field. Nothing here checks that these fields are set, so callers must handle nulls before
 * connecting.
 */
package app.voice.model;

import app.mvp.BaseBean2;

public class OssInfo extends BaseBean2 {
    public String accessKeyId;

    public String address;

    public String bucket;

    public String endPoint;

    public String secretAccessKey;

    public String getAccessKeyId() {
        return this.accessKeyId;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getEndPoint() {
        return this.endPoint;
    }

    public String getSecretAccessKey() {
        return this.secretAccessKey;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }
}
