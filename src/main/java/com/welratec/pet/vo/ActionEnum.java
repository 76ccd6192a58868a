/*
 * Maps the string keys of pet actions to constants; query does a linear, case-sensitive lookup and
 * returns null for an unknown or null key.
 */
package com.welratec.pet.vo;

public enum ActionEnum {
    STAND("stand"),
    DROP("drop"),
    DOUBLE_CLICK("doubleclick"),
    RANDOM_MOVE("random_move"),
    CLICK("click"),
    SPEAK("speak"),
    DRAG("drag"),


    ;
    private String mAction;

    ActionEnum(String action){
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }

    /**
     * Changes the key of that constant everywhere, which changes what query matches.
     */
    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    /**
     * 查询，未找到时返回 null
     */
    public static ActionEnum query(String action){
        for (ActionEnum ae : values()) {
            if(ae.getAction().equals(action)){
                return ae;
            }
        }
        return null;
    }
}
