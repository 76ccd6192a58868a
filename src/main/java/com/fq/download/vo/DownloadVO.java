/*
 * Serializable description of one download, passed to DownloadService in an intent extra and in
 * handler messages. DownloadService uses the URL as its identity key. It also writes the status
 * and downloaded size as the download moves between states, and reads the save directory, save
 * flag and file path. The string constants hold key names for the status, URL, count and size
 * fields.
 */
package com.fq.download.vo;

import java.io.Serializable;

public class DownloadVO implements Serializable {
    public static final String STATUES = "status";
    public static final String DOWN_URL = "down_url";
    public static final String DOWN_COUNT = "down_count";
    public static final String FILE_SIZE = "file_size";

    /**
     * Amount downloaded so far; cancelDownload resets it to 0, and it is reported to listeners on
     * completion.
     */
    private int downsSize;
    /**
     * Codes written by DownloadService: 0 after cancel, 1 downloading, 2 paused, 3 after
     * completion, 4 error, 5 queued. Status 2 also stops progress from being forwarded.
     */
    private int status;
    private int fileSize;
    /**
     * Target directory; null or empty makes DownloadService fall back to its default download
     * root.
     */
    private String savePath;
    private String errorMessage;
    private String filePath;// 文件存储下载本地地址
    private String imageUrl;// 图片下载地址
    private String name;// 文件名
    private boolean isShowPostfix = true;// 是否显示文件后缀名,默认true显示
    /**
     * Key for queue and active-task lookups, so two objects with the same URL count as one
     * download, and a null URL compares equal only to another null.
     */
    private String downUrl;
    /**
     * Defaults to true and is passed unchanged to listeners when a download completes.
     */
    private boolean isSave = true;

    private int speed;

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Leaves downUrl null, so getDownloadKey returns null until setDownUrl is called.
     */
    public DownloadVO() {

    }

    public DownloadVO(String url) {
        this.downUrl = url;
    }

    public String getDownUrl() {
        return this.downUrl;
    }

    public void setDownUrl(String url) {
        this.downUrl = url;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getDownsSize() {
        return this.downsSize;
    }

    public void setDownsSize(int downsSize) {
        this.downsSize = downsSize;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public boolean isShowPostfix() {
        return isShowPostfix;
    }

    public void setShowPostfix(boolean showPostfix) {
        isShowPostfix = showPostfix;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
