package com.fq.wallpaper.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Stored as PetMsgListTable; the row holds only the generated id and the content text.
 */
@Entity(tableName = "PetMsgListTable")
public class PetMsgListVO implements Serializable {
    public static final long serialVersionUID = 243L;
    /**
     * Null before insert so Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long autoId;

    public Long getAutoId() {
        return autoId;
    }

    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Prints content only, leaving out autoId.
     */
    @Override
    public String toString() {
        return "PetMsgListVO{" +
                "content='" + content + '\'' +
                '}';
    }
}
