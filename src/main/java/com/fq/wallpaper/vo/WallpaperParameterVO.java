/*
 * Bundles list-loading settings: a category id, page counters, search text, an int flag and two
 * booleans. It is Serializable, so it can travel as one object. Two derived values come from it: a
 * cache key built from cid and isStatic, and a recommend test on isLogic.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class WallpaperParameterVO implements Serializable {

	private String cid;
	private int curPage;//加载页面数
	private int totalPage;//加载总页数
	private String subId;
	private String searchStr;
	private String isLogic;
	private String intentFrom;
	private int flag;
	private boolean isStatic;
	private boolean isHot;
	private String categoryName;

	/**
	 * Joins cid with 2 when isStatic is true and with 1 otherwise. Example: cid "7" with isStatic
	 * true gives "7_2"; a null cid that is not static gives "null_1", because string concatenation
	 * writes null as text.
	 */
	public String getCacheId(){
		String prefix = isStatic?"2":"1";
		return cid+"_"+prefix;
	}

	public static final int CATEGORY_FLAG = 1;
	public static final int SEARCH_FLAG = 2;

	public String getCategoryName() {
		return categoryName;
	}

	public String getCid() {
		return cid;
	}

	public int getCurPage() {
		return curPage;
	}

	public int getFlag() {
		return flag;
	}

	public String getIntentFrom() {
		return intentFrom;
	}

	public String getIsLogic() {
		return isLogic;
	}

	public String getSearchStr() {
		return searchStr;
	}

	public String getSubId() {
		return subId;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public boolean isHot() {
		return isHot;
	}

	public boolean isRecommend() {

		// Calling equals on the literal keeps a null isLogic from throwing. Only exactly "1"
		// counts, so " 1" or "true" give false.
		return "1".equals(isLogic);
	}

	public boolean isStatic() {
		return isStatic;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setHot(boolean hot) {
		isHot = hot;
	}

	public void setIntentFrom(String intentFrom) {
		this.intentFrom = intentFrom;
	}

	public void setIsLogic(String isLogic) {
		this.isLogic = isLogic;
	}

	public void setSearchStr(String searchStr) {
		this.searchStr = searchStr;
	}

	public void setStatic(boolean aStatic) {
		isStatic = aStatic;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
