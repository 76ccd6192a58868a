/*
 * Describes one video item that is read from JSON with Gson, using the @SerializedName keys where
 * field names differ, and stored by Room in VideoTable. Fields marked @Ignore are held only in
 * memory, so they come back at their defaults when a row is loaded. A few getters derive a value
 * on first call and keep it: getDesOriginalUrl decrypts originalUrl, getShortVideoUrl falls back
 * to that result, and getPreviewStr formats the preview count. pageType chooses the list item
 * type, the feihuo fields answer the VIP and ad checks, and equality rests on id or videoUrl.
 */
package com.fq.wallpaper.vo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fq.wallpaper.util.StringDecryptor;
import com.fq.wallpaper.util.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.itemtype.ItemTypeProvider;

import java.io.Serializable;

@Entity(tableName = "VideoTable")
public class VideoVO implements Serializable, ItemTypeProvider {

	/**
	 * Fixed so that Java-serialized instances stay readable while the field layout stays
	 * compatible; serialization uses it even though it is not private.
	 */
	static final long serialVersionUID = 43L;

	/**
	 * Boxed so that null can mean no key yet, in which case Room generates one on insert; objects
	 * never read from the table or given an id through setTableId hold null here.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long tableId;

	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * 视频ID(收藏)
	 */
	@Ignore
	private String id;

	private String nickname;

	/**
	 *头像
	 */
	private String face;
	/**
	 * 作品名称
	 */
	@SerializedName("title_name")
	private String titleName;
	/**
	 * 作品分类
	 */
	private String worksClassify;
	/**
	 *  作品标签
	 */
	private String worksTags;
	/**
	 * 来源平台
	 */
	private String worksName;
	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 视频大小
	 */
	private long size;
	/**
	 * 视频缩略图
	 */
	@SerializedName("img_url")
	private String imgUrl;
	private String coverUrl;
	/**
	 * 视频播放地址
	 */
	private String videoUrl;

	/**
	 * 原始视频地址
	 */
	@Ignore
	@SerializedName(value = "original_url")
	private String originalUrl;


	/**
	 * 宽
	 */
	private int width;
	/**
	 * 高
	 */
	private int height;
	/**
	 * 视频时长
	 */
	@SerializedName("durationInt")
	private long duration;
	/**
	 * 点赞数
	 */
	private int praise;
	/**
	 * 是否点赞
	 */
	@SerializedName("is_like")
	private int isLike;
	/**
	 * 转发数
	 */
	private int transmit;
	/**
	 * 预览数量
	 */
	private int preview;
	/**
	 * 预览数量(简写)
	 */
	@Ignore
	private String previewStr;
	/**
	 * 视频唯一标识
	 */
	@NonNull
	private String rsid;

	private long fileSize;
	/**
	 * 下载进度,上传进度
	 */
	private long downsSize;
	/**
	 * 视频md5
	 */
	private String MD5;
	/**
	 * 状态
	 */
	private int status;
	/**
	 * 标志0--正常，1--下载完，2--在下载
	 */
	private int flag;
	/**
	 * 视频静音，默认有声音
	 */
	private int voice = -2;
	/**
	 * 0表示竖版，1 表示旋转90度 2表示旋转180度，3表示旋转270度
	 */
	@Deprecated
	private int roration = -1;
	/**
	 * 记录做收藏时间
	 */
	private long saveTime;
	/**
	 * 视频返回decode地址，播放时使用
	 */
	private String videoDecodeUrl;

	/**
	 * 短视频的短连接
	 */
	private String shortVideoUrl;
	/**
	 * 日志类型 0视频 1视频详情点赞 2视频广播
	 */
	private int logType;

	/**
	 * 日志额外参数，如广播地址
	 */
	private String logAdditional;

	/**
	 *绿幕ID标识(是否有绿幕) 0:没有，1:有
	 */
	@SerializedName("green_screen")
	private int greenScreen;

	private boolean permission;//视频是否公开

	/**
	 * Cache for getDesOriginalUrl. Room stores neither it nor originalUrl, so a row loaded from
	 * VideoTable yields null here unless originalUrl is set again.
	 */
	@Ignore
	private String mDesOriginalUrl;

	/**
	 * 1 表示已关注，0表示未关注
	 */
	@Ignore
	@SerializedName("is_follow")
	private boolean isFollow;

	/**
	 * 1 正常，0 拉黑 ,-1自己删除
	 */
	@Ignore
	@SerializedName("is_ad")
	private int isAd;

	@Ignore
	@Expose(deserialize = false,serialize = false)
	private int pageType;

	/**
	 * Held in memory only, like pageType; nothing in this class reads it besides its getter.
	 */
	@Ignore
	@Expose(deserialize = false,serialize = false)
	private int vipGuideType;

