/*
 * Bundles one upload chunk's bytes with file identity, md5, size and type metadata.
 */
package com.fq.wallpaper.data.http.req

data class UploadFileReq(
    val id: String = "WU_FILE_0" ,
    /**
     * 流水码
     */
    val GUID: String,
    val source: String = "mobile",
    val static_wallpaper: String,
    val md5: String,
    val w_t: String = "m",//壁纸类型 静态m 动态aw
    val type: String,//后缀名 如.jpg
    val fileName: String,
    val file: ByteArray,
    val size: Long,
    val chunks: Int,
    val chunk: Int,
    val lastModifiedDate: String,
    )
