package com.fq.wallpaper.vo;

/**
 * Has no fields, so it parses any object.
 */
public class UploadResultVO {
}