	@Ignore
	private String createType;
	@Ignore
	private UserInfoVO user;
	/**
	 * 0:免费,1 会员,3折扣
	 */
	@SerializedName(value = "feihuo_is_vip")
	private int feihuoIsVip;
	/**
	 * 0 :目前不收费
	 * 1 ：目前即将收费
	 * 2 广告
	 *
	 */
	@SerializedName(value = "feihuo_is_cost")
	private int feihuoIsCost;
	/**
	 * Not stored by Room, so on items loaded from VideoTable it reads 0 and isAdWallpaper returns
	 * false until it is set again.
	 */
	@Ignore
	@SerializedName(value = "feihuo_cost_type")
	private int feihuoCostType;
	/**
	 * 价格
	 */
	@SerializedName(value = "feihuo_price")
	private float feihuoPrice;

	/**
	 * Kept only in memory; a row read back from VideoTable has null here.
	 */
	@SerializedName(value = "audit_status")
	@Ignore
	private AuditStatus auditStatus;

	/**
	 * The three flags below get no Room column and start false, so they are lost when an item is
	 * reloaded from the table.
	 */
	@Ignore
	private boolean single;

	@Ignore
	private boolean isAdd;

	@Ignore
	private boolean isFun;

	/**
	 * Two items match when their ids are equal, or failing that when their videoUrls are equal;
	 * null ids or urls on this side never match. Anything that is not a VideoVO never matches.
	 * Because a match may rest on either field, hashCode is the same for every item.
	 */
	@Override
	public boolean equals(Object obj) {
		// A null argument also fails instanceof and returns false here.
		if (!(obj instanceof VideoVO)) {
			return false;
		}
		VideoVO videoVO = (VideoVO) obj;
		if(videoVO!=null) {
			// id is tried first; when both ids are present but differ, the videoUrl test still
			// runs and can make the items equal. Example: ids "a" and "b" with the same videoUrl
			// compare equal.
			if (this.id != null && this.id.equals(videoVO.id)) {
				return true;
			}else  if(this.videoUrl != null && this.videoUrl.equals(videoVO.videoUrl)){
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public AuditStatus getAuditStatus() {
		return auditStatus;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreateType() {
		return createType;
	}

	public String getDesOriginalUrl() {
		// Decrypts originalUrl with AES through StringDecryptor on a call where the cache is empty
		// and originalUrl is non-null, then returns the cached text. With originalUrl null it
		// returns whatever the cache holds, which starts null. An empty result leaves the cache
		// empty, so the next call decrypts again.
		if(TextUtils.isEmpty(mDesOriginalUrl) && null!=originalUrl){
			mDesOriginalUrl = StringDecryptor.aesDecrypt("YOUR_SECRET_KEY",originalUrl);
		}
		return mDesOriginalUrl;
	}

	public long getDownsSize() {
		return downsSize;
	}

	public long getDuration() {
		return duration;
	}

	public String getFace() {
		return face;
	}

	public int getFeihuoCostType() {
		return feihuoCostType;
	}

	public int getFeihuoIsCost() {
		return feihuoIsCost;
	}

	public int getFeihuoIsVip() {
		return feihuoIsVip;
	}

	public float getFeihuoPrice() {
		return feihuoPrice;
	}

	public long getFileSize() {
		return fileSize;
	}

	public int getFlag() {
		return flag;
	}

	public int getGreenScreen() {
		return greenScreen;
	}

	public int getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getIsAd() {
		return isAd;
	}

	public int getIsLike() {
		return isLike;
	}

	@Override
	public int getItemType() {
		// Maps pageType to the list item type: 1 for the ad page, 0 otherwise. Example: pageType
		// 2, the VIP guide page, still gives 0.
		return isAdPage()?1:0;
	}

	public String getLogAdditional() {
		return logAdditional;
	}

	public int getLogType() {
		return logType;
	}

	public String getMD5() {
		return MD5;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOriginalUrl() {
		return originalUrl;
	}

	public int getPageType() {
		return pageType;
	}

	public int getPraise() {
		return praise;
	}

	public int getPreview() {
		return preview;
	}

	public String getPreviewStr() {
		// Formats preview once through StringUtils.formatCount and keeps the text; later calls
		// return the kept text even if setPreview changed the count, unless the kept text is
		// empty.
		if(TextUtils.isEmpty(previewStr)){
			previewStr = StringUtils.formatCount(preview);
		}
		return previewStr;
	}

	public int getRoration() {
		return roration;
	}

	public String getRsid() {
		return rsid;
	}

	public long getSaveTime() {
		return saveTime;
	}

	public String getShortVideoUrl() {
		// When no short link was set, copies the decrypted original url into shortVideoUrl, which,
		// unlike that cache, is a Room column, so saving the item afterwards stores it. If both
		// are empty the result is whatever getDesOriginalUrl returns, possibly null.
		if(TextUtils.isEmpty(shortVideoUrl)){
			shortVideoUrl = getDesOriginalUrl();
		}
		return shortVideoUrl;
	}

	public long getSize() {
		return size;
	}

	public int getStatus() {
		return status;
	}

	public Long getTableId() {
		return tableId;
	}

	public String getTitleName() {
		return titleName;
	}

	public int getTransmit() {
		return transmit;
	}

	public UserInfoVO getUser() {
		return user;
	}

	public String getUserId() {
		return userId;
	}

	public String getVideoDecodeUrl() {
		return videoDecodeUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public int getVipGuideType() {
		return vipGuideType;
	}

	public int getVoice() {
		return voice;
	}

	public int getWidth() {
		return width;
	}

	public String getWorksClassify() {
		return worksClassify;
	}

	public String getWorksName() {
		return worksName;
	}

	public String getWorksTags() {
		return worksTags;
	}

	public boolean isAdPage() {
		return pageType == 1;//1是广告页面
	}

	public boolean isAdWallpaper() {
		// True only when feihuoCostType is 2; feihuoIsCost plays no part here.
		return  2 == feihuoCostType;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public boolean isFollow() {
		return isFollow;
	}

	public boolean isFun() {
		return isFun;
	}

	public boolean isPermission() {
		return permission;
	}

	public boolean isSingle() {
		return single;
	}

	public boolean isVip() {
		// True only when feihuoIsCost is 1, the value its field comment calls about to charge;
		// feihuoIsVip is not consulted.
		return 1 == feihuoIsCost;
	}

	public boolean isVipGuidePage() {
		return pageType == 2;//2是vip引导页面
	}

	public void setAdd(boolean add) {
		isAdd = add;
	}

	public void setAuditStatus(AuditStatus auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateType(String createType) {
		this.createType = createType;
	}

	public void setDownsSize(long downsSize) {
		this.downsSize = downsSize;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setFeihuoCostType(int feihuoCostType) {
		this.feihuoCostType = feihuoCostType;
	}

	public void setFeihuoIsCost(int feihuoIsCost) {
		this.feihuoIsCost = feihuoIsCost;
	}

	public void setFeihuoIsVip(int feihuoIsVip) {
		this.feihuoIsVip = feihuoIsVip;
	}

	public void setFeihuoPrice(float feihuoPrice) {
		this.feihuoPrice = feihuoPrice;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setFollow(boolean follow) {
		isFollow = follow;
	}

	public void setFun(boolean fun) {
		isFun = fun;
	}

	public void setGreenScreen(int greenScreen) {
		this.greenScreen = greenScreen;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setIsAd(int isAd) {
		this.isAd = isAd;
	}

	public void setIsLike(int isLike) {
		this.isLike = isLike;
	}

	public void setLogAdditional(String logAdditional) {
		this.logAdditional = logAdditional;
	}

	public void setLogType(int logType) {
		this.logType = logType;
	}

	public void setMD5(String MD5) {
		this.MD5 = MD5;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Does not clear the decrypted cache, so once getDesOriginalUrl has produced text, a new
	 * originalUrl is not decrypted.
	 */
	public void setOriginalUrl(String originalUrl) {
		this.originalUrl = originalUrl;
	}

	public void setPageType(int pageType) {
		this.pageType = pageType;
	}

	public void setPermission(boolean permission) {
		this.permission = permission;
	}

	public void setPraise(int praise) {
		this.praise = praise;
	}

	/**
	 * Leaves previewStr untouched; getPreviewStr rebuilds that text only when it is empty.
	 */
	public void setPreview(int preview) {
		this.preview = preview;
	}

	public void setRoration(int roration) {
		this.roration = roration;
	}

	public void setRsid(String rsid) {
		this.rsid = rsid;
	}

	public void setSaveTime(long saveTime) {
		this.saveTime = saveTime;
	}

	/**
	 * Passing null or an empty string makes getShortVideoUrl fall back to the decrypted original
	 * url again.
	 */
	public void setShortVideoUrl(String shortVideoUrl) {
		this.shortVideoUrl = shortVideoUrl;
	}

	public void setSingle(boolean single) {
		this.single = single;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public void setTransmit(int transmit) {
		this.transmit = transmit;
	}

	public void setUser(UserInfoVO user) {
		this.user = user;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVideoDecodeUrl(String videoDecodeUrl) {
		this.videoDecodeUrl = videoDecodeUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setVipGuideType(int vipGuideType) {
		this.vipGuideType = vipGuideType;
	}

	public void setVoice(int voice) {
		this.voice = voice;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setWorksClassify(String worksClassify) {
		this.worksClassify = worksClassify;
	}

	public void setWorksName(String worksName) {
		this.worksName = worksName;
	}

	public void setWorksTags(String worksTags) {
		this.worksTags = worksTags;
	}
}
