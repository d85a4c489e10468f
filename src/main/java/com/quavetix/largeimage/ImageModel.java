package com.quavetix.largeimage;

import java.io.File;

/**
 * One picture of the viewer: its address and, once downloaded, the local file.
 */
public class ImageModel {
    private String url;
    private File file;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
