package com.fq.wallpaper.vo;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "PetDetailTable")
public class PetDetailVO implements Serializable {
    /**
     * Java serialization checks this value, so changing it makes streams written with the old
     * value fail with InvalidClassException when read back.
     */
    public static final long serialVersionUID = 145L;
    private String name;
    private String label;
    /**
     * Gson fills the field from this snake_case JSON key; a field without the annotation is
     * matched by its own name instead.
     */
    @SerializedName("pet_img")
    private String petImg;
    @SerializedName("pet_img_small")
    private String petImgSmall;
    @SerializedName("pet_bk_one")
    private String petBkOne;
    @SerializedName("pet_bk_two")
    private String petBkTwo;
    private String home;
    @SerializedName("action_version")
    private String actionVersion;
    @SerializedName("action_file")
    private String actionFile;
    private String price;
    private String sort;
    private String id;
    private String introduction;
    private float size;
    /**
     * Kept as an int and read as a boolean by isLike(), where only 1 counts as true; a missing
     * JSON key leaves it 0, which reads as false.
     */
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("action_pet_id")
    private String actionPetId;
    private String status;
    private String sex;
    /**
     * Boxed Long, so a new object starts with null, which Room treats as unset and replaces with a
     * generated key on insert; this object keeps null until the caller stores the returned row id
     * or reloads the row.
     */
    @PrimaryKey(autoGenerate = true)
    private Long tableId;
    /**
     * Same 0/1 convention as isLike: isGet() is true only for exactly 1.
     */
    @SerializedName("is_get")
    private int isGet;

    private String filePath;
    @SerializedName("user_status")
    @Ignore
    private String userStatus;
    @SerializedName("p_nickname")
    private String petNickName;

    /**
     * A float read from the key trans_num; it is 0 when the key is absent.
     */
    @SerializedName("trans_num")
    private float transNum;

    public float getTransNum() {
        return transNum;
    }

    public void setTransNum(float transNum) {
        this.transNum = transNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    /**
     * Exact complement of isVip(): a null label, or any label other than the case-sensitive "vip",
     * counts as free. Putting the literal first avoids a NullPointerException on a null label.
     */
    public boolean isFree() {
        return !"vip".equals(label);
    }

    public boolean isVip() {
        return "vip".equals(label);
    }

    /**
     * True only when the stored flag is 1; 0, 2 or any other value gives false.
     */
    public boolean isGet() {
        return 1 == isGet;
    }

    public boolean isLike() {
        return 1 == isLike;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getActionPetId() {
        return actionPetId;
    }

    public void setActionPetId(String actionPetId) {
        this.actionPetId = actionPetId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * The parameter name differs from the field, but Room matches this setter to isLike by the
     * method name, so the method name is what must stay in step with the field.
     */
    public void setIsLike(int is_like) {
        this.isLike = is_like;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPetImg() {
        return petImg;
    }

    public void setPetImg(String petImg) {
        this.petImg = petImg;
    }

    public String getPetImgSmall() {
        return petImgSmall;
    }

    public void setPetImgSmall(String pet_img_small) {
        this.petImgSmall = pet_img_small;
    }

    public String getPetBkOne() {
        return petBkOne;
    }

    public void setPetBkOne(String petBkOne) {
        this.petBkOne = petBkOne;
    }

    public String getPetBkTwo() {
        return petBkTwo;
    }

    public void setPetBkTwo(String petBkTwo) {
        this.petBkTwo = petBkTwo;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getActionVersion() {
        return actionVersion;
    }

    public void setActionVersion(String action_version) {
        this.actionVersion = action_version;
    }

    public String getActionFile() {
        return actionFile;
    }

    public void setActionFile(String actionFile) {
        this.actionFile = actionFile;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getPetNickName() {
        return petNickName;
    }

    public void setPetNickName(String petNickName) {
        this.petNickName = petNickName;
    }

    public boolean canUse() {
        return "0".equals(userStatus);
    }
}
